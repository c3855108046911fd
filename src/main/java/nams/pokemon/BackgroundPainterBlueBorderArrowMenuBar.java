/*
 * Paints a menu-bar background as a rectangle in the constructor's colour, inset two pixels,
 * inside a light grey outline, and adds a small downward triangle at the right edge when the
 * component has no name.
 */
package nams.pokemon;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.JComponent;
import javax.swing.Painter;

public class BackgroundPainterBlueBorderArrowMenuBar implements Painter<JComponent>
{
    private final Color color;

    BackgroundPainterBlueBorderArrowMenuBar(Color color)
    {
        this.color = color;
    }

	public void paint(Graphics2D g, JComponent object, int width, int height)
    {
    	g.setColor(this.color);
        g.fillRect( 2, 2, width - 5, height - 5);
        
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(0, 0, width - 2, height - 2);
                
        // Only unnamed components get the arrow; for width 100 its points are (86,12), (95,12) and
        // (90,21).
        if ( object.getName() == null )
        {
            Polygon polygon = new Polygon();
            polygon.addPoint( width - 14, 12 );
            polygon.addPoint( width -  5, 12 );
            polygon.addPoint( width - 10, 21 );
            g.fillPolygon( polygon );
        }
    }

	public String toString()
	{
		return super.toString();
	}
}
