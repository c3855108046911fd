/*
 * Renders combo-box entries of any type as a one-cell panel that shows the value's text. Null
 * values are left to the default renderer.
 */
package nams.pokemon.component.renderer;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;

public class RendererComboBoxFloat extends DefaultListCellRenderer {


    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        if (value == null) {
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }

        JPanel renderer = new JPanel();
        // String.valueOf uses the value's toString, and the leading space keeps the text off the
        // edge, so 1.5f shows as " 1.5".
        JLabel rendererLabel = new JLabel(" " + String.valueOf(value));
        rendererLabel.setHorizontalAlignment(JLabel.LEFT);

        if (isSelected == true) {
            renderer.setBackground(list.getBackground());
        } else {
            renderer.setBackground(UserInterface.getColorBlue());
        }
        // Affichage
        renderer.setLayout(new GridLayout(1, 1));
        renderer.add(rendererLabel);
        return renderer;
    }
}
