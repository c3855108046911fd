/*
 * Writes the whole trainer data as Gson JSON in UTF-8 to UserInterface.getDresseurFile(),
 * replacing the file's contents.
 */
package nams.pokemon.loadandsave;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;
import nams.pokemon.stats.StatsInterface;

public class SaveDresseurData {
	public static void save() {
		try (FileOutputStream  writer = new FileOutputStream(UserInterface.getDresseurFile());) {
			String jsonString = new Gson().toJson(StatsInterface.getDresseurData());
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();
		} catch(IOException e) {
			// On failure only a dialog is shown, and the file may be left truncated.
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SaveDresseurData)");
		}
	}
}
