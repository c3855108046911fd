/*
 * Builds small panels for a Pokémon's resistance and weakness table. One is a centred title naming
 * the Pokémon. The others are one cell per attacking type, showing that type's icon and its damage
 * multiplier against the chosen form as a percentage.
 */
package nams.pokemon.infos;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.Format;
import nams.pokemon.constant.Type;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.ModulePokemon;

public class TypeTableModule {

    public static JPanel getModuleTitle(PokemonData pokemonData){
        JPanel p_title = new JPanel();
        p_title.setOpaque(false);
        JLabel l_title = new JLabel("Résitance et faiblesse de " + pokemonData.getName() + " :");
        l_title.setHorizontalAlignment(SwingConstants.CENTER);
        
        p_title.add(l_title);
        return p_title;        
    }

    public static JPanel getModuleType(PokemonData pokemonData, Type type, int selectedForm){
        JPanel p_type = new JPanel();
        p_type.setOpaque(false);
        // The multiplier is the attacking type's effectiveness on the form's first type times its
        // effectiveness on the second. For example, 2 × 2 = 4 shows red, 2 × 0.5 = 1 shows white,
        // and 0.5 × 1 = 0.5 shows green.
        float deg = Format.format1Decimal(Type.getEffectiveness(type, pokemonData.getTypeA(selectedForm)) * Type.getEffectiveness(type, pokemonData.getTypeB(selectedForm)));
        JLabel l_type = new JLabel(Format.format1Decimal(deg * 100) + "%");

        
        if(deg > 1) {
            l_type.setForeground(Color.RED); 
        } else if (deg < 1) {
            l_type.setForeground(Color.GREEN);
        } else {
            l_type.setForeground(Color.WHITE);
        }
        
        l_type.setPreferredSize(new Dimension(100, 30));

        // The icon path is the type's name, lowercased and passed through Format.formatText, under
        // /img/types/.
        Image img = new ImageIcon(ModulePokemon.class.getResource("/img/types/" + Format.formatText(type.toString().toLowerCase()) + ".png")).getImage();
       
        l_type.setIcon(new ImageIcon(img));

        p_type.add(l_type);
        return p_type;        
    }
}
