/*
 * An opaque label with a given preferred size, filled with the colour from
 * UserInterface.getBlueBackGroundListBase; opacity is what makes that fill appear.
 */
package nams.pokemon.component;

import java.awt.Dimension;

import javax.swing.JLabel;

import nams.pokemon.UserInterface;

public class JLabelPurpleBackground extends JLabel {
       public JLabelPurpleBackground(String _value, Dimension _dim) {
              this.setText(_value);
              this.setPreferredSize(_dim);
              this.setOpaque(true);
              this.setBackground(UserInterface.getBlueBackGroundListBase());
       }
}
