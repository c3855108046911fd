/*
 * Builds and refreshes a Swing panel that lists attacks in two columns, quick attacks and charged
 * attacks, over a tiled background image. createAttaqueInterface has to run first: it creates both
 * lists, calls LoadAttackList.load, builds the sort and type combo boxes, and calls sort once.
 * Every selection change in either combo box, and every successful add, goes through sort. sort
 * rebuilds a_attaqueSorted from a_attaque filtered by type, orders it, empties both columns and
 * refills them. In developer mode an extra button opens a form that appends an attack, removes
 * same-named entries and saves the list.
 */
package nams.pokemon.attaque;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.component.renderer.RendererComboBoxString;
import nams.pokemon.component.renderer.RendererComboBoxType;
import nams.pokemon.constant.Type;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.loadandsave.LoadAttackList;
import nams.pokemon.loadandsave.SaveAttackList;

public class AttaqueInterface {
    /**
     * Master list of attacks, package-private unlike the rest of the state and also exposed
     * through getA_attaque; createAttaqueInterface assigns it just before calling
     * LoadAttackList.load.
     */
    static ArrayList<AttaqueData> a_attaque;
    /**
     * Filtered and ordered view rebuilt on every sort; it holds the same AttaqueData objects as
     * a_attaque, not copies.
     */
    private static ArrayList<AttaqueData> a_attaqueSorted;

    /**
     * Sort key chooser; its item strings must match the case labels in sort exactly, or that
     * choice will neither filter nor order.
     */
    private static JComboBox<String> c_sort;
    /**
     * Type filter; its first entry (index 0) means no filtering in addPokeToSortedList.
     */
    private static JComboBox<Type> c_sortType;

    private static JPanel p_attaque;
    private static JPanel p_quick;
    private static JPanel p_charged;

    /**
     * Opens an undecorated, always-on-top form for a new attack; it only changes a_attaque when
     * Sauvegarder is pressed and all four numeric fields parse.
     */
    private static void addAttack() {
        JFrame frame = new JFrame("Ajouter une attaque");
        frame.setUndecorated(true);
        frame.setAlwaysOnTop(true);
        frame.setBackground(UserInterface.getColorBlue());

        JLabel l_type = new JLabel("Type de l'attaque : ");
        JComboBox<Type> c_type = new JComboBox<>();
        c_type.setRenderer(new RendererComboBoxType());
        for (int i = 0; i < Type.values().length; i++)
            c_type.addItem(Type.values()[i]);
        JLabel l_category = new JLabel("Catégorie de l'attaque : ");
        JComboBox<String> c_category = new JComboBox<>();
        c_category.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
        c_category.addItem("Attaque rapide");
        c_category.addItem("Attaque chargée");
        JLabel l_name = new JLabel("Nom : ");
        JTextField t_name = new JTextField("");
        JLabel l_damage = new JLabel("Dégât : ");
        JTextField t_damage = new JTextField("");
        JLabel l_energy = new JLabel("Energie : ");
        JTextField t_energy = new JTextField("");
        JLabel l_tailleBarre = new JLabel("Taille barre : ");
        JTextField t_tailleBarre = new JTextField("");
        JLabel l_animationTime = new JLabel("Durée de l'animation (ms) : ");
        JTextField t_animationTime = new JTextField("");
        JButton b_ok = new JButton("Sauvegarder");
        b_ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    // All constructor arguments are evaluated before add, so a
                    // NumberFormatException (for example from an empty field) leaves the list
                    // untouched; the id is the current size, so a list of 42 attacks gives the new
                    // one id 42.
                    a_attaque.add(new AttaqueData(a_attaque.size(), t_name.getText(), c_category.getSelectedItem().toString(),
                            Integer.parseInt(t_tailleBarre.getText()), Integer.parseInt(t_damage.getText()),
                            Integer.parseInt(t_animationTime.getText()), Integer.parseInt(t_energy.getText()),
                            c_type.getSelectedItem().toString()));
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(frame, "Nombre non valide");
                    return;
                }

                // Orders by name with a French collator at PRIMARY strength, so case and accents
                // are ignored: "Éclair" and "eclair" compare equal; a new Collator is fetched for
                // each comparison.
                Collections.sort(a_attaque, new Comparator<AttaqueData>() {
                    @Override
                    public int compare(AttaqueData o1, AttaqueData o2) {
                        Collator frCollator = Collator.getInstance(Locale.FRANCE);
                        frCollator.setStrength(Collator.PRIMARY);
                        return frCollator.compare(o1.getName(), o2.getName());
                    }
                });
                // Drop entries whose name repeats the next one in the sorted list
                for (int i = 0; i < a_attaque.size() - 1; i++)
                    if (a_attaque.get(i).getName().equals(a_attaque.get(i + 1).getName())) {
                        // After remove(i) the next entry shifts into slot i, and i-- makes the
                        // loop compare that slot again; because Collections.sort is stable, a
                        // newly added "Charge" follows an existing "Charge" and the older one is
                        // dropped. equals is exact, so names that differ only in accent both stay.
                        a_attaque.remove(i);
                        i--;
                    }
                // Saves first, then sort rebuilds the visible columns so the new attack appears
                // under the current filter and order.
                SaveAttackList.saveDEV();
                sort();
                frame.dispose();
            }
        });
        JButton b_cancel = new JButton("Annuler");
        b_cancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frame.dispose();
            }
        });

        // Two-column grid: labels in column 0, inputs in column 1, one row per field, with the
        // buttons in the last row.
        frame.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.BOTH;
        gc.gridx = 0;

        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        frame.add(l_name, gc);
        gc.gridx++;
        frame.add(t_name, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(l_type, gc);
        gc.gridx++;
        frame.add(c_type, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(l_category, gc);
        gc.gridx++;
        frame.add(c_category, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(l_damage, gc);
        gc.gridx++;
        frame.add(t_damage, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(l_energy, gc);
        gc.gridx++;
        frame.add(t_energy, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(l_tailleBarre, gc);
        gc.gridx++;
        frame.add(t_tailleBarre, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(l_animationTime, gc);
        gc.gridx++;
        frame.add(t_animationTime, gc);

        gc.gridx = 0;
        gc.gridy++;
        frame.add(b_ok, gc);
        gc.gridx++;
        frame.add(b_cancel, gc);

        frame.pack();
        frame.setLocationRelativeTo(null);
        // Replaces the screen-centred position with one centred on the main frame: a main frame at
        // x=100 with width 800 and a form 300 wide gives x = 100 + 400 - 150 = 350.
        frame.setLocation(UserInterface.getFrame().getX() + UserInterface.getFrame().getWidth() / 2 - frame.getWidth() / 2, UserInterface.getFrame().getY() + UserInterface.getFrame().getHeight() / 2 - frame.getHeight() / 2);
        frame.setVisible(true);
    }

    /**
     * Copies attacks into a_attaqueSorted in a_attaque order, keeping all of them when index 0 is
     * selected, or else only those whose getTypeString equals the formatted name of the chosen
     * type.
     */
    private static void addPokeToSortedList() {
        a_attaqueSorted.clear();
        for (int i = 0; i < a_attaque.size(); i++) {
            AttaqueData a = a_attaque.get(i);
            boolean addType = false;
            if (c_sortType.getSelectedIndex() == 0) addType = true;
            else if (a.getTypeString().equals(Format.formatText(c_sortType.getSelectedItem().toString())))
                addType = true;

            if (addType) {
                a_attaqueSorted.add(a);
            }
        }
    }

    /**
     * Puts each column's title first, then one module per attack in a_attaqueSorted order;
     * separate row counters let each column stack without gaps, starting at row 1 below the title.
     */
    private static void affAtt() {
        GridBagConstraints gc = new GridBagConstraints();
        GridBagConstraints gc2 = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc2.gridx = 0;
        gc2.gridy = 0;
        gc2.gridwidth = 1;
        gc2.gridheight = 1;
        p_quick.add(ModuleAttaque.getTittleQuick());
        p_charged.add(ModuleAttaque.getTittleCharged());
        gc.gridy++;
        gc2.gridy++;

        for (int i = 0; i < a_attaqueSorted.size(); i++) {
            AttaqueData a = a_attaqueSorted.get(i);
            if (a.isQuick()) {
                p_quick.add(ModuleAttaque.getModuleAttQuick(a), gc);
                gc.gridy++;
            } else {
                p_charged.add(ModuleAttaque.getModuleAttCharged(a), gc2);
                gc2.gridy++;
            }
        }
        // Components were added after layout, so the UI has to be revalidated for them to show.
        UserInterface.revalidate();
    }

    /**
     * Has to run before affAtt, since affAtt only appends and would otherwise duplicate every
     * module.
     */
    private static void clear() {
        p_charged.removeAll();
        p_quick.removeAll();
    }

    /**
     * Builds the whole panel and initial state; getA_attaque and getP_attaque return null until
     * this has run.
     */
    public static JPanel createAttaqueInterface() {
        p_attaque = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                // Tile the background image over the whole panel, column by column
                int i = 0;
                int j = 0;
                do {
                    do {
                        // Each tile is the size of UserInterface.getBounds(); the inner loop steps
                        // down rows (i), the outer one across columns (j). With 800x600 bounds and
                        // a 1000x1300 panel, rows start at 0, 600 and 1200 and columns at 0 and
                        // 800, giving 6 tiles. The do-while draws at least one tile even for a
                        // zero-sized panel.
                        g.drawImage(new ImageIcon(AttaqueInterface.class.getResource("/img/font.jpg")).getImage(), (int) UserInterface.getBounds().getWidth() * j, (int) UserInterface.getBounds().getHeight() * i, (int) UserInterface.getBounds().getWidth(), (int) UserInterface.getBounds().getHeight(), null);
                        i++;
                    } while (UserInterface.getBounds().getHeight() * i < p_attaque.getHeight());
                    i = 0;
                    j++;
                } while (UserInterface.getBounds().getWidth() * j < p_attaque.getWidth());
            }
        };

        a_attaque = new ArrayList<>();
        a_attaqueSorted = new ArrayList<>();

        LoadAttackList.load();

        JPanel p_info = new JPanel();
        p_info.setOpaque(false);

        p_quick = new JPanel();
        p_quick.setBackground(UserInterface.getColorBlue());
        p_charged = new JPanel();
        p_charged.setBackground(UserInterface.getColorBlue());
        p_info.setLayout(new GridBagLayout());
        p_quick.setLayout(new GridBagLayout());
        p_charged.setLayout(new GridBagLayout());

        c_sort = new JComboBox<>();
        c_sort.setRenderer(new RendererComboBoxString(new Dimension(160, 30)));
        c_sort.addItem("Noms");
        c_sort.addItem("DPS");
        c_sort.addItem("Dégâts");
        c_sort.addItem("Energie");
        c_sort.addItem("Temps d'animation");
        c_sort.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // A selection change fires a DESELECTED and then a SELECTED event; reacting only
                // to SELECTED makes each change sort once.
                if (e.getStateChange() == ItemEvent.SELECTED)
                    sort();
            }
        });

        c_sortType = new JComboBox<>();
        c_sortType.setRenderer(new RendererComboBoxType());
        // Every type except the one whose toString is "Aucun" is offered as a filter.
        for (int i = 0; i < Type.values().length; i++)
            if (!Type.values()[i].toString().equals("Aucun"))
                c_sortType.addItem(Type.values()[i]);
        c_sortType.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED)
                    sort();
            }
        });

        p_attaque.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        // Both branches place p_top across two columns in row 0, the quick column at (0,1) and the
        // charged column at (1,1); developer mode also puts the add button above the combo boxes.
        if (UserInterface.getDEVMODE()) {
            JPanel p_top = new JPanel();
            p_top.setOpaque(false);

            JButton b_addAttaque = new JButton("Ajouter une attaque");
            b_addAttaque.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    addAttack();
                }
            });

            p_top.setLayout(new GridBagLayout());
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            gc.insets = new Insets(2, 2, 2, 2);
            p_top.add(b_addAttaque, gc);

            gc.gridy++;
            p_top.add(c_sort, gc);

            gc.gridy++;
            p_top.add(c_sortType, gc);

            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 2;
            gc.gridheight = 1;
            p_attaque.add(p_top, gc);

            gc.gridy = 1;
            gc.gridwidth = 1;
            p_attaque.add(p_quick, gc);

            gc.gridx = 1;
            gc.gridheight = 2;
            p_attaque.add(p_charged, gc);
        } else {
            JPanel p_top = new JPanel();
            p_top.setOpaque(false);
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            p_top.add(c_sort, gc);
            gc.gridy++;
            p_top.add(c_sortType, gc);

            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 2;
            gc.gridheight = 1;
            p_attaque.add(p_top, gc);

            gc.gridy = 1;
            gc.gridwidth = 1;
            p_attaque.add(p_quick, gc);

            gc.gridx = 1;
            gc.gridheight = 2;
            p_attaque.add(p_charged, gc);
        }
        // Fills the columns for the first time; it has to come after both combo boxes exist,
        // because sort and addPokeToSortedList read them.
        sort();

        return p_attaque;
    }

    /**
     * Returns the live list itself, so a caller that changes it changes what the next sort shows.
     */
    public static ArrayList<AttaqueData> getA_attaque() {
        return a_attaque;
    }

    public static JPanel getP_attaque() {
        return p_attaque;
    }

    /**
     * Each branch refilters and then, except "Noms", sorts in descending order; comparators return
     * 0 on equal keys, and since Collections.sort is stable, ties keep their a_attaque order.
     */
    private static void sort() {
        switch (c_sort.getSelectedItem().toString()) {
            case "Noms":
                addPokeToSortedList();
                break;
            case "DPS":
                addPokeToSortedList();
                // Highest DPS first: 12.5 is placed before 10.0, and two equal floats keep their
                // order.
                Collections.sort(a_attaqueSorted, new Comparator<AttaqueData>() {
                    @Override
                    public int compare(AttaqueData o1, AttaqueData o2) {
                        float change1 = o1.calcDPS();
                        float change2 = o2.calcDPS();
                        if (change1 == change2)
                            return 0;
                        return change1 > change2 ? -1 : 1;
                    }
                });
                break;
            case "Dégâts":
                addPokeToSortedList();
                Collections.sort(a_attaqueSorted, new Comparator<AttaqueData>() {
                    @Override
                    public int compare(AttaqueData o1, AttaqueData o2) {
                        int change1 = (o1.getDamage());
                        int change2 = (o2.getDamage());
                        if (change1 == change2)
                            return 0;
                        return change1 > change2 ? -1 : 1;
                    }
                });
                break;
            case "Energie":
                addPokeToSortedList();
                Collections.sort(a_attaqueSorted, new Comparator<AttaqueData>() {
                    @Override
                    public int compare(AttaqueData o1, AttaqueData o2) {
                        int change1 = (o1.getEnergy());
                        int change2 = (o2.getEnergy());
                        if (change1 == change2)
                            return 0;
                        return change1 > change2 ? -1 : 1;
                    }
                });
                break;
            case "Temps d'animation":
                addPokeToSortedList();
                Collections.sort(a_attaqueSorted, new Comparator<AttaqueData>() {
                    @Override
                    public int compare(AttaqueData o1, AttaqueData o2) {
                        int change1 = (o1.getAnimationTime());
                        int change2 = (o2.getAnimationTime());
                        if (change1 == change2)
                            return 0;
                        return change1 > change2 ? -1 : 1;
                    }
                });
                break;
        }
        // Clears and redraws after every sort, so both columns always match a_attaqueSorted.
        clear();
        affAtt();
    }
}
