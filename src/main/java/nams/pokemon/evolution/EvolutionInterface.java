/*
 * Builds the evolution screen by grouping Pokedex entries into families and laying one module per
 * family into rows over a tiled background. createEvolutionInterface makes the panel, resets the
 * shared static family list and calls calcul. calcul fills that list and then hands off to
 * affpoke, which wraps the modules into left-aligned rows stacked by a GridBagLayout. Both static
 * fields are used by all three steps, so the panel and the list must exist before calcul runs, and
 * each new call to createEvolutionInterface replaces both.
 */
package nams.pokemon.evolution;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.Pokedex;

/* Class EvolutionInterface:
 * Permet de créer l'affichage du module.
 * Utilisation de la class data contenue dans PokemonData.
 */
public class EvolutionInterface
{
    //Variables
    private static ArrayList<ArrayList<PokemonData>> a_pokemonsSortedEvoMode;
    /**
     * Null until createEvolutionInterface runs; getP_evolution returns it as is.
     */
    private static JPanel p_evolution;

    //Méthode
    private static void affpoke() //Fonction permettant d'afficher tout les modules d'évolution
    {
        GridBagConstraints gc = new GridBagConstraints(); //Création du gridbag
        gc.insets = new Insets(0,0,0,0);
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        gc.gridwidth = 1;
        gc.fill = GridBagConstraints.BOTH;

        int w = 0;
        // Rows may fill 90% of the interface width; with an 800-pixel width, max is 720.
        int max = (int) (UserInterface.getBounds().getWidth()-0.1f*UserInterface.getBounds().getWidth());
        for(int i = 0; i <a_pokemonsSortedEvoMode.size();i++)
        {
            JPanel line = new JPanel();
            line.setOpaque(false);
            FlowLayout layout = new FlowLayout(FlowLayout.LEFT); //Création du layout
            layout.setVgap(1);
            layout.setHgap(2);
            line.setLayout(layout);
            // Keeps the outer index, so each row picks up where the previous one stopped.
            for(;i<a_pokemonsSortedEvoMode.size();i++)
            {
                JPanel panel = ModulePokemonEvolution.getModuleEvo(a_pokemonsSortedEvoMode.get(i)); //Créer le module
                w += panel.getPreferredSize().getWidth();
                // w already includes the candidate's width; with max 720 and modules 300 wide, two
                // fit (600) and the third brings w to 900, which ends the row.
                if(w < max || line.getComponentCount() == 0) //Un module plus large que la ligne a la sienne
                {
                    line.add(panel);
                }
                else
                {
                    // The rejected module is not kept; it is rebuilt as the first one of the next
                    // row.
                    break;
                }
            }
            // Undoes the outer loop's increment so the module that broke the row is tried again;
            // when the inner loop ran to the end, i becomes size-1 and the outer loop then stops.
            i--;
            w = 0;
            p_evolution.add(line,gc);
            // Each row goes into its own grid row, below the previous one.
            gc.gridy++;
        }
    }

    private static void calcul()
    {
        // Holds the ids of entries already placed, so a member of a family does not start another
        // one.
        ArrayList<Integer> a_already = new ArrayList<>(); //Liste des Pokemon déjà inscrient dans les familles
        for(int i = 0 ; i < Pokedex.getA_pokemons().size();i++)
        {
            boolean already = false; //Boolleen déterminant si un pokemon est déjà inscrient dans une famille
            for(int j = 0;j < a_already.size();j++)
            {
                if(a_already.get(j) == Pokedex.getA_pokemons().get(i).getId())
                {
                    already = true;
                    break;
                }
            }
            PokemonData p = Pokedex.getA_pokemons().get(i);
            // Only available entries start a family, but unavailable ones can still be pulled in
            // as evolutions of another entry.
            if(!already && p.isAvailable()) //Si il n'est pas déjà inscrit
            {
                // An empty pre-evolution name marks a root; its group holds the root, its direct
                // evolutions and their evolutions, so it reaches two stages below the root and no
                // deeper.
                if((p.getPreEvolutionName().equals("")) ) //Si il n'a pas de prédécesseur
                {
                    ArrayList<PokemonData> group = new ArrayList<>(); //Création d'une famille.
                    group.add(p);
                    a_pokemonsSortedEvoMode.add(group);
                    a_already.add(p.getId());
                    // Matching is by name while walking the Pokedex in its own order, so within
                    // each stage the group follows Pokedex order, not the order of the evolution
                    // names.
                    for (int poke1 = 0;poke1 < Pokedex.getA_pokemons().size();poke1++) //On cherche tout les pokemons de la famille
                    {
                        for(int evo1 = 0;evo1 < p.getA_evolutionName().size();evo1++)
                        {
                            if(Pokedex.getA_pokemons().get(poke1).getName().equals(p.getA_evolutionName().get(evo1)))
                            {
                                group.add(Pokedex.getA_pokemons().get(poke1));
                                a_already.add(Pokedex.getA_pokemons().get(poke1).getId());
                                for(int poke2 = 0;poke2 < Pokedex.getA_pokemons().size();poke2++)
                                {
                                    for(int evo2 = 0;evo2 < Pokedex.getA_pokemons().get(poke1).getA_evolutionName().size();evo2++)
                                    {
                                        if(Pokedex.getA_pokemons().get(poke2).getName().equals(Pokedex.getA_pokemons().get(poke1).getA_evolutionName().get(evo2)))
                                        {
                                            group.add(Pokedex.getA_pokemons().get(poke2));
                                            a_already.add(Pokedex.getA_pokemons().get(poke2).getId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Otherwise the family is built from the entry whose name matches the
                    // pre-evolution, taking that entry and two stages below it; each entry
                    // carrying that name yields its own group.
                    for(int selectedPoke = 0;selectedPoke < Pokedex.getA_pokemons().size();selectedPoke++) //On cherche la racine de l'évolution
                    {
                        if(p.getPreEvolutionName().equals(Pokedex.getA_pokemons().get(selectedPoke).getName()))
                        {
                            ArrayList<PokemonData> group = new ArrayList<>(); //Création d'une famille
                            group.add(Pokedex.getA_pokemons().get(selectedPoke));
                            a_already.add(Pokedex.getA_pokemons().get(selectedPoke).getId());
                            for (int poke1 = 0;poke1 < Pokedex.getA_pokemons().size();poke1++) //On cherche tout les pokemons de la famille
                            {
                                for(int evo1 = 0;evo1 < Pokedex.getA_pokemons().get(selectedPoke).getA_evolutionName().size();evo1++)
                                {
                                    if(Pokedex.getA_pokemons().get(poke1).getName().equals(Pokedex.getA_pokemons().get(selectedPoke).getA_evolutionName().get(evo1))) {
                                        group.add(Pokedex.getA_pokemons().get(poke1));
                                        a_already.add(Pokedex.getA_pokemons().get(poke1).getId());
                                        for(int poke2 = 0;poke2 < Pokedex.getA_pokemons().size();poke2++)
                                        {

                                            for (int evo2 = 0; evo2 < Pokedex.getA_pokemons().get(poke1).getA_evolutionName().size(); evo2++) {
                                                if (Pokedex.getA_pokemons().get(poke2).getName().equals(Pokedex.getA_pokemons().get(poke1).getA_evolutionName().get(evo2))) {
                                                    group.add(Pokedex.getA_pokemons().get(poke2));
                                                    a_already.add(Pokedex.getA_pokemons().get(poke2).getId());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Here the group is added only once it is filled; p itself is marked
                            // as placed only if it turns up among those evolutions.
                            a_pokemonsSortedEvoMode.add(group);
                        }
                    }
                }
            }
        }
        // Layout runs only after every family has been collected.
        affpoke();
    }

    public static JPanel createEvolutionInterface() //Génère la fenêtre
    {
        p_evolution = new JPanel() {
            @Override
            protected void paintComponent(Graphics g)
            {
                // i counts tile rows and j counts tile columns.
                int i = 0;
                int j = 0;
                // La ligne i est remise à zéro au changement de colonne
                while(true)
                {
                    // Draws tiles the size of the interface, filling each column downward before
                    // moving right; with an 800x600 interface and a 1000x700 panel it draws at
                    // (0,0), (0,600), (800,0) and (800,600). At least one tile is drawn even on an
                    // empty panel.
                    g.drawImage(new ImageIcon(EvolutionInterface.class.getResource("/img/font.jpg")).getImage(), (int) UserInterface.getBounds().getWidth() * j, (int) UserInterface.getBounds().getHeight() * i, (int) UserInterface.getBounds().getWidth(), (int) UserInterface.getBounds().getHeight(), null);
                    i++;
                    if(!(UserInterface.getBounds().getHeight()*i < p_evolution.getHeight()))
                    {
                        j++;
                        i = 0;
                        if(!(UserInterface.getBounds().getWidth()*j < p_evolution.getWidth()))
                        {
                            return;
                        }
                    }
                }
            }
        };
        p_evolution.setLayout(new GridBagLayout());
        // Must be set before calcul, which appends to it and then lays its modules out into
        // p_evolution.
        a_pokemonsSortedEvoMode = new ArrayList<>();
        calcul();
        return p_evolution;
    }

    public static JPanel getP_evolution()
    {
        return p_evolution;
    }
}
