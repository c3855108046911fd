/*
 * Rebuilds the shared attack list from the attack file chosen in the user interface, turning each
 * element of its top-level JSON array into an AttaqueData. A zero-length or absent file leaves the
 * list as it is, and open or read failures are shown in a Swing dialog rather than thrown.
 */
package nams.pokemon.attaque;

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
import nams.pokemon.data.AttaqueData;

public class LoadAttackList {

    public static void load(){
        Gson gson = new Gson();
        try {
            File file = UserInterface.getAttackFile();
            if(file.length() > 0){
                // The list is emptied before parsing, so a failure after this point leaves it
                // empty or only partly filled.
                AttaqueInterface.getA_attaque().clear();
                InputStream in = new FileInputStream(file);
                try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
                    JsonArray attackList = new JsonParser().parse(reader).getAsJsonArray();
                    for(int i = 0; i < attackList.size(); i++){
                        AttaqueInterface.getA_attaque().add(gson.fromJson(attackList.get(i), AttaqueData.class));
                    }
                }
            }
        } catch(FileNotFoundException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Fichier non trouvé (LoadAttackList)");
        } catch (IOException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur de lecture du fichier (LoadAttackList)");
        }
    }




}
