/*
 * Renders Type entries of a combo box. Type.AAll gets a wider row with text only. Any other type
 * gets a row with a 30x30 icon slot before its name, and the slot is filled with a type image for
 * every type except Type.AAUCUN. Null uses the default renderer, and row backgrounds follow the
 * selection as in the other combo-box renderers.
 */
package nams.pokemon.component.renderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.constant.Type;
import nams.pokemon.pokedex.ModulePokemon;

public class RendererComboBoxType extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        Type type = (Type) value;

        if (type == null) {
            //On garde la version d'origine
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }

        // AAll has no icon, so its label alone is 165 pixels wide. That equals the 135-pixel label
        // plus the 30-pixel icon slot used by other rows.
        if (type.equals(Type.AAll)) {
            JPanel renderer = new JPanel();
            JLabel rendererLabel = new JLabel(" " + type.toString());
            rendererLabel.setPreferredSize(new Dimension(165, 30));
            rendererLabel.setHorizontalAlignment(JLabel.LEFT);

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
            gc.gridwidth = 1;
            gc.gridheight = 1;
            renderer.add(rendererLabel);
            return renderer;
        }

        JPanel renderer = new JPanel();
        JLabel rendererLabel = new JLabel(" " + type.toString());
        rendererLabel.setPreferredSize(new Dimension(135, 30));
        rendererLabel.setHorizontalAlignment(JLabel.LEFT);
        // image
        JLabel labelImg = new JLabel();
        labelImg.setPreferredSize(new Dimension(30, 30));
        labelImg.setHorizontalAlignment(JLabel.CENTER);


        if (isSelected == true) {
            renderer.setBackground(list.getBackground());
        } else {
            renderer.setBackground(UserInterface.getColorBlue());
        }
        // AAUCUN keeps an empty 30-pixel icon slot, so its text still lines up with the rows that
        // show an image.
        if (!type.equals(Type.AAUCUN) && !type.equals(Type.AAll)) {
            // On va chercher l'enum equivalent
            for (int i = 0; i < Type.values().length; i++) {
                if (Type.values()[i].equals(type)) {
                    Image img = new ImageIcon(ModulePokemon.class.getResource(
                            "/img/types/" + Format.formatText(type.toString().toLowerCase()) + ".png")).getImage();
                    labelImg.setIcon(new ImageIcon(img));
                    break;
                }
            }
        }
        // Affichage
        renderer.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        // The icon is added first and the name second, so GridBagLayout places them left to right
        // as icon, then name.
        renderer.add(labelImg);
        gc.gridx = 1;
        renderer.add(rendererLabel);
        return renderer;
    }
}
