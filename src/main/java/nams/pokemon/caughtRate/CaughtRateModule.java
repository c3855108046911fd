/*
 * Builds the rows of a caught-rate table as Swing panels: one header row and one row for each
 * CaughtRateValues. Each row is a panel of four fixed-size labels, placed left to right in a
 * single GridBagLayout row. Both methods use the same four static sizes, so header cells and data
 * cells line up column by column.
 */
package nams.pokemon.caughtRate;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import nams.pokemon.component.JLabelStats;

public class CaughtRateModule {

  /**
   * These widths are shared by header and data rows, so changing one resizes that column in both;
   * every cell is 30 pixels high.
   */
  static final Dimension dimCaught = new Dimension(80, 30);
  static final Dimension dimName = new Dimension(170, 30);
  static final Dimension dimPour = new Dimension(70, 30);
  static final Dimension dimSee = new Dimension(60, 30);

  public static JPanel createModuleCaughtRate(CaughtRateValues _p) {

    JPanel p_moduleCaught = new JPanel();

    final JLabelStats l_name = new JLabelStats(_p.getName(), dimName);
    final JLabelStats l_see = new JLabelStats(String.valueOf(_p.getSee()),
        dimSee);
    final JLabelStats l_caught = new JLabelStats(
        String.valueOf(_p.getCaught()), dimCaught);
    // The percent sign is appended to String.valueOf of a float, so 42.5f shows as 42.5% and 50f
    // shows as 50.0%.
    final JLabelStats l_pour = new JLabelStats(String.valueOf(_p.getPour())
        + "%", dimPour);

    p_moduleCaught.setLayout(new GridBagLayout());

    GridBagConstraints gc = new GridBagConstraints();

    // One gc object is reused for every add and only gridx changes. GridBagLayout copies the
    // constraints on each add, so later changes do not move earlier cells.
    gc.gridx = 0;
    gc.gridy = 0;
    gc.gridwidth = 1;
    gc.gridheight = 1;
    p_moduleCaught.add(l_name, gc);
    gc.gridx = 1;
    p_moduleCaught.add(l_see, gc);
    gc.gridx = 2;
    p_moduleCaught.add(l_caught, gc);
    gc.gridx = 3;
    p_moduleCaught.add(l_pour, gc);

    return p_moduleCaught;
  }

  public static JPanel createTitle() {

    JPanel p_title = new JPanel();

    final JLabelStats l_name = new JLabelStats("Noms", dimName);
    final JLabelStats l_see = new JLabelStats("Vues", dimSee);
    final JLabelStats l_caught = new JLabelStats("Attrapés", dimCaught);
    final JLabelStats l_pour = new JLabelStats("%", dimPour);

    p_title.setLayout(new GridBagLayout());

    GridBagConstraints gc = new GridBagConstraints();

    gc.gridx = 0;
    gc.gridy = 0;
    gc.gridwidth = 1;
    gc.gridheight = 1;
    p_title.add(l_name, gc);
    gc.gridx = 1;
    p_title.add(l_see, gc);
    gc.gridx = 2;
    p_title.add(l_caught, gc);
    gc.gridx = 3;
    p_title.add(l_pour, gc);

    return p_title;
  }

}
