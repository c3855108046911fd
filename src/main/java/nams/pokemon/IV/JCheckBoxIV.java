/*
 * A check box that paints no background and shows white label text, so whatever lies behind it
 * shows through.
 */
package nams.pokemon.IV;

import java.awt.Color;

import javax.swing.JCheckBox;

public class JCheckBoxIV extends JCheckBox {
       public JCheckBoxIV(String _value, boolean _selected) {
              super(_value, _selected);
              this.setOpaque(false);
              this.setForeground(Color.WHITE);
       }
}
