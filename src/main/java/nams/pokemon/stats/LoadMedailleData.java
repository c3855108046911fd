/*
 * Rebuilds the player's medal list in StatsInterface from a JSON array file, making one
 * MedailleData per element with Gson. Nothing changes when the file is empty, and a read failure
 * shows a dialog over the main frame and exits with status 1.
 */
package nams.pokemon.stats;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import nams.pokemon.data.medaille.MedailleData;

/**
 * Classe permettant de charger les médailles du joueur
 */
public class LoadMedailleData {
	
	/**
	 * Charge les médailles du joueur
	 */
	public static void load(){
		Gson gson = new Gson();
		File file;
		try {
			file = UserInterface.getMedailleFile();
			if(file.length() > 0) {
			    // The list is emptied before reading so that a reload replaces the medals instead
			    // of adding them a second time; this only happens for a non-empty file.
			    StatsInterface.getA_medaille().clear();
				InputStream in = new FileInputStream(file);
			    try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
			        JsonArray medailleData = new JsonParser().parse(reader).getAsJsonArray();
			        // Elements are added in the order they appear in the file.
			        for(int i = 0; i < medailleData.size(); i++)
			        	StatsInterface.getA_medaille().add(gson.fromJson(medailleData.get(i), MedailleData.class));
			    }
			}
				
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Fichier non trouvé (LoadMedailleData)");
			System.exit(1);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur de lecture du fichier (LoadMedailleData)");
			System.exit(1);
		}
		
    }
}
