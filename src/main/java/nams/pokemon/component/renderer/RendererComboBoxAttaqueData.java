/*
 * Renders each attack entry of a combo-box list as a panel with a type icon beside the attack
 * name. Null values keep the default list rendering, and every call builds a new panel.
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

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.pokedex.ModulePokemon;

public class RendererComboBoxAttaqueData extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // A null value casts without error, so the check below still catches it. Any non-null
        // value must be an AttaqueData, or the cast throws ClassCastException.
        AttaqueData attaqueData = (AttaqueData) value;

        if (value == null) {
            //On garde la version d'origine de la méthode
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
        JPanel renderer = new JPanel();
        JLabel rendererLabel = new JLabel();
        rendererLabel.setText(" " + attaqueData.getName());
        // The 250x30 name label and the 30x30 icon label set each row's size to about 280 by 30.
        rendererLabel.setPreferredSize(new Dimension(250, 30));
        rendererLabel.setHorizontalAlignment(JLabel.LEFT);
        // image
        JLabel labelImg = new JLabel();
        labelImg.setPreferredSize(new Dimension(30, 30));
        labelImg.setHorizontalAlignment(JLabel.CENTER);


        // Selected rows take the list's own background and all others use the blue from
        // UserInterface, so the list colour marks the selection.
        if (isSelected == true) {
            renderer.setBackground(list.getBackground());
        } else {
            renderer.setBackground(UserInterface.getColorBlue());
        }
        // The icon is loaded only when the attack has a name. Its path is the lowercased type
        // string, passed through Format.formatText, placed under /img/types/ and ending in .png.
        if (attaqueData.getName() != null) {
            labelImg.setIcon(new ImageIcon(ModulePokemon.class.getResource(
                    "/img/types/" + Format.formatText(attaqueData.getTypeString().toLowerCase()) + ".png")));
        }
        // Affichage
        renderer.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        renderer.add(labelImg);
        gc.gridx = 1;
        renderer.add(rendererLabel);
        return renderer;
    }
}
