/*
 * Renders string combo box values as labels with a preferred size given at construction, on the
 * list background when selected and the blue from UserInterface otherwise; null values use the
 * default renderer.
 */
package nams.pokemon.component;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;

public class RendererComboBoxString extends DefaultListCellRenderer 
{
	private final Dimension dim;
	
	public RendererComboBoxString( Dimension dim )
	{
		this.dim = dim;
	}
	
	public Component getListCellRendererComponent( JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus ) 
	{
		// Values must be Strings or null.
		String text = ((String) value);
		
		if ( text != null )
		{
			JPanel renderer = new JPanel();
			JLabel rendererLabel = null;
			
			// Text containing html is kept as given, because a JLabel renders HTML only when its
			// text starts with the html tag and a leading space would stop that; other text gets
			// one space of left padding.
			if ( text.contains("html") )
			{
				rendererLabel = new JLabel( text );
			}
			else
			{
				rendererLabel = new JLabel( " " + text );
			}
			
	    	rendererLabel.setHorizontalAlignment( LEFT );
	    	rendererLabel.setPreferredSize( dim );
			
	    	if ( isSelected == true ) 
			{
	    		renderer.setBackground( list.getBackground() );
			}
	    	else
			{
	    		renderer.setBackground( UserInterface.getColorBlue() );
			}
	    	renderer.setLayout( new GridLayout(1 , 1) );
	    	renderer.add( rendererLabel );
			return renderer;
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
