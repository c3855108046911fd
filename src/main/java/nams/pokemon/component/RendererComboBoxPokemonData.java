/*
 * Renders PokemonData entries in a combo box list. An entry with id 0 becomes a text prompt 240
 * pixels wide. Any other entry becomes a 30-by-30 scaled image in a 40-pixel label, followed by
 * its name in a 200-pixel label, so both kinds of row are 240 pixels wide. Selected rows take the
 * list background and the others take the blue from UserInterface. Null values go to the default
 * renderer.
 */
package nams.pokemon.component;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.data.PokemonData;

public class RendererComboBoxPokemonData extends DefaultListCellRenderer 
{
	@Override
	public Component getListCellRendererComponent( JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
	{
		// Values must be PokemonData or null; the cast itself accepts null.
		PokemonData pokemonData = ((PokemonData) value);
		
		if ( pokemonData != null )
		{
			// Id 0 is shown as a prompt, with no image and no name.
			if ( pokemonData.getId() == 0 )
			{
				JPanel renderer = new JPanel();
		    	JLabel rendererLabel = new JLabel();
		    	rendererLabel.setText(" Sélectionner un Pokémon");
		    	rendererLabel.setHorizontalAlignment( LEFT );
		    	rendererLabel.setPreferredSize( new Dimension(240, 30) );
		    	
		    	if ( isSelected == true ) 
		    	{
		    		renderer.setBackground( list.getBackground() );
				}
				else 
				{
					renderer.setBackground( UserInterface.getColorBlue() );
				}
				renderer.setLayout( new GridBagLayout() );
				GridBagConstraints gc = new GridBagConstraints();
				gc.gridx = 0;
				gc.gridy = 0;
				gc.gridheight = 1;
				gc.gridwidth = 1;
				renderer.add( rendererLabel );
				return renderer;
			}
			
			JPanel renderer = new JPanel();
	    	JLabel rendererLabel = new JLabel();
	    	rendererLabel.setText(" " + pokemonData.getName());
	    	rendererLabel.setHorizontalAlignment(LEFT);
			rendererLabel.setPreferredSize( new Dimension(200, 30) );
	    	
	    	JLabel labelImg = new JLabel();
	    	labelImg.setHorizontalAlignment(JLabel.CENTER);
	    	labelImg.setPreferredSize(new Dimension(40, 30));
				
			if ( isSelected == true ) 
			{
				renderer.setBackground( list.getBackground() );
			}
			else 
			{
				renderer.setBackground( UserInterface.getColorBlue() );
			}
			
			try
			{
				// The image path is built from getImg(false, false) under /img/pokemon/, and the
				// image is scaled to 30 by 30 pixels.
				labelImg.setIcon(new ImageIcon( ImageScaling.scale("/img/pokemon/" + pokemonData.getImg(false, false), 30, 30) ));
			}
			catch (NullPointerException e)
			{
				// missing image: the label stays without an icon
			}
			
			renderer.setLayout( new GridBagLayout() );
			GridBagConstraints gc = new GridBagConstraints();
			gc.gridx = 0;
			gc.gridy = 0;
			gc.gridheight = 1;
			gc.gridwidth = 1;
			// The image is added before the name, so it sits on the left.
			renderer.add( labelImg );
			
			gc.gridx = 1;
			renderer.add( rendererLabel );
			return renderer;
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
