/*
 * Writes the Pokédex list to the Pokédex file as Gson JSON, replacing the file's content, and
 * reports an I/O failure in a dialog.
 */
package nams.pokemon.pokedex;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;

public class SavePokedex {
    public static void save(){
        try(FileOutputStream writer = new FileOutputStream(UserInterface.getPokedexFile())){
            String jsonString = new Gson().toJson(Pokedex.getA_pokemons());
            // Encoding explicitly as UTF-8 keeps accented names the same whatever the platform's
            // default charset is.
            byte[] utf8JsonString = jsonString.getBytes("UTF-8");
            writer.write(utf8JsonString);
            writer.flush();
        } catch(IOException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SavePokedex)");
        }
    }
}
