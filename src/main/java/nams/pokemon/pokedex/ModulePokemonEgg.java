package nams.pokemon.pokedex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.data.pokemon.PokemonData;

/**
 * Classe créant un Module Pokémon Egg
 */
public class ModulePokemonEgg {

    /**
     * Méthode créant le module
     * @param p Pokémon Data
     * @return J Panel
     */
    public static JPanel getModuleEgg(PokemonData p) {

        ModuleImage moduleImage = new ModuleImage();
        return moduleImage.getModImg(p,"CP min/max oeuf");
    }


    /**
     * Methode créant le titre du module
     * @param kilom Distance de l'oeuf
     * @return p_poke
     */
    public static JPanel getTittle(String kilom) {

        JPanel p_poke = new JPanel();
        p_poke.setBackground(UserInterface.getColorBlue());
        p_poke.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();

        JLabel l_egg = new JLabel(kilom.replace("km", " kilomètres"));
        l_egg.setIcon(new ImageIcon(ImageScaling.scale("/img/eggs/" + kilom + ".png", 41, 50)));

        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc.anchor = GridBagConstraints.CENTER;
        gc.insets = new Insets(2, 0, 2, 0);
        p_poke.add(l_egg, gc);

        return p_poke;
    }
}
