/*
 * An image radio button that shows a 3-pixel white border while selected and a fully transparent
 * border of the same width otherwise, so the icon does not shift when selection changes.
 */
package nams.pokemon.IV;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

/**
 * Bouton d'équipe : l'image de l'équipe, encadrée de blanc quand elle est choisie
 */
public class JRadioButtonIVImg extends JRadioButton {
       public JRadioButtonIVImg(ImageIcon _icon, boolean _selected) {
              super(_icon, _selected);
              this.setOpaque(false);
              this.setBorderPainted(true);
              this.setBorder(BorderFactory.createLineBorder(_selected ? Color.WHITE : new Color(0, 0, 0, 0), 3));
              this.addItemListener(new ItemListener() {

                     @Override
                     public void itemStateChanged(ItemEvent e) {
                            // Reads isSelected on every item event, so the border also follows
                            // changes made through a button group, not only clicks.
                            setBorder(BorderFactory.createLineBorder(isSelected() ? Color.WHITE : new Color(0, 0, 0, 0), 3));
                     }
              });
       }
}
