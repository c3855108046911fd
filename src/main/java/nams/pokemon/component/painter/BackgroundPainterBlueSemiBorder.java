/*
 * A Swing Painter for tab shapes that fills the area with one colour and draws light grey lines on
 * the top, left and right edges, none along the bottom.
 */
package nams.pokemon.component.painter;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.Painter;

public class BackgroundPainterBlueSemiBorder implements Painter<JComponent> {
    private final Color color;

    public BackgroundPainterBlueSemiBorder(Color color) {
        this.color = color;
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        // Fond d'arrière plan
        g.setColor(this.color);
        // Starting at y 2, height-2 rows end at the last row, so the fill reaches the open bottom
        // edge.
        g.fillRect(2, 2, width - 4, height - 2);
        // Contour en haut, à gauche et à droite (onglets)
        g.setColor(Color.LIGHT_GRAY);
        g.drawLine(0, 0, width - 1, 0);
        g.drawLine(0, 0, 0, height - 1);
        g.drawLine(width - 1, 0, width - 1, height - 1);
    }
}
