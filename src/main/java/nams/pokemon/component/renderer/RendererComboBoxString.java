/*
 * Renders String entries of a combo box as one-cell panels, with every row sized to the dimension
 * given at construction. Null entries use the default renderer.
 */
package nams.pokemon.component.renderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;

public class RendererComboBoxString extends DefaultListCellRenderer {

    private final Dimension dim;

    /**
     * This dimension becomes the preferred size of every label the renderer builds, so all rows
     * share the same size.
     */
    public RendererComboBoxString(Dimension dimension) {
        super();
        this.dim = dimension;
    }



    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        String text = (String) value;

        if (text == null) {
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }        

        JPanel renderer = new JPanel();
        JLabel rendererLabel = null;
        // JLabel treats text as HTML only when it starts with the html tag, so text containing
        // "html" is passed unchanged to keep that start intact. All other text gets two leading
        // spaces as padding.
        if (text.contains("html")) {
        	rendererLabel = new JLabel(text);
        } else {
        rendererLabel = new JLabel("  " + text);	
        }
        

        rendererLabel.setHorizontalAlignment(JLabel.LEFT);
        rendererLabel.setPreferredSize(this.dim);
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
