/*
 * Builds the statistics screen: a tiled background panel that holds a Pokédex progress panel
 * (overall, by forms and by region), a trainer panel (XP, level, days played, projected level-40
 * date) and a tabbed pane with trainer medals, type medals and daily averages.
 * createStatsInterface loads trainer and medal data, splits medals by group, builds every widget
 * into static fields and returns the outer panel. It must run before calcul, the createMedals
 * methods, reCreateMedals or the getters, because they all read those fields. calcul reads the
 * typed XP, saves the trainer, recounts the Pokédex against the trainer's collection, writes
 * region counts into the region medals and refreshes the bars and labels. In developer mode, a
 * button opens a form that adds a medal, saves it and rebuilds its tab.
 */
package nams.pokemon.stats;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.component.JLabelPurpleBackground;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.JTextFieldStats;
import nams.pokemon.component.renderer.RendererComboBoxString;
import nams.pokemon.component.renderer.RendererComboBoxType;
import nams.pokemon.constant.GroupeMedaille;
import nams.pokemon.constant.Region;
import nams.pokemon.constant.Type;
import nams.pokemon.constant.XPperLvl;
import nams.pokemon.data.DresseurData;
import nams.pokemon.data.medaille.MedailleCollection;
import nams.pokemon.data.medaille.MedailleData;
import nams.pokemon.data.pokemon.PokemonCollection;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.loadandsave.LoadDresseurData;
import nams.pokemon.loadandsave.LoadMedailleData;
import nams.pokemon.loadandsave.SaveDresseurData;
import nams.pokemon.loadandsave.SaveMedailleData;
import nams.pokemon.pokedex.Pokedex;

/**
 * Panel d'affichage et de statistiques générales
 */
public class StatsInterface {

    /**
     * Trainer record that every calculation reads and that calcul writes XP into; both
     * createMedals methods do nothing while it is null.
     */
    private static DresseurData dresseurData;
    /**
     * Full medal list. It is created empty in createStatsInterface just before
     * LoadMedailleData.load and then split by group into the two lists below; calcul walks this
     * full list, so medals of any group feed the daily averages.
     */
    private static ArrayList<MedailleData> a_medaille;
    /**
     * Medals of the DRESSEUR group, sorted in place by createMedalsDresseur each time that tab is
     * built.
     */
    private static ArrayList<MedailleData> a_medailleDresseur;
    /**
     * Medals of the TYPE group, sorted in place by createMedalsType by descending current value.
     */
    private static ArrayList<MedailleData> a_medailleType;
    /**
     * Modules shown in both medal tabs together; majAffMédaille recalculates each entry, and
     * reCreateMedals removes one group's entries before rebuilding that group.
     */
    private static ArrayList<ModuleMedaille> a_moduleMedaille;
    /**
     * Outermost panel returned by createStatsInterface; it paints the tiled background behind the
     * non-opaque inner panels.
     */
    private static JPanel p_statsTot;
    /**
     * Daily averages tab, filled by calcul from the medal values divided by days played.
     */
    private static JPanel p_dresseurStatsJournaTab;
    private static JPanel p_medalsDresseurTab;
    private static JPanel p_medalsTypeTab;
    private static JPanel p_progStatsTot;
    /**
     * Progress inside the current level, with its maximum taken from XPperLvl and its value from
     * the trainer's XP within the level.
     */
    private static JProgressBar progXPlevel;
    /**
     * Count of Pokédex entries the trainer has, against the number of available entries.
     */
    private static JProgressBar prog_total;
    private static JProgressBar prog_total_form;
    private static JProgressBar prog_kanto;
    private static JProgressBar prog_johto;
    private static JProgressBar prog_hoenn;
    /**
     * Cumulative XP against the trainer's total XP target, shown as a percentage.
     */
    private static JProgressBar prog_totalXP;
    /**
     * Value labels below stay empty until the first calcul.
     */
    private static JLabelPurpleBackground t_level;
    /**
     * Left and right captions of progXPlevel; calcul rewrites them so they follow level changes.
     */
    private static JLabel l_lvlActual;
    private static JLabel l_lvlAfter;
    private static JLabelPurpleBackground t_dayPlayed;
    private static JLabelPurpleBackground t_dayBeforeFourty;
    private static JLabelPurpleBackground t_datePrevu40;
    private static JLabelPurpleBackground t_xpPerDay;
    private static JLabelPurpleBackground t_kmPerDay;
    private static JLabelPurpleBackground t_pokePerDay;
    private static JLabelPurpleBackground t_evoPerDay;
    private static JLabelPurpleBackground t_pokeStopPerDay;
    private static JLabelPurpleBackground t_eggPerDay;
    private static JLabelPurpleBackground t_normalPerDay;
    private static JLabelPurpleBackground t_combatPerDay;
    private static JLabelPurpleBackground t_volPerDay;
    private static JLabelPurpleBackground t_poisonPerDay;
    private static JLabelPurpleBackground t_solPerDay;
    private static JLabelPurpleBackground t_rochePerDay;
    private static JLabelPurpleBackground t_insectePerDay;
    private static JLabelPurpleBackground t_spectrePerDay;
    private static JLabelPurpleBackground t_acierPerDay;
    private static JLabelPurpleBackground t_feuPerDay;
    private static JLabelPurpleBackground t_eauPerDay;
    private static JLabelPurpleBackground t_plantePerDay;
    private static JLabelPurpleBackground t_electrikPerDay;
    private static JLabelPurpleBackground t_psyPerDay;
    private static JLabelPurpleBackground t_glacePerDay;
    private static JLabelPurpleBackground t_dragonPerDay;
    private static JLabelPurpleBackground t_feePerDay;
    private static JLabelPurpleBackground t_tenebrePerDay;
    
    /**
     * Only editable input on the screen: its text is parsed by calcul into the trainer's XP.
     */
    private static JTextFieldStats t_xpTot;
    /**
     * Tabs in fixed order: trainer medals, type medals, daily stats; the height table in the
     * change listener and reCreateMedals depend on it.
     */
    private static JTabbedPane tab_stats;
    

    /**
     * Returns the live list, not a copy, so anything added through it is walked by the next
     * calcul.
     */
    public static ArrayList<MedailleData> getA_medaille() {
        return a_medaille;
    }

    public static DresseurData getDresseurData() {
        return dresseurData;
    }

    public static JPanel getP_dresseurStatsJournaTab() {
        return p_dresseurStatsJournaTab;
    }

    public static JPanel getP_medalsDresseurTab() {
        return p_medalsDresseurTab;
    }

    public static JPanel getP_medalsTypeTab() {
        return p_medalsTypeTab;
    }

    public static JPanel getP_progStatsTot() {
        return p_progStatsTot;
    }

    public static JPanel getP_statsTot() {
        return p_statsTot;
    }

    public static JTabbedPane getTab_stats() {
        return tab_stats;
    }

    /**
     * Only swaps the reference; the widgets change only on the next calcul or medal rebuild.
     */
    public static void setDresseurData(DresseurData dresseurData) {
        StatsInterface.dresseurData = dresseurData;
    }
    
    /**
     *
     * Va créer les différentes parties du panel
     *
     * @return le panel désiré
     */
    public static JPanel createStatsInterface(){

        // The lists are recreated on each call, so a second call starts from what
        // LoadMedailleData.load puts back.
        a_medaille = new ArrayList<>();
        a_medailleDresseur = new ArrayList<>();
        a_medailleType = new ArrayList<>();
        // When the trainer cannot be loaded, UserInterface.newDresseur(false) runs before medals
        // are loaded, and the save below then writes whichever trainer state is current.
        if(!LoadDresseurData.load())
            UserInterface.newDresseur(false);
        LoadMedailleData.load();
        SaveDresseurData.save();
        
        // Split by group string; a medal whose group matches neither constant stays only in
        // a_medaille, so it gets no module in either tab but still has its daily average computed
        // in calcul.
        for(int i = 0; i < a_medaille.size(); i++){
            if(a_medaille.get(i).getGroupe().equals(GroupeMedaille.DRESSEUR.toString()))
                a_medailleDresseur.add(a_medaille.get(i));
            else if(a_medaille.get(i).getGroupe().equals(GroupeMedaille.TYPE.toString()))
                a_medailleType.add(a_medaille.get(i));
        }

        // Reset here, before createMedalsDresseur and createMedalsType further down add their
        // modules to it.
        a_moduleMedaille = new ArrayList<>();
        // The background tiles /img/font.jpg in cells the size of UserInterface.getBounds(),
        // column by column. i counts rows and j columns; when the next row would start at or past
        // the panel height, it moves to the next column, and it returns once the next column would
        // start at or past the width. Example: bounds 800x600 and panel 1000x700 draw at (0,0),
        // (0,600), (800,0), (800,600), then j=2 gives 1600 ≥ 1000 and it stops. The image is
        // reloaded through ImageIcon for each tile.
        p_statsTot = new JPanel(){
            @Override
            protected void paintComponent(Graphics g){
                int i = 0, j = 0;
                while(true){
                    g.drawImage(new ImageIcon(StatsInterface.class.getResource("/img/font.jpg")).getImage(), (int) UserInterface.getBounds().getWidth() * j, (int) UserInterface.getBounds().getHeight() * i, (int)UserInterface.getBounds().getWidth(), (int)UserInterface.getBounds().getHeight(), null);
                    i++;
                    if(!(UserInterface.getBounds().getHeight() * i < p_statsTot.getHeight())){
                        j++;
                        i = 0;
                        if(!(UserInterface.getBounds().getWidth() * j < p_statsTot.getWidth()))
                            return;
                    }
                }
            }
        };
        // Non-opaque so the tiled background of p_statsTot shows around the sub-panels.
        JPanel p_stats = new JPanel();
        p_stats.setOpaque(false);

        /* PROGRESSION GENERALE */
        JPanel p_progression = new JPanel();
        p_progression.setBackground(UserInterface.getColorBlue());
        JLabel l_progression = new JLabel("Progression");
        l_progression.setHorizontalAlignment(JLabel.CENTER);
        JLabel l_total = new JLabel("Total : "); //$NON-NLS-1$
        l_total.setHorizontalAlignment(JLabel.CENTER);
        JLabel l_total_form = new JLabel("Total des formes: "); //$NON-NLS-1$
        l_total_form.setHorizontalAlignment(JLabel.CENTER);
        JLabel l_kanto = new JLabel(Region.KANTO + " : "); //$NON-NLS-1$
        l_kanto.setHorizontalAlignment(JLabel.CENTER);
        JLabel l_johto = new JLabel(Region.JOHTO + " : "); //$NON-NLS-1$
        l_johto.setHorizontalAlignment(JLabel.CENTER);
        JLabel l_hoenn = new JLabel(Region.HOENN + " : "); //$NON-NLS-1$
        l_hoenn.setHorizontalAlignment(JLabel.CENTER);
        // The bars start empty; calcul sets their maximums, values and painted text.
        prog_total = new JProgressBar();
        // String painting is needed for the "value/max - pct%" text that calcul sets to appear.
        prog_total.setStringPainted(true);
        prog_total.setPreferredSize(new Dimension(600, 35));
        prog_total_form = new JProgressBar();
        prog_total_form.setStringPainted(true);
        prog_total_form.setPreferredSize(new Dimension(600, 35));
        prog_kanto = new JProgressBar();
        prog_kanto.setStringPainted(true);
        prog_kanto.setPreferredSize(new Dimension(300, 30));
        prog_johto = new JProgressBar();
        prog_johto.setStringPainted(true);
        prog_johto.setPreferredSize(new Dimension(300, 30));
        prog_hoenn = new JProgressBar();
        prog_hoenn.setStringPainted(true);
        prog_hoenn.setPreferredSize(new Dimension(300, 30));

        /* STATS DU DRESSEUR */
        JPanel p_dresseurStatsBase = new JPanel();
        p_dresseurStatsBase.setBackground(UserInterface.getColorBlue());
        // dimL is shared by the label column and dimT by the value column of the trainer panel, so
        // rows line up.
        Dimension dimL = new Dimension(310, 30);
        Dimension dimT = new Dimension(150, 30);
        JLabel l_stats = new JLabel("Statistiques"); //$NON-NLS-1$
        l_stats.setHorizontalAlignment(JLabel.CENTER);
        JLabelStats l_xpLvl = new JLabelStats("Points d'expérience cumulés", dimL);
        // Initial XP text comes from the loaded trainer, or 0 when there is none.
        if(dresseurData != null) // s'il y a une sauvegarde
            t_xpTot = new JTextFieldStats(String.valueOf(dresseurData.getXp()), dimT);
        else
            t_xpTot = new JTextFieldStats(String.valueOf(0), dimT);
        t_xpTot.setEditable(true);
        // Selecting everything on focus lets a new number replace the old one; losing focus
        // triggers calcul, which parses, saves and refreshes everything.
        t_xpTot.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                t_xpTot.selectAll();
            }

            @Override
            public void focusLost(FocusEvent e) {
                StatsInterface.calcul();
            }
        });
        t_xpTot.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {

            }

            @Override
            public void keyPressed(KeyEvent e) {

            }

            // Enter moves focus to the main tab panel, which takes focus from this field and so
            // runs calcul through the focus listener above.
            @Override
            public void keyReleased(KeyEvent e) {
                if(e.getKeyCode() == KeyEvent.VK_ENTER)
                    UserInterface.getTabpanel().requestFocus();
            }
        });

        JLabel l_progGene = new JLabel("Progression générale"); //$NON-NLS-1$
        prog_totalXP = new JProgressBar();
        prog_totalXP.setStringPainted(true);
        prog_totalXP.setPreferredSize(new Dimension(480, 35));
        JLabel l_lvl1 = new JLabel("Niveau 1"); //$NON-NLS-1$
        l_lvl1.setPreferredSize(new Dimension(255, 30));
        l_lvl1.setHorizontalAlignment(JLabel.LEFT);
        JLabel l_lvl40 = new JLabel("Niveau 40"); //$NON-NLS-1$
        l_lvl40.setPreferredSize(new Dimension(100, 30));
        l_lvl40.setHorizontalAlignment(JLabel.RIGHT);
        JLabel l_progActu = new JLabel("Progression actuelle"); //$NON-NLS-1$
        l_lvlActual = new JLabel("Niveau " + dresseurData.getLvl()); //$NON-NLS-1$
        l_lvlActual.setPreferredSize(new Dimension(255, 30));
        l_lvlActual.setHorizontalAlignment(JLabel.LEFT);
        l_lvlAfter = new JLabel();
        // Level 40 is the cap, so at 40 the "next level" caption also reads 40; calcul keeps the
        // same rule with Math.min.
        if(dresseurData.getLvl() != 40){
            l_lvlAfter.setText("Niveau " + (dresseurData.getLvl() + 1)); //$NON-NLS-1$
        }else{
            l_lvlAfter.setText("Niveau 40"); //$NON-NLS-1$
        }
        l_lvlAfter.setPreferredSize(new Dimension(100, 30));
        l_lvlAfter.setHorizontalAlignment(JLabel.RIGHT);
        progXPlevel = new JProgressBar();
        progXPlevel.setStringPainted(true);
        progXPlevel.setPreferredSize(new Dimension(480, 30));

        JLabelStats l_level = new JLabelStats("Niveau", dimL);
        JLabelStats l_dayPlayed = new JLabelStats("Nombre de jours de jeu", dimL);
        JLabelStats l_dayBeforeFourty = new JLabelStats("Nombre de jours avant le niveau 40", dimL);
        JLabelStats l_datePrevu40 = new JLabelStats("Date prévue pour le niveau 40", dimL);
        // Filled by calcul: level, days played, days left and projected date.
        t_level = new JLabelPurpleBackground("", dimT);
        t_dayPlayed = new JLabelPurpleBackground("", dimT);
        t_dayBeforeFourty = new JLabelPurpleBackground("", dimT);
        t_datePrevu40 = new JLabelPurpleBackground("", dimT);

        /* STATS JOURNALIERE */
        p_dresseurStatsJournaTab = new JPanel();
        p_dresseurStatsJournaTab.setBackground(UserInterface.getColorBlue());
        p_dresseurStatsJournaTab.setName("onglet");
        // Narrower value width than the trainer panel because the daily tab fits two label and
        // value column pairs side by side.
        Dimension dimL2 = new Dimension(325, 30);
        Dimension dimT2 = new Dimension(100, 30);
        JLabelStats l_xpPerDay = new JLabelStats("Points d'expérience", dimL2);
        JLabelStats l_kmPerDay = new JLabelStats("Kilomètres", dimL2);
        JLabelStats l_pokePerDay = new JLabelStats("Pokémon capturés", dimL2);
        JLabelStats l_evoPerDay = new JLabelStats("Évolution", dimL2);
        JLabelStats l_pokeStopPerDay = new JLabelStats("PokéStops visités", dimL2);
        JLabelStats l_eggPerDay = new JLabelStats("Oeufs éclots", dimL2);
        JLabelStats l_normalPerDay = new JLabelStats("Pokémon de type " + Type.NORMAL + " capturés", dimL2);
        JLabelStats l_combatPerDay = new JLabelStats("Pokémon de type " + Type.COMBAT + " capturés", dimL2);
        JLabelStats l_volPerDay = new JLabelStats("Pokémon de type " + Type.VOL + " capturés", dimL2);
        JLabelStats l_poisonPerDay = new JLabelStats("Pokémon de type " + Type.POISON + " capturés", dimL2);
        JLabelStats l_solPerDay = new JLabelStats("Pokémon de type " + Type.SOL + " capturés", dimL2);
        JLabelStats l_rochePerDay = new JLabelStats("Pokémon de type " + Type.ROCHE + " capturés", dimL2);
        JLabelStats l_insectePerDay = new JLabelStats("Pokémon de type " + Type.INSECTE + " capturés", dimL2);
        JLabelStats l_spectrePerDay = new JLabelStats("Pokémon de type " + Type.SPECTRE + " capturés", dimL2);
        JLabelStats l_acierPerDay = new JLabelStats("Pokémon de type " + Type.ACIER + " capturés", dimL2);
        JLabelStats l_feuPerDay = new JLabelStats("Pokémon de type " + Type.FEU + " capturés", dimL2);
        JLabelStats l_eauPerDay = new JLabelStats("Pokémon de type " + Type.EAU + " capturés", dimL2);
        JLabelStats l_plantePerDay = new JLabelStats("Pokémon de type " + Type.PLANTE + " capturés", dimL2);
        JLabelStats l_electrikPerDay = new JLabelStats("Pokémon de type " + Type.ELECTRIK + " capturés", dimL2);
        JLabelStats l_psyPerDay = new JLabelStats("Pokémon de type " + Type.PSY + " capturés", dimL2);
        JLabelStats l_glacePerDay = new JLabelStats("Pokémon de type " + Type.GLACE + " capturés", dimL2);
        JLabelStats l_dragonPerDay = new JLabelStats("Pokémon de type " + Type.DRAGON + " capturés", dimL2);
        JLabelStats l_feePerDay = new JLabelStats("Pokémon de type " + Type.FEE + " capturés", dimL2);
        JLabelStats l_tenebrePerDay = new JLabelStats("Pokémon de type " + Type.TENEBRES + " capturés", dimL2);
        // Each value label is filled by calcul from the medal whose name maps to it; a label with
        // no matching medal keeps this empty text.
        t_xpPerDay = new JLabelPurpleBackground("", dimT2);
        t_kmPerDay = new JLabelPurpleBackground("", dimT2);
        t_pokePerDay = new JLabelPurpleBackground("", dimT2);
        t_evoPerDay = new JLabelPurpleBackground("", dimT2);
        t_pokeStopPerDay = new JLabelPurpleBackground("", dimT2);
        t_eggPerDay = new JLabelPurpleBackground("", dimT2);
        t_normalPerDay = new JLabelPurpleBackground("", dimT2);
        t_combatPerDay = new JLabelPurpleBackground("", dimT2);
        t_volPerDay= new JLabelPurpleBackground("", dimT2);
        t_poisonPerDay = new JLabelPurpleBackground("", dimT2);
        t_solPerDay = new JLabelPurpleBackground("", dimT2);
        t_rochePerDay = new JLabelPurpleBackground("", dimT2);
        t_insectePerDay = new JLabelPurpleBackground("", dimT2);
        t_spectrePerDay = new JLabelPurpleBackground("", dimT2);
        t_acierPerDay = new JLabelPurpleBackground("", dimT2);
        t_feuPerDay = new JLabelPurpleBackground("", dimT2);
        t_eauPerDay = new JLabelPurpleBackground("", dimT2);
        t_plantePerDay = new JLabelPurpleBackground("", dimT2);
        t_electrikPerDay = new JLabelPurpleBackground("", dimT2);
        t_psyPerDay = new JLabelPurpleBackground("", dimT2);
        t_glacePerDay = new JLabelPurpleBackground("", dimT2);
        t_dragonPerDay = new JLabelPurpleBackground("", dimT2);
        t_feePerDay = new JLabelPurpleBackground("", dimT2);
        t_tenebrePerDay = new JLabelPurpleBackground("", dimT2);

        /* Medailles de dresseur */
        p_medalsDresseurTab = new JPanel();
        p_medalsDresseurTab.setBackground(UserInterface.getColorBlue());
        p_medalsDresseurTab.setLayout(new GridBagLayout());
        p_medalsDresseurTab.setName("onglet");
        // Must run after p_medalsDresseurTab and a_moduleMedaille exist, because it adds modules
        // to both.
        createMedalsDresseur();

        /* Medailles de type */
        p_medalsTypeTab = new JPanel();
        p_medalsTypeTab.setBackground(UserInterface.getColorBlue());
        p_medalsTypeTab.setLayout(new GridBagLayout());
        p_medalsTypeTab.setName("onglet");
        createMedalsType();

        /* Tab des stats */
        tab_stats = new JTabbedPane();
        // Tab order is load-bearing: indexH below and reCreateMedals rely on these positions.
        tab_stats.add(p_medalsDresseurTab, "Médaille dresseur"); // medailles du dresseur //$NON-NLS-1$
        tab_stats.add(p_medalsTypeTab, "Médaille de types"); // medailles des types  //$NON-NLS-1$
        tab_stats.add(p_dresseurStatsJournaTab, "Statistiques journalières"); // stats journaliere //$NON-NLS-1$
        tab_stats.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) { // permet d'ajuster la taille selon le contenu
                // Preferred heights per tab index: 0 → 630, 1 → 550, 2 → 455. Adding a tab needs
                // another entry here, or getSelectedIndex() runs past the array.
                int[] indexH = {630, 550, 455};
                tab_stats.setPreferredSize(new Dimension(1040, indexH[tab_stats.getSelectedIndex()]));
                tab_stats.revalidate();
            }
        });
        // The listener only fires on a change, so the first tab's height is set here by hand.
        tab_stats.setPreferredSize(new Dimension(1040, 630));

        /* Remplissage des panels secondaires */
        // Progression generale
        p_progression.setLayout(new GridBagLayout());
        // One constraints object is reused for every panel; each block resets gridx, gridy and
        // gridwidth because values carry over from the block before.
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        // Width 2 lets the title and the two total bars span both region columns.
        gc.gridwidth = 2;
        gc.insets = new Insets(2, 2, 2, 2);
        p_progression.add(l_progression, gc);
        gc.gridy++;
        p_progression.add(l_total, gc);
        gc.gridy++;
        p_progression.add(prog_total, gc);
        gc.gridy++;
        p_progression.add(l_total_form, gc);
        gc.gridy++;
        p_progression.add(prog_total_form, gc);
        // Region grid: Kanto label and bar take rows 5-6 in column 0, Johto steps gridy back to 5
        // to sit beside it in column 1, and Hoenn takes rows 7-8 in column 0.
        gc.gridx = 0;
        gc.gridy++;
        gc.gridwidth = 1;
        p_progression.add(l_kanto, gc);
        gc.gridy++;
        p_progression.add(prog_kanto, gc);
        gc.gridx = 1;
        gc.gridy--;
        p_progression.add(l_johto, gc);
        gc.gridy++;
        p_progression.add(prog_johto, gc);
        gc.gridx = 0;
        gc.gridy++;
        gc.gridwidth = 1;
        p_progression.add(l_hoenn, gc);
        gc.gridy++;
        p_progression.add(prog_hoenn, gc);

        p_dresseurStatsBase.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        gc.gridwidth = 2;
        p_dresseurStatsBase.add(l_stats, gc);
        gc.gridy++;
        p_dresseurStatsBase.add(l_progGene, gc);
        gc.gridwidth = 1;
        gc.gridy++;
        p_dresseurStatsBase.add(l_lvl1, gc);
        gc.gridx = 1;
        p_dresseurStatsBase.add(l_lvl40, gc);
        gc.gridx = 0;
        gc.gridwidth = 2;
        p_dresseurStatsBase.add(prog_totalXP, gc);
        gc.gridy++;
        p_dresseurStatsBase.add(l_progActu, gc);
        gc.gridwidth = 1;
        gc.gridy++;
        p_dresseurStatsBase.add(l_lvlActual, gc);
        gc.gridx = 1;
        p_dresseurStatsBase.add(l_lvlAfter, gc);
        gc.gridx = 0;
        gc.gridwidth = 2;
        p_dresseurStatsBase.add(progXPlevel, gc);
        gc.gridx = 0;
        gc.gridy++;
        gc.gridwidth = 1;
        // From here each row is a label in column 0 and its value in column 1, with gridx reset to
        // 0 and gridy advanced per row.
        p_dresseurStatsBase.add(l_xpLvl, gc);
        gc.gridx++;
        p_dresseurStatsBase.add(t_xpTot, gc);
        gc.gridx = 0;
        gc.gridy++;
        p_dresseurStatsBase.add(l_level, gc);
        gc.gridx++;
        p_dresseurStatsBase.add(t_level, gc);
        gc.gridx = 0;
        gc.gridy++;
        p_dresseurStatsBase.add(l_dayPlayed, gc);
        gc.gridx++;
        p_dresseurStatsBase.add(t_dayPlayed, gc);
        gc.gridx = 0;
        gc.gridy++;
        p_dresseurStatsBase.add(l_dayBeforeFourty, gc);
        gc.gridx++;
        p_dresseurStatsBase.add(t_dayBeforeFourty, gc);
        gc.gridx = 0;
        gc.gridy++;
        p_dresseurStatsBase.add(l_datePrevu40, gc);
        gc.gridx++;
        p_dresseurStatsBase.add(t_datePrevu40, gc);

        // stats journaliere
        p_dresseurStatsJournaTab.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        gc.gridwidth = 1;
        // Left pair of columns: a gap of 5 on the right separates it from the right pair.
        gc.insets = new Insets(2, 0, 2, 5);
        p_dresseurStatsJournaTab.add(l_xpPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_xpPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_kmPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_kmPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_pokePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_pokePerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_evoPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_evoPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_pokeStopPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_pokeStopPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_eggPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_eggPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_normalPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_normalPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_combatPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_combatPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_volPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_volPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_poisonPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_poisonPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_solPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_solPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_rochePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_rochePerDay, gc);
        
        // gridx goes from 1 to 2 and gridy resets to 0, so the next twelve types fill columns 2-3
        // beside the first twelve rows (XP, km, captures, evolutions, PokéStops, eggs and six
        // types).
        gc.gridx++;
        gc.gridy = 0;
        gc.insets = new Insets(2, 5, 2, 0);
        p_dresseurStatsJournaTab.add(l_insectePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_insectePerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_spectrePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_spectrePerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_acierPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_acierPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_feuPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_feuPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_eauPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_eauPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_plantePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_plantePerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_electrikPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_electrikPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_psyPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_psyPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_glacePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_glacePerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_dragonPerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_dragonPerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_feePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_feePerDay, gc);
        gc.gridx--;
        gc.gridy++;
        p_dresseurStatsJournaTab.add(l_tenebrePerDay, gc);
        gc.gridx++;
        p_dresseurStatsJournaTab.add(t_tenebrePerDay, gc);

        // Top row: progression panel on the left and trainer panel on the right.
        p_progStatsTot = new JPanel();
        p_progStatsTot.setOpaque(false);
        p_progStatsTot.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        gc.gridwidth = 1;
        gc.insets = new Insets(5, 5, 5, 5);
        p_progStatsTot.add(p_progression, gc);
        gc.gridx = 1;
        p_progStatsTot.add(p_dresseurStatsBase, gc);

        p_stats.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        gc.gridwidth = 1;
        gc.insets = new Insets(5, 5, 5, 5);
        p_stats.add(p_progStatsTot, gc);
        gc.gridx = 0;
        gc.gridy = 1;
        gc.gridheight = 5;
        p_stats.add(tab_stats, gc);

        /* Panel total */
        p_statsTot.setLayout(new BorderLayout());
        // The medal-creation button exists only in developer mode.
        if(UserInterface.getDEVMODE()){
            JButton b_newMedal = new JButton("Ajouter une médaille");
            b_newMedal.setFont(UserInterface.getGrand());
            b_newMedal.setForeground(Color.WHITE);
            b_newMedal.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    newMedal();
                }
            });
            p_statsTot.add(b_newMedal, BorderLayout.NORTH);
        }
        p_statsTot.add(p_stats, BorderLayout.CENTER);

        return p_statsTot;
    }

    /**
     * Créer les médailles correspondant au dresseur
     */
    public static void createMedalsDresseur(){
        // Both comparators look up medal collections in the trainer data, so nothing is built
        // without it.
        if(dresseurData != null){
            // 1 on trie par ordre alphabetique
            Collections.sort(a_medailleDresseur, new Comparator<MedailleData>() {
                @Override
                public int compare(MedailleData o1, MedailleData o2) {
                    // Names are compared after passing through Format.formatText, not in their raw
                    // form.
                    return Format.formatText(o1.getName()).compareTo(Format.formatText(o2.getName()));
                }
            });
            // 2 on trie selon la couleur de l'objet
            Collections.sort(a_medailleDresseur, new Comparator<MedailleData>() {
                @Override
                public int compare(MedailleData o1, MedailleData o2) {

                    // Each comparison looks up the trainer's collection for both medals and asks
                    // each medal which level string that collection reaches.
                    MedailleCollection medailleCollection1 = getDresseurData().getMedailleCollectionByName(o1.getName());
                    MedailleCollection medailleCollection2 = getDresseurData().getMedailleCollectionByName(o2.getName());
                    String change1 = o1.getLevelMedal(medailleCollection1); // niveau atteint par la médaille
                    String change2 = o2.getLevelMedal(medailleCollection2); // niveau atteint par la médaille

                    // Order is "Or", then "Argent", then "Bronze", then anything else, and any two
                    // unranked levels compare equal. Example: o1 at "Bronze" and o2 at "Or":
                    // change1 is not "Or" but change2 is, so it returns 1 and the gold medal sorts
                    // first.
                    if(change1.equals(change2))  // si ils ont le même niveau
                        return 0;
                    if(change1.equals("Or"))
                        return -1;
                    if(change2.equals("Or"))
                        return 1;
                    if(change1.equals("Argent"))
                        return -1;
                    if(change2.equals("Argent"))
                        return 1;
                    if(change1.equals("Bronze"))
                        return -1;
                    if(change2.equals("Bronze"))
                        return 1;
                    return  0;
                }
            });
            // Only the panel is cleared here; this group's stale entries in a_moduleMedaille must
            // be removed by the caller, as reCreateMedals does, or they stay in the list.
            p_medalsDresseurTab.removeAll();
            GridBagConstraints gc = new GridBagConstraints();
            int inset = 3;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.gridx = 0;
            gc.gridy = 0;
            gc.fill = GridBagConstraints.BOTH;
            gc.insets = new Insets(inset, inset, inset, inset);
            // Three modules per row: after column 2 it wraps to column 0 of the next row. Example:
            // 7 medals fill rows 0 and 1 fully and one cell of row 2.
            for(int i = 0; i < a_medailleDresseur.size(); i++){
                ModuleMedaille mod = new ModuleMedaille(a_medailleDresseur.get(i));
                // Region medals get their value from calcul's Pokédex count, so their current
                // value field is locked and greyed.
                if(mod.getMedailleData().getName().equals(Region.JOHTO.toString()) || mod.getMedailleData().getName().equals(Region.KANTO.toString()) || mod.getMedailleData().getName().equals(Region.HOENN.toString())){
                    mod.getT_actuel().setEditable(false); // qu'on ne peut pas changer les valeurs de capture de pokemons pour les pokedex directement
                    mod.getT_actuel().setFocusable(false);
                    mod.getT_actuel().setBackground(Color.LIGHT_GRAY); // impossible à cliquer et donc à changer >> grisé
                }
                a_moduleMedaille.add(mod);
                p_medalsDresseurTab.add(mod, gc);
                if (gc.gridx == 2) {
                    gc.gridx = 0;
                    gc.gridy++;
                } else
                    gc.gridx++;
            }
            UserInterface.repaint();
        }
    }

    /**
     * Créer les médailles correspondant aux types
     */
    public static void createMedalsType(){
        // The comparator dereferences each medal's collection from the trainer data, so it needs a
        // trainer and a collection for every type medal.
        if(dresseurData != null){
            // 1 on trie par ordre décroissant
            Collections.sort(a_medailleType, new Comparator<MedailleData>() {
                @Override
                public int compare(MedailleData o1, MedailleData o2) {

                    MedailleCollection medailleCollection1 = getDresseurData().getMedailleCollectionByName(o1.getName());
                    MedailleCollection medailleCollection2 = getDresseurData().getMedailleCollectionByName(o2.getName());
                    float change1 = medailleCollection1.getActual();
                    float change2 = medailleCollection2.getActual();

                    if(change1 == change2)  // si ils ont le même niveau
                        return 0;
                    if(change1 > change2)
                        return -1;
                    else
                        return 1;
                }

            });
            // Same three-column fill as the trainer tab; modules are also added to the shared
            // a_moduleMedaille.
            p_medalsTypeTab.removeAll();
            GridBagConstraints gc = new GridBagConstraints();
            int inset = 3;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.gridx = 0;
            gc.gridy = 0;
            gc.fill = GridBagConstraints.BOTH;
            gc.insets = new Insets(inset, inset, inset, inset);
            for(int i = 0; i < a_medailleType.size(); i++){
                ModuleMedaille mod = new ModuleMedaille(a_medailleType.get(i));
                a_moduleMedaille.add(mod);
                p_medalsTypeTab.add(mod, gc);
                if (gc.gridx == 2) {
                    gc.gridx = 0;
                    gc.gridy++;
                } else
                    gc.gridx++;
            }
            UserInterface.repaint();
        }
    }

    /**
     * Mettre a jour l'affichage des médailles selon le contenu de l'object<br>
     * (pas d'apport de nouvelles données, juste recalcul de l'affichage)
     */
    public static void majAffMédaille(){
        // Recalculates every module in both tabs from their current data without rebuilding the
        // panels; calcul calls it after each region medal value changes.
        for(int i = 0; i < a_moduleMedaille.size(); i++ ){
            a_moduleMedaille.get(i).calcul();
        }
    }

    /**
     * Mettre à jour les informations du panel de statistiques
     */
    public static void calcul() { // recalcul des données

        // Invalid or empty text shows a dialog and restores the stored XP, and the method still
        // goes on to save and recompute with the old value.
        try{
            dresseurData.setXp(Integer.parseInt(t_xpTot.getText()));
        }catch(NumberFormatException e){
            JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide"); //$NON-NLS-1$
            t_xpTot.setText(String.valueOf(dresseurData.getXp()));
        }
        
        // Saves on every recalculation, which includes each time the XP field loses focus.
        SaveDresseurData.save();
        
        int total = 0, actualKanto = 0, totalKanto = 0;
        int actualJohto = 0, totalJohto = 0;
        int totalHoenn = 0, actualHoenn = 0;
        int totalForm = 0, actualForm = 0;

        // First pass: totals count only available entries; entries whose region is not one of the
        // three named add to the overall total but to no region bar.
        for(int i = 0; i < Pokedex.getA_pokemons().size(); i++){
            if(Pokedex.getA_pokemons().get(i).isAvailable()){
                total++;
                PokemonData pokemonData = Pokedex.getA_pokemons().get(i);
                totalForm += pokemonData.getTotForm();
                switch(pokemonData.getRegion()){
                    case "Kanto": if(pokemonData.isAvailable()) {totalKanto++;} break; //$NON-NLS-1$
                    case "Johto": if(pokemonData.isAvailable()) {totalJohto ++;} break; //$NON-NLS-1$
                    case "Hoenn": if(pokemonData.isAvailable()) { totalHoenn ++;} break; //$NON-NLS-1$
                }
            }
        }

        // prog_total is zeroed because the second pass uses its own value as the counter, adding
        // one per owned Pokémon.
        prog_total.setMaximum(total);
        prog_total_form.setMaximum(totalForm);
        prog_total.setValue(0);
        prog_kanto.setValue(0);
        prog_johto.setValue(0);
        prog_hoenn.setValue(0);

        /* Maj affichage stats de base */
        t_level.setText(String.valueOf(dresseurData.getLvl()));
        l_lvlActual.setText("Niveau " + dresseurData.getLvl()); //$NON-NLS-1$
        // Next-level caption capped at 40.
        l_lvlAfter.setText("Niveau " + Math.min(dresseurData.getLvl() + 1, 40)); //$NON-NLS-1$
        progXPlevel.setMaximum(XPperLvl.getXpMaxAtLvl());
        progXPlevel.setValue(dresseurData.getXPLvl());


        /* Calcul des données demandées */
        // mise a jour affichage info des Pokemons
        for(int i = 0; i < Pokedex.getA_pokemons().size(); i++){

            PokemonData pokemonData = Pokedex.getA_pokemons().get(i);
            PokemonCollection pokemonCollection = getDresseurData().getPokemonCollectionById(pokemonData.getId());

            // The form count adds the forms obtained for each entry; its maximum is the form total
            // from the first pass.
            actualForm += pokemonCollection.getTotFormGot();

            if(pokemonCollection.isGot()){ // si l'utilisateur a capture ou possede le pokemon
                prog_total.setValue(prog_total.getValue() + 1); // alors +1
            }

            switch(pokemonData.getRegion()){
                case "Kanto": if(pokemonCollection.isGot()) {actualKanto++;} break; //$NON-NLS-1$
                case "Johto": if(pokemonCollection.isGot()) {actualJohto++;} break; //$NON-NLS-1$
                case "Hoenn": if(pokemonCollection.isGot()) { actualHoenn++;} break; //$NON-NLS-1$
            }
        }

        // Region bars get the counters gathered in the loop above.
        prog_total_form.setValue(actualForm);
        prog_kanto.setMaximum(totalKanto);
        prog_kanto.setValue(actualKanto);
        prog_johto.setMaximum(totalJohto);
        prog_johto.setValue(actualJohto);
        prog_hoenn.setMaximum(totalHoenn);
        prog_hoenn.setValue(actualHoenn);
        // Overall XP bar: current XP against the trainer's total XP target.
        prog_totalXP.setMaximum(dresseurData.getTotalXP());
        prog_totalXP.setValue(dresseurData.getXp());

        // stats journaliere
        int nbJour = nbJourDelta();

        // maj
        t_dayPlayed.setText(String.valueOf(nbJour)); // nombre de jours joues
        nbJour = Math.max(nbJour, 1); // les moyennes par jour comptent au moins le jour en cours
        // Average XP per day truncated to two decimals. Example: 12345 XP over 7 days gives
        // 1763.571…, times 100 gives 176357.1, the int cast gives 176357, and dividing by 100f
        // gives 1763.57.
        t_xpPerDay.setText(String.valueOf((int) ((dresseurData.getXp() / (1f * nbJour)) * 100 ) / 100f));

        // Days left = (total XP − current XP) / the rounded average read back from its label. With
        // a 0 average this float division gives Infinity, which is why the date below is only
        // shown when the average is positive.
        if(dresseurData.getLvl() < 40)
            t_dayBeforeFourty.setText(String.valueOf((dresseurData.getTotalXP() - dresseurData.getXp()) / Float.parseFloat(t_xpPerDay.getText()))); // nombre de jours restants avant le lvl 40
        else
            t_dayBeforeFourty.setText("0");
        // Today plus the days left, with the fraction dropped by the int cast. Example: 5.67 days
        // adds 5 days.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        calendar.add(Calendar.DAY_OF_MONTH, (int) Float.parseFloat(t_dayBeforeFourty.getText()));
        if(dresseurData.getLvl() < 40 && Float.parseFloat(t_xpPerDay.getText()) > 0)
            t_datePrevu40.setText(sdf.format(calendar.getTime())); // date prevue du lvl 40
        else
            t_datePrevu40.setText("NaN");

        // Each medal's value per day uses the same two-decimal truncation as the XP average; it is
        // computed for region medals too, where it is not displayed.
        for(int i = 0; i < a_medaille.size(); i++){ // recherche des médailles
            MedailleCollection medailleCollection = getDresseurData().getMedailleCollectionByName(getA_medaille().get(i).getName());
            String actual = String.valueOf((int)((medailleCollection.getActual() / (nbJour * 1f)) * 100) / 100f);
            String name = a_medaille.get(i).getName();

            // les médailles de région dépendant de l'agregation de données, on les mets à jour ici
            if(name.equals(Region.JOHTO.toString())){
                medailleCollection.setActual(actualJohto);
                majAffMédaille();
            }
            else if(name.equals(Region.KANTO.toString())){
                medailleCollection.setActual(actualKanto);
                majAffMédaille();
            }
            else if(name.equals(Region.HOENN.toString())){
                medailleCollection.setActual(actualHoenn);
                majAffMédaille();
            } else if(name.equals("Joggeur")) { //$NON-NLS-1$
                t_kmPerDay.setText(actual);
            }
            if(name.equals("Collectionneur")) //$NON-NLS-1$
                t_pokePerDay.setText(actual);
            if(name.equals("Scientifique")) //$NON-NLS-1$
                t_evoPerDay.setText(actual);
            if(name.equals("Randonneur")) //$NON-NLS-1$
                t_pokeStopPerDay.setText(actual);
            if(name.equals("Eleveur")) //$NON-NLS-1$
                t_eggPerDay.setText(actual);
            if(name.equals("Elève")) //$NON-NLS-1$
                t_normalPerDay.setText(actual);
            if(name.equals("Karatéka")) //$NON-NLS-1$
                t_combatPerDay.setText(actual);
            if(name.equals("Ornithologue")) //$NON-NLS-1$
                t_volPerDay.setText(actual);
            if(name.equals("Vaurienne")) //$NON-NLS-1$
                t_poisonPerDay.setText(actual);
            if(name.equals("Ruinemaniac")) //$NON-NLS-1$
                t_solPerDay.setText(actual);
            if(name.equals("Montagnard")) //$NON-NLS-1$
                t_rochePerDay.setText(actual);
            if(name.equals("Scout")) //$NON-NLS-1$
                t_insectePerDay.setText(actual);
            if(name.equals("Mystimaniac")) //$NON-NLS-1$
                t_spectrePerDay.setText(actual);
            if(name.equals("Contrôleur")) //$NON-NLS-1$
                t_acierPerDay.setText(actual);
            if(name.equals("Saltimbanque")) //$NON-NLS-1$
                t_feuPerDay.setText(actual);
            if(name.equals("Nageur")) //$NON-NLS-1$
                t_eauPerDay.setText(actual);
            if(name.equals("Jardinier")) //$NON-NLS-1$
                t_plantePerDay.setText(actual);
            if(name.equals("Rocker")) //$NON-NLS-1$
                t_electrikPerDay.setText(actual);
            if(name.equals("Kinésiste")) //$NON-NLS-1$
                t_psyPerDay.setText(actual);
            if(name.equals("Skieur")) //$NON-NLS-1$
                t_glacePerDay.setText(actual);
            if(name.equals("Dracologue")) //$NON-NLS-1$
                t_dragonPerDay.setText(actual);
            if(name.equals("Fillette de Conte")) //$NON-NLS-1$
                t_feePerDay.setText(actual);
            if(name.equals("Terreur")) //$NON-NLS-1$
                t_tenebrePerDay.setText(actual);
        }
        //// barre de chargement en pourcent ////
        prog_total.setString(prog_total.getValue() + "/" + prog_total.getMaximum() + " - " + Format.formatNumberPercent(prog_total.getValue(), prog_total.getMaximum()) +"%"); //$NON-NLS-1$ //$NON-NLS-2$
        // Bar text is "value/max - pct%" with the percentage from Format.formatNumberPercent; the
        // region bars use their counters directly rather than reading the bar values back.
        prog_total_form.setString(prog_total_form.getValue() + "/" + prog_total_form.getMaximum() + " - " + Format.formatNumberPercent(prog_total_form.getValue(), prog_total_form.getMaximum()) +"%"); //$NON-NLS-1$ //$NON-NLS-2$
        prog_kanto.setString(actualKanto + "/" + totalKanto + " - " + Format.formatNumberPercent(actualKanto, totalKanto) + "%"); //$NON-NLS-1$ //$NON-NLS-2$
        prog_johto.setString(actualJohto + "/" + totalJohto + " - " + Format.formatNumberPercent(actualJohto, totalJohto) + "%"); //$NON-NLS-1$ //$NON-NLS-2$
        prog_hoenn.setString(actualHoenn + "/" + totalHoenn + " - " + Format.formatNumberPercent(actualHoenn, totalHoenn) + "%"); //$NON-NLS-1$ //$NON-NLS-2$
        progXPlevel.setString(Format.formatNumberPercent(progXPlevel.getValue(), progXPlevel.getMaximum()) +"%"); //$NON-NLS-1$
        prog_totalXP.setString(Format.formatNumberPercent(prog_totalXP.getValue(), prog_totalXP.getMaximum()) +"%"); //$NON-NLS-1$
        UserInterface.repaint();
    }

    /**
     * Calcul le nombre de jours entre la date de création du dresseur et la date du jour
     *
     * @return le nombre de jours
     */
    private static int nbJourDelta(){
        // The trainer date is read as epoch milliseconds. Each instant's DST offset is added to it
        // so a daylight-saving change between creation and now does not shift the difference by an
        // hour.
        Calendar aCal = Calendar.getInstance();
        aCal.setTime(new Date(dresseurData.getDate()));
        long aFromOffset = aCal.get(Calendar.DST_OFFSET);

        // Same calendar, moved to now, to read the current DST offset.
        aCal.setTime(Calendar.getInstance().getTime());
        long aToOffset = aCal.get(Calendar.DST_OFFSET);
        long aDayDiffInMili = (Calendar.getInstance().getTime().getTime()  + aToOffset)  -
                (new Date(dresseurData.getDate()).getTime()  + aFromOffset);

        // Integer division drops partial days. Example: created 36 hours ago gives 1, and a date
        // in the future gives 0 or a negative count, which calcul shows as is but clamps to 1 for
        // its averages.
        return (int) (aDayDiffInMili / 86400000L); // millisecondes par jour
    }

    /**
     * Developer form for a new medal: the main frame is disabled while it is open, and OK or
     * Cancel re-enable it.
     */
    private static void newMedal(){

        UserInterface.getFrame().setEnabled(false);
        JFrame frame = new JFrame("Nouvelle médaille");
        frame.setUndecorated(true);
        frame.setBackground(UserInterface.getColorBlue());
        frame.setAlwaysOnTop(true);

        JLabel l_name = new JLabel("Nom");
        JTextField t_name = new JTextField();
        t_name.setPreferredSize(new Dimension(300, 30));

        JLabel l_subTittle = new JLabel("Description");
        JTextField t_subTittle = new JTextField();
        t_subTittle.setPreferredSize(new Dimension(300, 30));

        JLabel l_valeurBronze = new JLabel("Pallier Bronze");
        JTextField t_valeurBronze = new JTextField();
        t_valeurBronze.setPreferredSize(new Dimension(300, 30));

        JLabel l_valeurArgent = new JLabel("Pallier Argent");
        JTextField t_valeurArgent = new JTextField();
        t_valeurArgent.setPreferredSize(new Dimension(300, 30));

        JLabel l_valeurOr = new JLabel("Pallier Or");
        JTextField t_valeurOr = new JTextField();
        t_valeurOr.setPreferredSize(new Dimension(300, 30));

        JLabel l_max = new JLabel("Valeur max (-1 = infini)");
        JTextField t_max = new JTextField(); // valeur max a atteindre pour cette medaille
        t_max.setPreferredSize(new Dimension(300, 30));

        JLabel l_type = new JLabel("Type (bonus de capture)");
        JComboBox<Type> c_type = new JComboBox<>();
        c_type.setRenderer(new RendererComboBoxType());
        // Every type except Type.AAll is offered as the capture bonus.
        for (int i = 0; i < Type.values().length; i++) {
            if (!Type.values()[i].equals(Type.AAll))
                c_type.addItem(Type.values()[i]);
        }

        JLabel l_group = new JLabel("Groupe");
        JComboBox<String> c_group = new JComboBox<String>();
        c_group.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
        for (int i = 0; i < GroupeMedaille.values().length; i++) {
            c_group.addItem(GroupeMedaille.values()[i].toString());
        }

        JButton b_ok = new JButton("OK");
        b_ok.setPreferredSize(new Dimension(150, 30));
        b_ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The four thresholds are parsed with Integer.parseInt; a non-numeric or empty
                // field throws before anything is added, so the form stays open.
                MedailleData medaille = new MedailleData(Integer.parseInt(t_valeurBronze.getText()), Integer.parseInt(t_valeurArgent.getText()), Integer.parseInt(t_valeurOr.getText()), Integer.parseInt(t_max.getText()), t_name.getText(), t_subTittle.getText(), (Type) c_type.getSelectedItem(), c_group.getSelectedItem().toString());
                a_medaille.add(medaille);
                // A DRESSEUR medal goes to the trainer list, and any other group goes to the type
                // list. The matching tab is selected first because reCreateMedals rebuilds only
                // the selected tab.
                if(medaille.getGroupe().equals(GroupeMedaille.DRESSEUR.toString())) {
                    a_medailleDresseur.add(medaille);
                    tab_stats.setSelectedComponent(p_medalsDresseurTab); // l'onglet de son groupe, recréé par reCreateMedals
                } else {
                    a_medailleType.add(medaille);
                    tab_stats.setSelectedComponent(p_medalsTypeTab);
                }
                // Medal definitions and the trainer are both saved before the tab is rebuilt and
                // the form is closed.
                SaveMedailleData.saveDEV();
                SaveDresseurData.save();
                reCreateMedals();
                frame.dispose();
                UserInterface.getFrame().setEnabled(true);
            }
        });

        JButton b_cancel = new JButton("Annuler");
        b_cancel.setPreferredSize(new Dimension(150, 30));
        b_cancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frame.dispose();
                UserInterface.getFrame().setEnabled(true);
            }
        });

        // Single two-column-wide stack of label and field pairs, with OK and Cancel side by side
        // on the last row.
        frame.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 2;
        gc.gridheight = 1;
        gc.fill = GridBagConstraints.BOTH;
        frame.add(l_name, gc);
        gc.gridy++;
        frame.add(t_name, gc);
        gc.gridy++;
        frame.add(l_subTittle, gc);
        gc.gridy++;
        frame.add(t_subTittle, gc);
        gc.gridy++;
        frame.add(l_valeurBronze, gc);
        gc.gridy++;
        frame.add(t_valeurBronze, gc);
        gc.gridy++;
        frame.add(l_valeurArgent, gc);
        gc.gridy++;
        frame.add(t_valeurArgent, gc);
        gc.gridy++;
        frame.add(l_valeurOr, gc);
        gc.gridy++;
        frame.add(t_valeurOr, gc);
        gc.gridy++;
        frame.add(l_max, gc);
        gc.gridy++;
        frame.add(t_max, gc);
        gc.gridy++;
        frame.add(l_type, gc);
        gc.gridy++;
        frame.add(c_type, gc);
        gc.gridy++;
        frame.add(l_group, gc);
        gc.gridy++;
        frame.add(c_group, gc);
        gc.gridwidth = 1;
        gc.gridy++;
        frame.add(b_ok, gc);
        gc.gridx = 1;
        frame.add(b_cancel, gc);

        frame.pack();
        frame.setLocationRelativeTo(null);
        // Replaces the screen centring from the line above with centring over the main frame.
        // Example: main frame at x=100, 1200 wide, and a form 300 wide give x = 100 + 600 − 150 =
        // 550.
        frame.setLocation(UserInterface.getFrame().getX() + UserInterface.getFrame().getWidth() / 2 - frame.getWidth() / 2, UserInterface.getFrame().getY() + UserInterface.getFrame().getHeight() / 2 - frame.getHeight() / 2);
        frame.setVisible(true);


    }

    /**
     * Recrée les modules de médailles de l'onglet sélectionné
     */
    public static void reCreateMedals(){

        // Only the selected medal tab is rebuilt; with the daily stats tab selected nothing
        // happens.
        if(tab_stats.getSelectedComponent().equals(p_medalsDresseurTab)){
            for (int i = 0; i < a_moduleMedaille.size(); i++){
                if(a_moduleMedaille.get(i).getMedailleData().getGroupe().equals(GroupeMedaille.DRESSEUR.toString())){
                    // After removing, i-- keeps the index on the element that shifted into place.
                    // Example: [D, D, T] removes index 0, comes back to index 0, removes again and
                    // leaves [T].
                    a_moduleMedaille.remove(i);
                    i--;
                }
            }
            // Clears the panel and adds fresh modules for the trainer group back into
            // a_moduleMedaille.
            createMedalsDresseur();
        }

        else if(tab_stats.getSelectedComponent().equals(p_medalsTypeTab)){
            for (int i = 0; i < a_moduleMedaille.size(); i++){
                if(a_moduleMedaille.get(i).getMedailleData().getGroupe().equals(GroupeMedaille.TYPE.toString())){
                    a_moduleMedaille.remove(i);
                    i--;
                }
            }
            createMedalsType();

        }
    }
}
