/*
 * A Swing Painter that fills the component with one colour, inset by two pixels, and outlines it
 * in light grey.
 */
package nams.pokemon.component.painter;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.Painter;

public class BackgroundPainterBlueBorder implements Painter<JComponent> {
    private final Color color;

    public BackgroundPainterBlueBorder(Color color) {
        this.color = color;
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        // Fond d'arrière plan
        g.setColor(this.color);
        // With width 20 the fill spans x 2 to 16 and the outline lies at x 0 and 18, leaving a
        // one-pixel gap on each side.
        g.fillRect(2, 2, width - 5, height - 5);
        // Contour
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(0, 0, width - 2, height - 2);
    }
}
