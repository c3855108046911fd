/*
 * Draws a light grey right-pointing triangle over the right two thirds of the component, only for
 * components that have a name; unnamed ones stay unpainted.
 */
package nams.pokemon;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.JComponent;
import javax.swing.Painter;

public class PainterArrowMenu implements Painter<JComponent>
{   
    PainterArrowMenu( )
    {}

	public void paint(Graphics2D g, JComponent object, int width, int height)
    {
		if ( object.getName() != null )
		{
	        g.setColor( Color.LIGHT_GRAY );
	        Polygon polygon = new Polygon();
	        // For width 30 and height 20 the points are (10,0), (10,20) and (30,10).
	        polygon.addPoint( width / 3, 0 );
	        polygon.addPoint( width / 3, height );
	        polygon.addPoint( width, height / 2 );
	        g.fillPolygon( polygon );
		}
    }
}
