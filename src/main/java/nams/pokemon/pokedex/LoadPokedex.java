/*
 * Rebuilds the shared Pokedex list from the file chosen in the user interface, mapping each
 * element of a top-level JSON array onto PokemonData with Gson. A zero-length or absent file
 * leaves the list unchanged, and open or read errors end in a Swing message dialog.
 */
package nams.pokemon.pokedex;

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
import nams.pokemon.data.pokemon.PokemonData;

public class LoadPokedex {

    public static void load(){
        try {
            File file = UserInterface.getPokedexFile();
            if(file.length() > 0){
                Pokedex.getA_pokemons().clear();
                InputStream in = new FileInputStream(file);
                // Closing the reader when this block ends also closes the stream opened above; the
                // list was already cleared, so an error partway through the file leaves it
                // partial.
                try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
                    JsonArray pokemonList = new JsonParser().parse(reader).getAsJsonArray();
                    for(int i = 0; i < pokemonList.size(); i++){
                        Pokedex.getA_pokemons().add(new Gson().fromJson(pokemonList.get(i), PokemonData.class));
                    }
                }
            }
        } catch(FileNotFoundException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Fichier non trouvé (LoadPokedex)");
        } catch (IOException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur de lecture du fichier (LoadPokedex)");
        }
    }
}
