/*
 * A read-only, transparent, left-aligned text field that holds the given text at a fixed preferred
 * size. The value looks like a label but can still be selected.
 */
package nams.pokemon.component;

import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class JTextFieldStats  extends JTextField{
       public JTextFieldStats(String _value, Dimension _dim) {

              this.setText(_value);
              this.setHorizontalAlignment(SwingConstants.LEFT);
              this.setEditable(false);
              this.setOpaque(false);
              this.setPreferredSize(_dim);
       }

}
