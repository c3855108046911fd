/*
 * Fills StatsInterface's medal list from a JSON array on the classpath, with one MedailleData per
 * element. It then gives the trainer data one MedailleCollection per medal name it lacks and saves
 * the trainer data through SaveDresseurData. StatsInterface.getDresseurData() must already hold
 * the trainer data, because its medal list is read and extended here. A missing file or read error
 * shows a dialog and ends the program with status 1.
 */
package nams.pokemon.loadandsave;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;
import nams.pokemon.data.medaille.MedailleCollection;
import nams.pokemon.data.medaille.MedailleData;
import nams.pokemon.stats.StatsInterface;

public class LoadMedailleData {
	public static void load() {
		Gson gson = new Gson();
				
		try {
			// Clearing first means a repeated load replaces the list rather than appending
			// duplicates.
			StatsInterface.getA_medaille().clear();
			
			InputStream in = LoadMedailleData.class.getResourceAsStream(UserInterface.getMedailleData());
			JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));		
			// The resource must hold a top-level JSON array, and each element is mapped by Gson
			// onto MedailleData.
			JsonArray medailleData = new JsonParser().parse(reader).getAsJsonArray();
			
			for(int i=0; i<medailleData.size(); i++) {
				StatsInterface.getA_medaille().add(gson.fromJson(medailleData.get(i), MedailleData.class));
			}
	
			reader.close();	
			
			// Matching is skipped when the sizes are equal. With 10 medals and 8 entries, the loop
			// adds the 2 missing names and then saves.
			if(StatsInterface.getA_medaille().size() != StatsInterface.getDresseurData().getA_medailleGot().size()) {
				for(int i=0; i<StatsInterface.getA_medaille().size(); i++) {
					boolean already = false;
					MedailleData medaille = StatsInterface.getA_medaille().get(i);
					
					// Linear search by name. Entries added in this loop join the searched list, so
					// a name repeated in the JSON gets only one entry.
					for(int j=0; j<StatsInterface.getDresseurData().getA_medailleGot().size(); j++) {
						MedailleCollection medailleCollection = StatsInterface.getDresseurData().getA_medailleGot().get(j);
						
						if(medaille.getName().equals(medailleCollection.getName())) {
							already = true;
							break;
						}
					}
					
					if(!already) {
						StatsInterface.getDresseurData().getA_medailleGot().add(new MedailleCollection(medaille.getName()));
					}
				}
				SaveDresseurData.save();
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
