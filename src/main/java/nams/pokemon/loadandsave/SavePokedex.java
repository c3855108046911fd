/*
 * Serializes the Pokédex list to JSON with Gson and writes it as UTF-8 bytes to the file
 * UserInterface provides, showing a dialog on I/O failure.
 */
package nams.pokemon.loadandsave;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;
import nams.pokemon.pokedex.Pokedex;

public class SavePokedex {

    /**
     * Sauvegarde des données Pokédex
     */
    public static void saveDEV() {
        // Opening the stream truncates any existing file before writing.
        try (FileOutputStream writer = new FileOutputStream(UserInterface.getPokedexFile())) {
            String jsonString = new Gson().toJson(Pokedex.getA_pokemons());
            byte[] utf8JsonString = jsonString.getBytes("UTF-8");
            writer.write(utf8JsonString);
            writer.flush();
        } catch (IOException e) {
            // This also catches getBytes's encoding exception, which is an IOException.
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SavePokedex)");
        }
    }
}
