/*
 * Renders each non-null combo box value as its string form with one leading space, in a panel with
 * the list background when selected and the blue from UserInterface otherwise; null values fall
 * back to the default renderer.
 */
package nams.pokemon.component;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;

public class RendererComboBoxFloat extends DefaultListCellRenderer 
{
	public Component getListCellRendererComponent( JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
	{
		if ( value != null )
		{
			JPanel renderer = new JPanel();
			JLabel rendererLabel = new JLabel(" " + String.valueOf(value));
	    	rendererLabel.setHorizontalAlignment(LEFT);
			
	    	if (isSelected == true) 
			{
	    		renderer.setBackground( list.getBackground() );
			}
			else 
			{
				renderer.setBackground( UserInterface.getColorBlue() );
			}
			// A one-by-one grid makes the label fill the whole cell panel.
			renderer.setLayout( new GridLayout(1, 1) );
			renderer.add( rendererLabel );
			return renderer;
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
