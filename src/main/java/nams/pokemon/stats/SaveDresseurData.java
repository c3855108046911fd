/*
 * Converts the player data from StatsInterface to JSON with Gson. It writes that JSON as UTF-8 to
 * the file given by UserInterface.getDresseurFile. Any I/O error is shown in a dialog instead of
 * being thrown.
 */
package nams.pokemon.stats;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;

/**
 * Classe permettant de sauvegarder les données du joueur
 */
public class SaveDresseurData {
	
	/**
	 * Sauvegarde les données du joueur
	 */
    public static void save() {
    	// Opening without append mode truncates the file, and try-with-resources closes the stream
    	// even when writing fails.
    	try (FileOutputStream writer = new FileOutputStream(UserInterface.getDresseurFile())){
	    	Gson gson = new Gson();
	    	String jsonString = gson.toJson(StatsInterface.getDresseurData());
	    	byte[] bytes = jsonString.getBytes("UTF-8");
		    writer.write(bytes);
		    writer.flush();
    	} catch (IOException e1) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SaveDresseurData)");
		}
    }
}
