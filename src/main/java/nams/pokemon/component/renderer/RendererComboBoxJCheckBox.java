package nams.pokemon.component.renderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.UserInterface;

/**
 * Default renderer for combobox.
 *
 */
public class RendererComboBoxJCheckBox extends DefaultListCellRenderer
{
    /** This default preferred dimension in which the items in the combobox will rendered at. */
    private final Dimension dim;

    /**
     * Constructor which contains the dimension which the renderer will set its items preferred size.
     *
     * @param dim The dimension in which the items in the combobox will be rendered at.
     */
    public RendererComboBoxJCheckBox(Dimension dim)
    {
        this.dim = dim;
    }

    /**
     * Renderer which will render a {@link JCheckBox} to its text with a background color that will match the {@code
     * list}'s background color if {@code isSelected} is {@code true}. Otherwise, it will default to {@link
     * UserInterface#getColorBlue()}.
     *
     * @param list         The list of {@code JCheckBox}es.
     * @param value        The object from the list of which the renderer will use.
     * @param index        The index of where the object is located in the list.
     * @param isSelected   Whether or not the object is selected.
     * @param cellHasFocus Whether or not the cell currently has focus.
     * @return The object rendered to text from a renderer.
     */
    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
        boolean cellHasFocus)
    {
        JCheckBox text = (JCheckBox)value;
        if (text != null)
        {
            JPanel renderer = new JPanel();
            JLabel rendererLabel = new JLabel(text.getText());
            rendererLabel.setHorizontalAlignment(SwingConstants.LEFT);
            rendererLabel.setPreferredSize(this.dim);

            if (isSelected)
            {
                renderer.setBackground(list.getBackground());
            }
            else
            {
                renderer.setBackground(UserInterface.getColorBlue());
            }

            renderer.setLayout(new GridLayout(1, 1));

            renderer.add(rendererLabel);
            return renderer;
        }
        else
        {
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }
}
