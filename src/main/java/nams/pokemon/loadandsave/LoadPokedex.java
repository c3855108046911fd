/*
 * Fills the Pokedex list from a JSON array on the classpath, with one PokemonData per element. It
 * then gives the trainer data one PokemonCollection for each Pokedex id it lacks and saves it
 * through SaveDresseurData. StatsInterface.getDresseurData() must already hold the trainer data.
 * On a read error a dialog is shown and the program keeps running, so the Pokedex list may be left
 * empty or partly filled.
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
import nams.pokemon.data.pokemon.PokemonCollection;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.stats.StatsInterface;

public class LoadPokedex {
	public static void load() {
		Gson gson = new Gson();
		
		try {
			// Cleared so a reload does not append a second copy of every entry.
			Pokedex.getA_pokemons().clear();
			InputStream in = LoadPokedex.class.getResourceAsStream(UserInterface.getPokeData());
			JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));		
			JsonArray pokemonList = new JsonParser().parse(reader).getAsJsonArray();
			
			for(int i=0; i<pokemonList.size(); i++) {
				Pokedex.getA_pokemons().add(gson.fromJson(pokemonList.get(i), PokemonData.class));
			}
	
			reader.close();	
			
			// Equal sizes skip the matching. Otherwise each Pokedex entry is searched by id among
			// the trainer's entries.
			if(Pokedex.getA_pokemons().size() != StatsInterface.getDresseurData().getA_pokemonGot().size()) {
				for(int i=0; i<Pokedex.getA_pokemons().size(); i++) {
					boolean already = false;
					PokemonData pokemonData = Pokedex.getA_pokemons().get(i);
					
					for(int j=0; j<StatsInterface.getDresseurData().getA_pokemonGot().size(); j++) {
						PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getA_pokemonGot().get(j);
						
						if(pokemonData.getId() == pokemonCollection.getId()) {
							already = true;
							break;
						}
					}

					if(!already) {
						// A new entry copies the id, form number and gender flags from the Pokedex
						// entry. Because it joins the searched list, a repeated id gets only one
						// entry.
						StatsInterface.getDresseurData().getA_pokemonGot().add(new PokemonCollection(pokemonData.getId(), pokemonData.getFormNumber(), pokemonData.isGendered(), pokemonData.isOnlyMale(), pokemonData.isOnlyFemale()));
					}
				}
				// Writes the whole trainer data whenever the sizes differed, even if no entry was
				// added.
				SaveDresseurData.save();
			}
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Fichier non trouvé (LoadPokedex)");
		} catch (IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur de lecture du fichier (LoadPokedex)");
		}	
	}
}
