/*
 * Shows levels 1 to 40, each next to the value pokemonData.calcMaxCp gives for that level, in
 * columns that each start with a "Niveau / IV max" header. getModule creates the GridBagLayout
 * panel and hands it to affValue. affValue clears the panel, lays out the header and level rows,
 * then asks UserInterface to repaint. A row's value turns green when it equals the searched value,
 * and getModule passes 0 for that value.
 */
package nams.pokemon.infos;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;
import nams.pokemon.data.pokemon.PokemonData;

public class ListMaxIVModule {
    /**
     * Removes everything from the panel first, so calling it again on the same panel rebuilds the
     * grid instead of adding more rows.
     */
    private static void affValue(PokemonData pokemonData, int searchPC, JPanel p_listIV) {
        p_listIV.removeAll();

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        // The 3-pixel left and right insets space the columns apart.
        gc.insets = new Insets(0, 3, 0, 3);

        gc.gridx = 0;
        p_listIV.add(getTittle(), gc);
        gc.gridy++;

        for (int i = 1; i <= 40; i++) {
            p_listIV.add(getColoredSearch(pokemonData, i, searchPC), gc);
            // Each column has its header at row 0 and six levels in rows 1 to 6. Levels 1-6 fill
            // column 0, 7-12 fill column 1, and so on, until 37-40 fill rows 1 to 4 of column 6.
            // After each sixth row the code moves to the next column and puts a new header at its
            // top.
            if (gc.gridy == 6 && i != 40) {
                gc.gridx++;
                gc.gridy = 0;
                p_listIV.add(getTittle(), gc);
                gc.gridy = 1;
            }
            else {
                gc.gridy++;
            }
        }

        UserInterface.repaint();
    }

    /**
     * lvl arrives as a float widened from the loop counter, so the level label reads 1.0, 2.0 and
     * so on.
     */
    private static JPanel getColoredSearch(PokemonData pokemonData, float lvl, int searchPC) {
        JPanel p_list = new JPanel();
        p_list.setOpaque(false);
        p_list.setLayout(new GridBagLayout());

        int maxPC = pokemonData.calcMaxCp(lvl);

        JLabel l_lvl = new JLabel(String.valueOf(lvl));
        l_lvl.setPreferredSize(new Dimension(90, 30));
        JLabel l_iv = new JLabel(String.valueOf(maxPC));
        l_iv.setPreferredSize(new Dimension(90, 30));

        if (searchPC == maxPC) {
            l_iv.setForeground(Color.GREEN);
        }

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;

        p_list.add(l_lvl, gc);

        gc.gridx = 1;
        p_list.add(l_iv, gc);

        return p_list;
    }

    public static JPanel getModule(PokemonData pokemonData) {
        JPanel p_listIV = new JPanel();
        p_listIV.setOpaque(false);
        p_listIV.setLayout(new GridBagLayout());

        affValue(pokemonData, 0, p_listIV);

        return p_listIV;
    }

    private static JPanel getTittle() {
        JPanel p_list = new JPanel();
        p_list.setOpaque(false);
        p_list.setLayout(new GridBagLayout());

        JLabel l_lvl = new JLabel("Niveau");
        l_lvl.setPreferredSize(new Dimension(90, 30));
        JLabel l_iv = new JLabel("IV max");
        l_iv.setPreferredSize(new Dimension(90, 30));

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;

        p_list.add(l_lvl, gc);
        gc.gridx = 1;
        p_list.add(l_iv, gc);

        return p_list;
    }
}
