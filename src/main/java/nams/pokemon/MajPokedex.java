/*
 * Brings the stored Pokédex, the owned-forms collection and the move list up to date from
 * game-master data. maj is the entry point: it loads the Pokédex from the classpath and the
 * collection from the working directory, then builds one AttaqueData for each move. For each
 * game-master Pokémon it finds the stored entries with the same id, and when the form count
 * differs it rewrites that entry's stats, per-form lists and evolution lists, then pads the flags
 * and the collection. It then writes all three files. All state lives in three static lists that
 * loading only ever appends to.
 */
package nams.pokemon;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import gamemaster.MoveData;
import gamemaster.PokemonInfoFromGameMaster;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import nams.pokemon.data.attaques.AttaqueData;
import nams.pokemon.data.pokemon.PokemonCollection;
import nams.pokemon.data.pokemon.PokemonData;

public class MajPokedex {

	/**
	 * Loaded from the classpath by loadPokedex, updated in place by maj and written to the working
	 * directory by savePokedex.
	 */
	private static final ArrayList<PokemonData> a_pokemonData = new ArrayList<>();
	/**
	 * Filled only from the move data passed to maj; saveAtt writes exactly this list.
	 */
	private static final ArrayList<AttaqueData> a_attaqueData = new ArrayList<>();

	/**
	 * Collection entries matched to Pokédex entries by id. New ones are appended by maj for
	 * Pokémon that had none.
	 */
	private static final ArrayList<PokemonCollection> a_pokemonCollection = new ArrayList<>();

	/**
	 * Load the pokedex
	 */
	public static void loadPokedex() {
		Gson gson = new Gson();
		try {
			InputStream in = MajPokedex.class.getResourceAsStream("/data/pokedex.don");
			if (in == null)
				throw new FileNotFoundException("/data/pokedex.don");

			JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));

			JsonArray pokemonList = new JsonParser().parse(reader).getAsJsonArray();
			for (int i = 0; i < pokemonList.size(); i++) {
				a_pokemonData.add(gson.fromJson(pokemonList.get(i), PokemonData.class));
			}

			reader.close();
		} catch (FileNotFoundException e) {
			// Identifie l'erreur
			JOptionPane.showMessageDialog(null, "Fichier non trouvé (LoadPokedex)");
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Erreur de lecture du fichier (LoadPokedex)");
		}
	}

	/**
	 * Unlike loadPokedex, this reads a file relative to the working directory, and a missing or
	 * unreadable file ends the whole process with status 1.
	 */
	public static void loadPokemonCollection() {
		Gson gson = new Gson();
		try {
			InputStream in = new FileInputStream(new File("data/pokeGot.don"));

			// Closing the reader also closes the FileInputStream underneath it.
			try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
				JsonArray pokemonGot = new JsonParser().parse(reader).getAsJsonArray();
				for (int i = 0; i < pokemonGot.size(); i++) {
					a_pokemonCollection.add(gson.fromJson(pokemonGot.get(i), PokemonCollection.class));
				}
			}
		} catch (FileNotFoundException e) {
			// Identifie l'erreur
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Fichier non trouvé (LoadDresseurData)");
			System.exit(1);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur de lecture du fichier (LoadDresseurData)");
			System.exit(1);
		}	
	}

	public static void maj(ArrayList<PokemonInfoFromGameMaster> a_pokemonInfoFromGameMasters, ArrayList<MoveData> a_moveData) {
		loadPokedex();
		if (a_pokemonData.isEmpty()) // Pokédex non lu : rien à mettre à jour ni à écraser
			return;
		// Runs only once the Pokédex has loaded, so a missing collection file exits before
		// anything is written.
		loadPokemonCollection();
		
		// One AttaqueData per move, in the same order, built from id, name, charged flag and type.
		for (int i = 0; i < a_moveData.size(); i++) {
			MoveData moveData = a_moveData.get(i);
			
			a_attaqueData.add(new AttaqueData(moveData.getId(), moveData.getName(), moveData.isChargedAtt(), moveData.getType()));
		}
		
		for (int i = 0; i < a_pokemonInfoFromGameMasters.size(); i++) {
			PokemonInfoFromGameMaster pokemonInfoFromGameMaster = a_pokemonInfoFromGameMasters.get(i);
			
			PokemonData pokemonData = null;
			PokemonCollection pokemonCollection = null;
			
			// Linear search by id in which the first match wins; the same is done for the
			// collection below.
			for (int j = 0; j < a_pokemonData.size(); j++) {

				if (a_pokemonInfoFromGameMasters.get(i).getId() == a_pokemonData.get(j).getId()) {
					pokemonData = a_pokemonData.get(j);
					break;
				}
			}
			
			for (int j = 0; j < a_pokemonCollection.size(); j++) {

				if (a_pokemonInfoFromGameMasters.get(i).getId() == a_pokemonCollection.get(j).getId()) {
					pokemonCollection = a_pokemonCollection.get(j);
					break;
				}
			}
			
			if (pokemonData != null) {
				// Only entries whose form count changed are rewritten; an entry with the same
				// count keeps every stored value. For example, a stored Pokémon with 1 form that
				// now has 2 forms is refreshed entirely.
				if (pokemonInfoFromGameMaster.getFormNumber() != pokemonData.getFormNumber()) {
					
					// Prints the game-master record and the stored record, before the update here
					// and after it below, as a log of each change.
					System.out.println(pokemonInfoFromGameMaster.toString());
					System.out.println(pokemonData.toString());
					
					pokemonData.setName(pokemonInfoFromGameMaster.getName());
					pokemonData.setCandyToEvo(pokemonInfoFromGameMaster.getCandyToEvolve());
					pokemonData.setBuddyKm(pokemonInfoFromGameMaster.getKmBuddyDistance());
					pokemonData.setCaptureRate(pokemonInfoFromGameMaster.getBaseCaptureRate());
					pokemonData.setFleeRate(pokemonInfoFromGameMaster.getBaseFleeRate());
					pokemonData.setEvoStade(pokemonInfoFromGameMaster.getEvoStade());
					pokemonData.setPreEvolutionName(pokemonInfoFromGameMaster.getPreEvolutionName());
					pokemonData.setGendered(pokemonInfoFromGameMaster.isGendered());
					pokemonData.setOnlyMale(pokemonInfoFromGameMaster.isOnlyMale());
					pokemonData.setOnlyFemale(pokemonInfoFromGameMaster.isOnlyFemale());
					pokemonData.setLegendary(pokemonInfoFromGameMaster.isLegendary());
					pokemonData.setAlola(pokemonInfoFromGameMaster.isAlola());
					
					// The count is set first, then each per-form list is cleared and refilled with
					// the first formNumber entries of the matching game-master list. Every one of
					// those lists must therefore hold at least that many items, or get throws
					// IndexOutOfBoundsException.
					pokemonData.setFormNumber(pokemonInfoFromGameMaster.getFormNumber());
					pokemonData.getA_attForm().clear();
					pokemonData.getA_endForm().clear();
					pokemonData.getA_defForm().clear();
					pokemonData.getA_quickAttForm().clear();
					pokemonData.getA_chargedAttForm().clear();
					pokemonData.getTypeAForm().clear();
					pokemonData.getTypeBForm().clear();
					pokemonData.getA_formName().clear();
					pokemonData.getA_formId().clear();
					pokemonData.getA_region().clear();
					
					for (int j = 0; j < pokemonInfoFromGameMaster.getFormNumber(); j++) {
						pokemonData.getA_attForm().add(pokemonInfoFromGameMaster.getA_baseAtt().get(j));
						pokemonData.getA_endForm().add(pokemonInfoFromGameMaster.getA_baseStamina().get(j));
						pokemonData.getA_defForm().add(pokemonInfoFromGameMaster.getA_baseDef().get(j));
						
						pokemonData.getA_quickAttForm().add(pokemonInfoFromGameMaster.getA_quickMove().get(j));
						pokemonData.getA_chargedAttForm().add(pokemonInfoFromGameMaster.getA_chargedMove().get(j));
						
						pokemonData.getTypeAForm().add(pokemonInfoFromGameMaster.getA_typeA().get(j));
						pokemonData.getTypeBForm().add(pokemonInfoFromGameMaster.getA_typeB().get(j));
						pokemonData.getA_formName().add(pokemonInfoFromGameMaster.getA_formName().get(j));
						pokemonData.getA_formId().add(pokemonInfoFromGameMaster.getA_formId().get(j));
						pokemonData.getA_region().add(pokemonInfoFromGameMaster.getA_region().get(j));
					}
					
					pokemonData.getA_evolutionName().clear();
					pokemonData.getA_genderToEvolve().clear();
					pokemonData.getA_evolutionItem().clear();
					pokemonData.getA_kmToEvo().clear();
					
					// Indexed by the number of evolution names, so the gender, item and distance
					// lists must be at least that long.
					for (int k = 0; k < pokemonInfoFromGameMaster.getA_evolutionName().size(); k++) {
						pokemonData.getA_evolutionName().add(pokemonInfoFromGameMaster.getA_evolutionName().get(k));
						pokemonData.getA_genderToEvolve().add(pokemonInfoFromGameMaster.getA_genderToEvolve().get(k));
						pokemonData.getA_evolutionItem().add(pokemonInfoFromGameMaster.getA_evolutionItem().get(k));
						pokemonData.getA_kmToEvo().add(pokemonInfoFromGameMaster.getA_kmToEvolve().get(k));
					}
					
					// The flags are only padded with false, never cleared or cut, so existing
					// values keep their index. For example, [true] becomes [true, false, false]
					// when there are now 3 forms.
					while (pokemonData.getA_available().size() < pokemonData.getFormNumber()) {
						pokemonData.getA_available().add(false);
					}
					
					while (pokemonData.getA_shiny().size() < pokemonData.getFormNumber()) {
						pokemonData.getA_shiny().add(false);
					}
					
					// Keys come from the form id at the index equal to the map's current size. A
					// map with 1 entry and 3 forms gets formId[1] and then formId[2] added.
					while (pokemonCollection != null && pokemonCollection.getHm_formID_Got().size() < pokemonData.getFormNumber()) {
						System.out.println(pokemonData.getName());
						
						if (pokemonData.isGendered() && !pokemonData.isOnlyMale() && !pokemonData.isOnlyFemale()) {
							
							// A Pokémon that is gendered but neither only male nor only female
							// gets four false flags; every other case gets two.
							ArrayList<Boolean> a_b = new ArrayList<>();
							a_b.add(false);
							a_b.add(false);
							a_b.add(false);
							a_b.add(false);
							
							pokemonCollection.getHm_formID_Got().put(pokemonData.getA_formId().get(pokemonCollection.getHm_formID_Got().size()), a_b);
						} else {
							

							ArrayList<Boolean> a_b = new ArrayList<>();
							a_b.add(false);
							a_b.add(false);
														
							pokemonCollection.getHm_formID_Got().put(pokemonData.getA_formId().get(pokemonCollection.getHm_formID_Got().size()), a_b);
						}
						
						
					}
					
					// When no collection entry had this id, a new one is built from the updated
					// data. It is appended after the loop above, which was skipped because the
					// entry was null.
					if (pokemonCollection == null) {
						a_pokemonCollection.add(
								new PokemonCollection(
										pokemonData.getId(),
										pokemonData.getFormNumber(),
										pokemonData.isGendered(),
										pokemonData.isOnlyMale(),
										pokemonData.isOnlyFemale()
										)
								);
					}
					
					System.out.println(pokemonInfoFromGameMaster.toString());
					System.out.println(pokemonData.toString());
					
					System.out.println();
				}
			} else {
				
				// A game-master id with no stored entry is only logged; no new PokemonData is
				// created for it.
				System.out.println("ALERTE");
			}
		}




		// All three files are written only after every Pokémon has been processed.
		savePokedex();
		savePokemonCollection();
		saveAtt();
	}

	/**
	 * Replaces attaques.don with only the moves passed to maj in this run.
	 */
	public static void saveAtt() {
		try (FileOutputStream writer = new FileOutputStream("data/attaques.don");) {
			Gson gson = new Gson();
			String jsonString = gson.toJson(a_attaqueData);
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erreur lecture fichier 1 (SaveAtt)");
		}


	}

	/**
	 * Sauvegarde le pokédex
	 */
	public static void savePokedex() {
		try (FileOutputStream writer = new FileOutputStream("data/pokedex.don");) {
			Gson gson = new Gson();
			String jsonString = gson.toJson(a_pokemonData);
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();

		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erreur lecture fichier 1 (SavePokedex)");
		}
	}

	/**
	 * Failure here shows a dialog, but unlike loading it does not exit the process.
	 */
	public static void savePokemonCollection() {
		try (FileOutputStream writer = new FileOutputStream(new File("data/pokeGot.don"));) {
			Gson gson = new Gson();
			String jsonString = gson.toJson(a_pokemonCollection);
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();

		} catch (IOException e) {
			JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SaveDresseurData)");
		}
	}
}
