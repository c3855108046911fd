/*
 * Builds transparent single-row Swing panels of five fixed-size JLabelStats cells, each 75 by 30.
 * createMenu yields the header row and createIVModule the matching value row. Both place cells in
 * the same column order, level, attack, defense, endurance, percentage, so stacking a header above
 * value rows keeps the columns aligned.
 */
package nams.pokemon.IV;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import nams.pokemon.component.JLabelStats;

public class ModuleIV {
    public static JPanel createIVModule(float lvl, int attIV, int defIV, int endIV, float pour) {
        JPanel p_ivMod = new JPanel();
        p_ivMod.setOpaque(false);
        Dimension dim = new Dimension(75, 30);
        JLabelStats l_lvl = new JLabelStats(String.valueOf(lvl), dim);
        JLabelStats l_att = new JLabelStats(String.valueOf(attIV), dim);
        JLabelStats l_def = new JLabelStats(String.valueOf(defIV), dim);
        JLabelStats l_end = new JLabelStats(String.valueOf(endIV), dim);
        String value;
        // A percentage of -1 is shown as the range "0 - 100%", and since -1 is below 50 it is
        // coloured red further down.
        if (pour == -1)
            value = "0 - 100%";
        else
            value = pour + "%";
        JLabelStats l_pour = new JLabelStats(value, dim);
        // Colour bands: exactly 100 is yellow, 80 up to under 100 green, 50 up to under 80 orange,
        // anything lower red; for example 85.5 gives green. A value above 100 fails the second
        // test and lands in orange.
        if (pour == 100)
            l_pour.setForeground(Color.YELLOW);
        else if (pour < 100 && pour >= 80)
            l_pour.setForeground(Color.GREEN);
        else if (pour >= 50)
            l_pour.setForeground(Color.ORANGE);
        else
            l_pour.setForeground(Color.RED);

        // One constraints object is reused for every cell; bumping gridx after each add moves the
        // next label one column right on row 0.
        GridBagConstraints gc = new GridBagConstraints();
        p_ivMod.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;

        p_ivMod.add(l_lvl, gc);
        gc.gridx++;

        p_ivMod.add(l_att, gc);
        gc.gridx++;

        p_ivMod.add(l_def, gc);
        gc.gridx++;

        p_ivMod.add(l_end, gc);
        gc.gridx++;

        p_ivMod.add(l_pour, gc);

        return p_ivMod;
    }

    /**
     * Header labels must keep the same order as the cells in createIVModule so the columns line
     * up.
     */
    public static JPanel createMenu() {
        JPanel p_menu = new JPanel();
        p_menu.setOpaque(false);
        Dimension dim = new Dimension(75, 30);
        JLabelStats l_lvl = new JLabelStats("Niveau", dim);
        JLabelStats l_att = new JLabelStats("Att IV", dim);
        JLabelStats l_def = new JLabelStats("Déf IV", dim);
        JLabelStats l_end = new JLabelStats("End IV", dim);
        JLabelStats l_pour = new JLabelStats("%", dim);

        GridBagConstraints gc = new GridBagConstraints();
        p_menu.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;

        p_menu.add(l_lvl, gc);
        gc.gridx++;

        p_menu.add(l_att, gc);
        gc.gridx++;

        p_menu.add(l_def, gc);
        gc.gridx++;

        p_menu.add(l_end, gc);
        gc.gridx++;

        p_menu.add(l_pour, gc);
        return p_menu;
    }
}
