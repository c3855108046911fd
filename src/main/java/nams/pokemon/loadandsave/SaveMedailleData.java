/*
 * Writes StatsInterface's medal list as Gson JSON in UTF-8 to the file
 * UserInterface.getMedailleFile() names.
 */
package nams.pokemon.loadandsave;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;
import nams.pokemon.stats.StatsInterface;

public class SaveMedailleData {
	@SuppressWarnings("unused")
	public static void saveDEV() {
		// The stream truncates any existing file and is closed by try-with-resources. A write
		// error only shows a dialog.
		try (FileOutputStream  writer = new FileOutputStream(UserInterface.getMedailleFile());) {
			
			String jsonString = new Gson().toJson(StatsInterface.getA_medaille());
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();
		} catch(IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SaveMedailleData)");
		}
	}
}
