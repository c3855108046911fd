/*
 * A Swing Painter that fills the whole area it is given with one colour, drawing no outline.
 */
package nams.pokemon.component.painter;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.Painter;

public class BackgroundPainterBlueNoBorder implements Painter<JComponent> {
    /**
     * Fixed at construction, so one instance always paints the same colour.
     */
    private final Color color;

    public BackgroundPainterBlueNoBorder(Color color) {
        this.color = color;
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        // Fond d'arrière plan
        g.setColor(this.color);
        g.fillRect(0, 0, width, height);
    }
}
