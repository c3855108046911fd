/*
 * A JLabel that shows the given text at a fixed preferred size, used for every caught-rate cell.
 */
package nams.pokemon.component;

import java.awt.Dimension;

import javax.swing.JLabel;

public class JLabelStats extends JLabel {
       public JLabelStats(String _value, Dimension _dim) {
              this.setText(_value);
              this.setPreferredSize(_dim);
       }
}
