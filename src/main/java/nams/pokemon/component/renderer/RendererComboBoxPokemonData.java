/*
 * Renders Pokémon entries of a combo box. A value with id 0 becomes a placeholder row asking the
 * user to choose a Pokémon. Any other value becomes a row with a 40x40 scaled image to the left of
 * its name, and null keeps the default rendering. Both built rows set their background from the
 * selection state and are recreated on each call.
 */
package nams.pokemon.component.renderer;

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
import nams.pokemon.data.pokemon.PokemonData;

public class RendererComboBoxPokemonData extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        PokemonData pokemonData = (PokemonData) value;

        if (pokemonData != null) {	        	
            // Id 0 marks the placeholder entry. Its text is fixed and its label is 190 pixels
            // wide, while other rows use 50 pixels for the image and 150 for the name.
            if (pokemonData.getId() == 0) {
                JPanel renderer = new JPanel();
                JLabel rendererLabel = new JLabel();
                rendererLabel.setText(" Choisir un Pokémon");
                rendererLabel.setHorizontalAlignment(JLabel.LEFT);
                rendererLabel.setPreferredSize(new Dimension(190, 40));

                if (isSelected == true) {
                    renderer.setBackground(list.getBackground());
                } else {
                    renderer.setBackground(UserInterface.getColorBlue());
                }

                // Affichage
                renderer.setLayout(new GridBagLayout());
                GridBagConstraints gc = new GridBagConstraints();
                gc.gridx = 0;
                gc.gridy = 0;
                gc.gridheight = 1;
                gc.gridwidth = 1;
                renderer.add(rendererLabel, gc);
                return renderer;
            } else {
                // affichage du nom du pokémon
                JPanel renderer = new JPanel();
                JLabel rendererLabel = new JLabel();
                rendererLabel.setText(" " + pokemonData.getName());
                rendererLabel.setHorizontalAlignment(JLabel.LEFT);
                rendererLabel.setPreferredSize(new Dimension(150, 40));
                // affichage de l'image 
                JLabel labelImg = new JLabel();
                labelImg.setHorizontalAlignment(JLabel.CENTER);
                labelImg.setPreferredSize(new Dimension(50, 40));
                if (isSelected == true) {
                    renderer.setBackground(list.getBackground());
                } else {
                    renderer.setBackground(UserInterface.getColorBlue());
                }
                // The image file name comes from getImg(false, false, 0), is placed under
                // /img/pokemon/, and is scaled to 40x40 by ImageScaling.scale.
                try {
                    labelImg.setIcon(new ImageIcon(ImageScaling
                            .scale("/img/pokemon/" + pokemonData.getImg(false, false, 0), 40, 40)));
                } catch (NullPointerException npE) {
                    labelImg.setIcon(new ImageIcon(ImageScaling
                            .scale("/img/pokemon/inconnu.png", 40, 40)));
                }

                // Affichage
                renderer.setLayout(new GridBagLayout());
                GridBagConstraints gc = new GridBagConstraints();
                gc.gridx = 0;
                gc.gridy = 0;
                gc.gridheight = 1;
                gc.gridwidth = 1;
                renderer.add(labelImg, gc);
                // The name starts in column 1 and spans three columns, so with the image in column
                // 0 the row reads image, then name.
                gc.gridx = 1;
                gc.gridwidth = 3;
                renderer.add(rendererLabel, gc);
                return renderer;
            }
        } else {
        	// A null entry, such as the value shown when nothing is selected, keeps the default
        	// renderer's look.
        	return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }
}
