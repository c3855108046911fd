/*
 * A radio button that paints no background of its own and shows its label in white.
 */
package nams.pokemon.pokedex;

import java.awt.Color;

import javax.swing.JRadioButton;

public class JRadioButtonPokedex extends JRadioButton {
       public JRadioButtonPokedex(String _value) {
              super(_value);
              this.setOpaque(false);
              this.setForeground(Color.WHITE);
       }
}
