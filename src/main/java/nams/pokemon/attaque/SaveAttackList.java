/*
 * Serializes the attack list from AttaqueInterface to the attack file as Gson JSON, and reports an
 * I/O failure in a dialog instead of throwing it.
 */
package nams.pokemon.attaque;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import nams.pokemon.UserInterface;

public class SaveAttackList {

    public static void save(){
        // The stream empties any existing file before writing, and try-with-resources closes it
        // even when writing fails.
        try(FileOutputStream writer = new FileOutputStream(UserInterface.getAttackFile())){
            String jsonString = new Gson().toJson(AttaqueInterface.getA_attaque());
            byte[] utf8JsonString = jsonString.getBytes("UTF-8");
            writer.write(utf8JsonString);
            writer.flush();
        } catch(IOException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur lecture fichier 1 (SaveAttackList)");
        }
    }
}
