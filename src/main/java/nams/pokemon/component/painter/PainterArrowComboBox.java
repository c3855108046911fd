/*
 * Draws a light grey combo-box arrow as a filled triangle placed according to the painted area's
 * size.
 */
package nams.pokemon.component.painter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.JComponent;
import javax.swing.Painter;

public class PainterArrowComboBox implements Painter<JComponent> {

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        // Flèche de la liste déroulante
        g.setColor(Color.LIGHT_GRAY);
        Polygon polygon = new Polygon();
        // The triangle's upright edge sits at two thirds of the width, from height-15 to height-5,
        // and its tip is 9 pixels to the left at mid-height. For a 30x30 area the points are
        // (20,15), (20,25) and (11,15).
        polygon.addPoint((width * 2 / 3), height - 15);
        polygon.addPoint((width * 2 / 3), height - 5);
        polygon.addPoint((width * 2 / 3) - 9, height / 2);
        g.fillPolygon(polygon);
    }
}
