/*
 * Writes AttaqueInterface's attack list as Gson JSON in UTF-8 to the file
 * UserInterface.getAttackFile() names.
 */
package nams.pokemon.loadandsave;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;
import nams.pokemon.attaque.AttaqueInterface;

public class SaveAttackList {
	@SuppressWarnings("unused")
	public static void saveDEV() {
		// FileOutputStream truncates an existing file, and try-with-resources closes the stream
		// even when writing fails.
		try (FileOutputStream  writer = new FileOutputStream(UserInterface.getAttackFile());) {
			String jsonString = new Gson().toJson(AttaqueInterface.getA_attaque());
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();
		} catch(IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SaveAttackList)");
		}
	}
}
