/*
 * Reads the trainer save file that UserInterface names into a DresseurData stored in
 * StatsInterface. It returns true when data was loaded and false when the file is empty.
 */
package nams.pokemon.loadandsave;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;
import nams.pokemon.data.DresseurData;
import nams.pokemon.stats.StatsInterface;

public class LoadDresseurData {
	public static boolean load() {
		Gson gson = new Gson();
		
		try {
			File file = UserInterface.getDresseurFile();
			// File.length is 0 for an empty or absent file, so either case returns false without
			// showing a dialog.
			if(file.length() <= 0) {
				return false;
			}
			
			InputStream in = new FileInputStream(file);
			try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
				JsonObject dresseurData = new JsonParser().parse(reader).getAsJsonObject();
				StatsInterface.setDresseurData(gson.fromJson(dresseurData, DresseurData.class));
			}
		
			// When checkList returns true, the loaded data is saved back to disk straight away.
			if(StatsInterface.getDresseurData().checkList()) {
				SaveDresseurData.save();
			}
			
			return true;
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Fichier non trouvé (LoadDresseurData)");
			System.exit(1);
			return false;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur de lecture du fichier (LoadDresseurData)");
			System.exit(1);
			return false;
		}
 	}
}
