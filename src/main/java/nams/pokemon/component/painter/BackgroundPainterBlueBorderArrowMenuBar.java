/*
 * Paints a menu-bar background: a filled rectangle in the colour given at construction, a light
 * grey outline around it, and, for components whose name is null, a small downward arrow near the
 * right edge.
 */
package nams.pokemon.component.painter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.JComponent;
import javax.swing.Painter;

public class BackgroundPainterBlueBorderArrowMenuBar implements Painter<JComponent> {
    private final Color color;

    public BackgroundPainterBlueBorderArrowMenuBar(Color color) {
        this.color = color;
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        // Fond d'arrière plan
        g.setColor(this.color);
        // The fill is inset by 2 pixels and is 5 pixels smaller, so for width 100 it covers x 2 to
        // 96, inside the outline drawn next at 0 to 98.
        g.fillRect(2, 2, width - 5, height - 5);
        // Contour
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(0, 0, width - 2, height - 2);
        // Flèche vers le bas pour les composants sans nom
        if (object.getName() == null) {
            // For width 100 the points are (86,12), (95,12) and (90,21), a 9-pixel-wide arrow
            // pointing down. It is drawn in the outline's light grey because the colour is not
            // reset after the outline.
            Polygon polygon = new Polygon();
            polygon.addPoint(width - 14, 12);
            polygon.addPoint(width - 5, 12);
            polygon.addPoint(width - 10, 21);
            g.fillPolygon(polygon);       
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
