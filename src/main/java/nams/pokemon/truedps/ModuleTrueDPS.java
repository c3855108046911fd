/*
 * Builds a new, empty panel whose background is UserInterface's blue color.
 */
package nams.pokemon.truedps;

import javax.swing.JPanel;

import nams.pokemon.UserInterface;

public class ModuleTrueDPS {
	public static JPanel getModuleTrueDPS(){
		JPanel p_dps = new JPanel();
		p_dps.setBackground(UserInterface.getColorBlue());
		return p_dps;
	}
}
