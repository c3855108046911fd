/*
 * Paints a toggle button as a rectangle in a fixed colour, inset two pixels, and swaps its border
 * between lowered and raised bevels to match whether it is selected.
 */
package nams.pokemon;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.Painter;
import javax.swing.border.BevelBorder;

public class BackgroundPainterToggleButton implements Painter<JComponent>
{
    private final Color color;
    
    BackgroundPainterToggleButton( Color color )
    {
        this.color = color;
    }

    public void paint(Graphics2D g, JComponent object, int width, int height)
    {
        // Only JToggleButton components can use this painter; any other component fails this cast.
        JToggleButton toggleButton = (JToggleButton) object;
        
        g.setColor( this.color );
        g.fillRect ( 2, 2, width - 5, height - 5 );
        
    	// The border is set on every paint, so the bevel follows the current selection state.
    	if ( toggleButton.isSelected() )
    	{
    		toggleButton.setBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED) );
    	}
    	else
    	{
    		toggleButton.setBorder( BorderFactory.createBevelBorder(BevelBorder.RAISED) );
    	}
    }
}
