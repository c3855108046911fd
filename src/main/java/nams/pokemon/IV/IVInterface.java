/*
 * Builds a Swing panel that searches for the level and attack, defense and HP IV triples that
 * match a Pokémon's entered CP, HP and stardust cost. The form gathers the Pokémon from a
 * Selecteur, the CP, HP, dust, origin (wild, egg or raid), team, power-up state and two appraisal
 * choices. The team radio buttons fill the two appraisal combo boxes through addItemsColor, and
 * the selected index of each box narrows the search ranges. The search button runs calcul, which
 * tries every candidate, keeps those whose computed CP, HP and dust match, and lays them out best
 * first in columns of 31. All widgets live in static fields, so createIVInterface must run before
 * calcul, reset or switchColor touch them.
 */
package nams.pokemon.IV;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import nams.pokemon.UserInterface;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.Selecteur;
import nams.pokemon.component.renderer.RendererComboBoxInteger;
import nams.pokemon.component.renderer.RendererComboBoxString;
import nams.pokemon.constant.ValeurCPMStarDustCandy;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.Pokedex;

/**
 * Holds only static state and static methods, so there is a single shared IV panel and each call
 * works on the widgets built by the last createIVInterface call.
 */
public class IVInterface {

    /**
     * Overall appraisal: its selected index, 0 to 3, picks the band for the sum of the three IVs
     * in calcul.
     */
    private static JComboBox<String> c_team1 ;
    /**
     * Best-stat appraisal: its selected index, 0 to 3, sets the per-stat IV bounds for the stats
     * ticked in cb_att, cb_def and cb_end.
     */
    private static JComboBox<String> c_team2 ;
    /**
     * Distinct dust costs for levels 1 to 39. The selected value sets the level range for wild
     * Pokémon, and every candidate's level must match it.
     */
    private static JComboBox<Integer> c_valeurPoussiere;

    /**
     * cb_recharger means never powered up and limits levels to whole steps. The other three mark
     * which stats the appraisal calls the best.
     */
    private static JCheckBoxIV cb_recharger, cb_att, cb_def, cb_end;

    private static JPanel p_iv;
    /**
     * Results area: a header from ModuleIV.createMenu at row 0 of each column, with up to 31
     * result modules below it.
     */
    private static JPanel p_IVList;
    private static JRadioButtonIVImg rb_bleu, rb_rouge, rb_jaune;
    private static JRadioButtonIV rb_sauvage, rb_raid, rb_oeuf;

    private static Selecteur selecteur;

    private static JTextField t_cp;
    private static JTextField t_pv;


    /**
     * ---------------------------------------- ACTION ----------------------------------------
     */

    /*
     * ######## METHODE DE RECHARGE DANS LE MENU DEROULANT DES COULEURS ########
     */
    private static void addItemsColor(String team) {
        // Both boxes are emptied first, so a team string other than the three handled below leaves
        // them empty. Each team adds four lines per box, ordered so that index 0 is the highest
        // appraisal band and index 3 the lowest, as calcul expects.
        c_team1.removeAllItems();
        c_team2.removeAllItems();
        // With no Pokémon in the selector there is no name to put in the text, so the boxes stay
        // empty.
        if(selecteur.getC_nameOfPoke().getItemCount() > 0) {
            PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
            switch (team) {
                case "Bleu" :
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp est une merveille. Un Pokémon captivant</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp a retenue toute mon attention</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp est supérieur à la moyenne</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp n'ira pas très loin au combat</html>");

                    c_team2.addItem("<html>&nbsp Ses stats dépassent tous<br>&nbsp mes calculs c'est incroyable</html>");
                    c_team2.addItem("<html>&nbsp Je suis impressionné par<br>&nbsp ses stats, à vrai dire</html>");
                    c_team2.addItem("<html>&nbsp Ses stats s'améliorent<br>&nbsp à vue d'oeil</html>");
                    c_team2.addItem("<html>&nbsp Ses stats n'ont rien<br>&nbsp d'anormal, à priori</html>");
                    break;
                case "Jaune" :
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp semble capable de tenir tête aux meilleurs</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp est vraiment fort</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp est plutôt bien</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp peut devenir un meilleur combattant</html>");

                    c_team2.addItem("<html>&nbsp Ses stats sont les meilleures<br>&nbsp que j'ai jamais vu ! Sans aucun doute</html>");
                    c_team2.addItem("<html>&nbsp Ses stats sont super<br>&nbsp excellentes c'est super</html>");
                    c_team2.addItem("<html>&nbsp Il a quelques bonnes stats,<br>&nbsp c'est sur</html>");
                    c_team2.addItem("<html>&nbsp Ses stats ne sont pas mal,<br>&nbsp mais un peu basiques, il me semble</html>");
                    break;
                case "Rouge" :
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp m'étonne beaucoup, il peut tout faire</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp est très fort, tu dois être fier</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp est un pokémon solide</html>");
                    c_team1.addItem("<html>&nbsp Dans l'ensemble, ton "+p.getName()+"<br>&nbsp n'est pas un combattant, mais je l'aime bien</html>");

                    c_team2.addItem("<html>&nbsp Je suis estomaquée par<br>&nbsp ses stats. Bravo !</html>");
                    c_team2.addItem("<html>&nbsp Ses stats sont excellentes<br>&nbsp c'est super</html>");
                    c_team2.addItem("<html>&nbsp Ses stats indiquent qu'il va<br>&nbsp faire des dégâts au combat</html>");
                    c_team2.addItem("<html>&nbsp Ses stats ne t'aideront<br>&nbsp pas beaucoup au combat</html>");
                    break;
            }
        }
        UserInterface.repaint();
    }

    /**
     * Gets its result by brute force: it fixes level and IV bounds from the origin and the
     * appraisals, enumerates every level and IV triple within them, filters each one, then sorts
     * the survivors and lays them out.
     */
    private static void calcul(){
        PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
        int compteur = 1;
        // The old results are cleared before any check, so invalid input or an id of 0 leaves an
        // empty list rather than stale modules.
        p_IVList.removeAll();

        // Id 0 skips the search entirely. switchColor also treats id 0 as a case that only calls
        // reset.
        if(p.getId() != 0){
            int cp, pv;
            try{
                cp = Integer.parseInt(t_cp.getText());
                pv = Integer.parseInt(t_pv.getText());
            }catch(NumberFormatException e){
                // Any non-integer text in the CP or HP field, including an empty field, stops the
                // search after this dialog.
                JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide");
                UserInterface.repaint();
                return;
            }
            GridBagConstraints gc = new GridBagConstraints();
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            // The first column starts with a header at row 0, and results fill rows from 1
            // downwards.
            p_IVList.add(ModuleIV.createMenu(),gc);
            gc.gridy = 1;
            /*On crée une liste de valeurIV*/
            ArrayList<ValeurIV> a_List = new ArrayList<>();
            // Default search spans levels 1 to 39 in half-level steps over IVs 0 to 15. For
            // example, 1, 1.5, ... 39 gives 77 levels, and 77 × 16³ = 315,392 candidates before
            // filtering.
            float minLvl = 1, maxLvl = 39, incr = 0.5F;
            int ivMinAtt = 0, ivMinDef = 0, ivMinEnd = 0;
            int ivMaxAtt = 15, ivMaxDef = 15, ivMaxEnd = 15;

            /*On test les oeufs, raids... Pour connaitre la valeurs des IV forcés.*/
            if(rb_oeuf.isSelected() || rb_raid.isSelected()){
                // Egg and raid Pokémon get a floor of 10 on every IV.
                ivMinAtt = ivMinDef = ivMinEnd = 10;
                if(cb_recharger.isSelected()){
                    // A never powered-up egg or raid Pokémon is searched at level 20 only. The
                    // step becomes 1 so the loop still runs exactly once.
                    minLvl = maxLvl = 20;
                    incr = 1;
                }
                // Index 0 sets every ticked stat to 15 and caps every unticked stat at 14. Index 1
                // puts ticked stats in 13 to 14 with unticked ones at most 13. Index 2 caps ticked
                // stats at 12 and unticked ones at 11. Any other index keeps the floor of 10 and
                // the ceiling of 15.
                switch(c_team2.getSelectedIndex()){
                    case 0 :
                        // Example with only Attack ticked: att is 15..15, and def and end are
                        // 10..14. The equality and ordering checks in the main loop then narrow
                        // this further.
                        if(cb_att.isSelected()){
                            ivMinAtt = 15;
                            if(!cb_def.isSelected()) ivMaxDef = 14;
                            if(!cb_end.isSelected()) ivMaxEnd = 14;
                        }
                        if(cb_def.isSelected()){
                            ivMinDef = 15;
                            if(!cb_att.isSelected()) ivMaxAtt = 14;
                            if(!cb_end.isSelected()) ivMaxEnd = 14;
                        }
                        if(cb_end.isSelected()){
                            ivMinEnd = 15;
                            if(!cb_def.isSelected()) ivMaxDef = 14;
                            if(!cb_att.isSelected()) ivMaxAtt = 14;
                        }
                        break;
                    case 1 :
                        if(cb_att.isSelected()){
                            ivMinAtt = 13;
                            ivMaxAtt = 14;
                            if(!cb_def.isSelected()) ivMaxDef = 13;
                            if(!cb_end.isSelected()) ivMaxEnd = 13;
                        }
                        if(cb_def.isSelected()){
                            ivMinDef = 13;
                            ivMaxDef = 14;
                            if(!cb_att.isSelected()) ivMaxAtt = 13;
                            if(!cb_end.isSelected()) ivMaxEnd = 13;
                        }
                        if(cb_end.isSelected()){
                            ivMinEnd = 13;
                            ivMaxEnd = 14;
                            if(!cb_def.isSelected()) ivMaxDef = 13;
                            if(!cb_att.isSelected()) ivMaxAtt = 13;
                        }
                        break;
                    case 2 :
                        if(cb_att.isSelected()){
                            ivMaxAtt = 12;
                            if(!cb_def.isSelected()) ivMaxDef = 11;
                            if(!cb_end.isSelected()) ivMaxEnd = 11;
                        }
                        if(cb_def.isSelected()){
                            ivMaxDef = 12;
                            if(!cb_att.isSelected()) ivMaxAtt = 11;
                            if(!cb_end.isSelected()) ivMaxEnd = 11;
                        }
                        if(cb_end.isSelected()){
                            ivMaxEnd = 12;
                            if(!cb_def.isSelected()) ivMaxDef = 11;
                            if(!cb_att.isSelected()) ivMaxAtt = 11;
                        }
                        break;
                }
            }else{
                /*Si le pokemon n'est ni un raid ni un oeuf, alors il suffit de calculer ses IV en fonction de ces poussiere*/
                minLvl = ValeurCPMStarDustCandy.getLvlMinByPoussiere(Integer.parseInt(c_valeurPoussiere.getSelectedItem().toString()));
                maxLvl = ValeurCPMStarDustCandy.getLvlMaxByPoussiere(Integer.parseInt(c_valeurPoussiere.getSelectedItem().toString()));
                if(cb_recharger.isSelected()){
                    incr = 1;
                }
                // Same pattern as the egg branch but from a floor of 0, with a fourth band: index
                // 2 puts ticked stats in 8 to 12, and index 3 puts ticked stats in 0 to 7 with
                // unticked ones capped at 6.
                switch(c_team2.getSelectedIndex()){
                    case 0 :
                        if(cb_att.isSelected()){
                            ivMinAtt = 15;
                            if(!cb_def.isSelected()) ivMaxDef = 14;
                            if(!cb_end.isSelected()) ivMaxEnd = 14;
                        }
                        if(cb_def.isSelected()){
                            ivMinDef = 15;
                            if(!cb_att.isSelected()) ivMaxAtt = 14;
                            if(!cb_end.isSelected()) ivMaxEnd = 14;
                        }
                        if(cb_end.isSelected()){
                            ivMinEnd = 15;
                            if(!cb_def.isSelected()) ivMaxDef = 14;
                            if(!cb_att.isSelected()) ivMaxAtt = 14;
                        }
                        break;
                    case 1 :
                        if(cb_att.isSelected()){
                            ivMinAtt = 13;
                            ivMaxAtt = 14;
                            if(!cb_def.isSelected()) ivMaxDef = 13;
                            if(!cb_end.isSelected()) ivMaxEnd = 13;
                        }
                        if(cb_def.isSelected()){
                            ivMinDef = 13;
                            ivMaxDef = 14;
                            if(!cb_att.isSelected()) ivMaxAtt = 13;
                            if(!cb_end.isSelected()) ivMaxEnd = 14;
                        }
                        if(cb_end.isSelected()){
                            ivMinEnd = 13;
                            ivMaxEnd = 14;
                            if(!cb_def.isSelected()) ivMaxDef = 14;
                            if(!cb_att.isSelected()) ivMaxAtt = 13;
                        }
                        break;
                    case 2 :
                        if(cb_att.isSelected()){
                            ivMinAtt = 8;
                            ivMaxAtt = 12;
                            if(!cb_def.isSelected()) ivMaxDef = 11;
                            if(!cb_end.isSelected()) ivMaxEnd = 11;
                        }
                        if(cb_def.isSelected()){
                            ivMinDef = 8;
                            ivMaxDef = 12;
                            if(!cb_att.isSelected()) ivMaxAtt = 11;
                            if(!cb_end.isSelected()) ivMaxEnd = 11;
                        }
                        if(cb_end.isSelected()){
                            ivMinEnd = 8;
                            ivMaxEnd = 12;
                            if(!cb_def.isSelected()) ivMaxDef = 11;
                            if(!cb_att.isSelected()) ivMaxAtt = 11;
                        }
                        break;
                    case 3 :
                        if(cb_att.isSelected()){
                            ivMinAtt = 0;
                            ivMaxAtt = 7;
                            if(!cb_def.isSelected()) ivMaxDef = 6;
                            if(!cb_end.isSelected()) ivMaxEnd = 6;
                        }
                        if(cb_def.isSelected()){
                            ivMinDef = 0;
                            ivMaxDef = 7;
                            if(!cb_att.isSelected()) ivMaxAtt = 6;
                            if(!cb_end.isSelected()) ivMaxEnd = 6;
                        }
                        if(cb_end.isSelected()){
                            ivMinEnd = 0;
                            ivMaxEnd = 7;
                            if(!cb_def.isSelected()) ivMaxDef = 6;
                            if(!cb_att.isSelected()) ivMaxAtt = 6;
                        }
                        break;
                }
            }

            /**On lance le calcul de la recherche des iv*/
            for(float lvl = minLvl; lvl <= maxLvl; lvl += incr){
                for(int attIV = ivMinAtt; attIV <= ivMaxAtt; attIV++){
                    for(int defIV = ivMinDef; defIV <= ivMaxDef; defIV++){
                        for(int endIV = ivMinEnd; endIV <= ivMaxEnd; endIV++){
                            // Ticked stats must all be equal to each other and strictly greater
                            // than every unticked stat. For example, with Attack and Defense
                            // ticked, (14, 14, 9) passes while (14, 13, 9) and (14, 14, 14) fail.
                            // With nothing ticked, every triple passes.
                            boolean ok = true;
                            if(cb_att.isSelected()){
                                if(!cb_def.isSelected() && defIV >= attIV) ok = false;
                                if(!cb_end.isSelected() && endIV >= attIV) ok = false;
                                if(cb_def.isSelected() && defIV != attIV) ok = false;
                                if(cb_end.isSelected() && endIV != attIV) ok = false;
                            }
                            if(cb_def.isSelected()){
                                if(!cb_att.isSelected() && attIV >= defIV) ok = false;
                                if(!cb_end.isSelected() && endIV >= defIV) ok = false;
                                if(cb_att.isSelected() && attIV != defIV) ok = false;
                                if(cb_end.isSelected() && endIV != defIV) ok = false;
                            }
                            if(cb_end.isSelected()){
                                if(!cb_att.isSelected() && attIV >= endIV) ok = false;
                                if(!cb_def.isSelected() && defIV >= endIV) ok = false;
                                if(cb_att.isSelected() && attIV != endIV) ok = false;
                                if(cb_def.isSelected() && defIV != endIV) ok = false;
                            }

                            int somme = attIV+defIV+endIV;
                            // The band depends only on c_team1, not on the loop variables. An
                            // index of -1, when the box is empty after reset, leaves the full
                            // range 0 to 45.
                            int totIVmin = 0, totIVmax = 45;
                            switch(c_team1.getSelectedIndex()){
                                case 0 : totIVmin = 37; break;
                                case 1 : totIVmin = 30; totIVmax = 36; break;
                                case 2 : totIVmin = 23; totIVmax = 29; break;
                                case 3 : totIVmin = 0; totIVmax = 22; break;
                            }

                            if(ok){
                                // Checks run cheapest first. The first test skips a level when
                                // even the lowest allowed IVs already give a CP above the entered
                                // one.
                                if (p.calcCpByIV(lvl, ivMinAtt, ivMinDef, ivMinEnd) <= cp)
                                    if (somme >= totIVmin && somme <= totIVmax)
                                        if (p.calcCpByIV(lvl, attIV, defIV, endIV) == cp)
                                            if (p.calcPVByIV(lvl, attIV, defIV, endIV) == pv)
                                                if (ValeurCPMStarDustCandy.getPoussiereByLvl(lvl) == Integer.parseInt(c_valeurPoussiere.getSelectedItem().toString())){
                                                    // The percentage is truncated to two decimals. For
                                                    // example, a sum of 40 gives 40/45 × 10000 =
                                                    // 8888.88, which becomes 8888 as an int and then
                                                    // 88.88.
                                                    float pour = (((int)((attIV+defIV+endIV)/45.0*10000))/100.0f);
                                                    a_List.add(new ValeurIV(lvl, attIV, defIV, endIV, pour));
                                                }
                            }

                        }
                    }
                }
            }

            // Sorts in ascending percentage. Collections.sort is stable, so equal percentages keep
            // their level-then-IV insertion order.
            Collections.sort(a_List, new Comparator<ValeurIV>(){
                public int compare(ValeurIV o1, ValeurIV o2) {
                    float change1 = o1.getPour();
                    float change2 = o2.getPour();
                    if( change1==change2 ) return 0;
                    else if( change1>change2 ) return 1;
                    else return -1;
                }
            });
            // Walking the list backwards shows the highest percentage first. Among equal
            // percentages this puts the later-inserted, usually higher-level, entry first.
            for(int j = a_List.size()-1; j >= 0; j--){
                float pour = a_List.get(j).getPour();
                float lvl = a_List.get(j).getLvl();
                int attIV = a_List.get(j).getAttIV(), defIV = a_List.get(j).getDefIV(), endIV = a_List.get(j).getEndIV();
                p_IVList.add(ModuleIV.createIVModule(lvl,attIV,defIV,endIV,pour), gc);
                // After the 31st module of a column, layout moves to the next column and adds a
                // new header at row 0. The 32nd result therefore lands at column 1, row 1.
                if(compteur == 31){
                    compteur = 1;
                    gc.gridy = 0;
                    gc.gridx++;
                    p_IVList.add(ModuleIV.createMenu(),gc);
                    gc.gridy = 1;
                }else{
                    compteur++;
                    gc.gridy++;
                }

            }
        }
        UserInterface.repaint();
    }

    /**
     * ---------------------------------------- GENERATION INTERFACE ----------------------------------------
     */

    public static JPanel createIVInterface(){

        // Tiles the background image column by column, each tile the size of UserInterface's
        // bounds. For example, with a 2000×900 panel and 800×600 bounds, each column gets 2 tiles
        // (1200 ≥ 900) and the loop stops after 3 columns (2400 ≥ 2000).
        p_iv = new JPanel(){
            protected void paintComponent(Graphics g){
                for(int i = 0, j = 0; ; ) {
                    // A new ImageIcon is loaded from the classpath for every tile drawn.
                    g.drawImage(new ImageIcon(IVInterface.class.getResource("/img/font.jpg")).getImage(),
                            (int) UserInterface.getBounds().getWidth() * j, (int) UserInterface.getBounds().getHeight() * i,
                            (int) UserInterface.getBounds().getWidth(), (int) UserInterface.getBounds().getHeight(), null);
                    i++;
                    if((UserInterface.getBounds().getHeight() * i) >= p_iv.getHeight()){
                        j++;
                        if(UserInterface.getBounds().getWidth() * j >= p_iv.getWidth()) break;
                        i = 0;
                    }

                }
            }
        };

        // Moving over or entering the panel only triggers a repaint of the whole interface. The
        // other mouse events do nothing.
        p_iv.addMouseMotionListener(new MouseMotionListener() {
            @Override
            public void mouseDragged(MouseEvent e) {

            }
            @Override
            public void mouseMoved(MouseEvent e) {
                UserInterface.repaint();
            }
        });

        p_iv.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {

            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {
                UserInterface.repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {

            }
        });

        /**CREATION DES PANEL*/
        JPanel p_select = new JPanel();
        p_select.setBackground(UserInterface.getColorBlue());
        p_IVList = new JPanel();
        p_IVList.setBackground(UserInterface.getColorBlue());

        /**CREATION DES COMPOSANTS*/
        selecteur = new Selecteur();
        Dimension dimL = new Dimension(230, 30);
        JLabelStats l_poussiere = new JLabelStats("Poussière pour recharger",dimL);
        c_valeurPoussiere = new JComboBox<Integer>();
        c_valeurPoussiere.setRenderer(new RendererComboBoxInteger());
        /*Rajout des poussières dans le menu déroulant*/
        for(int i = 1; i < 40; i++){
            if(((DefaultComboBoxModel)c_valeurPoussiere.getModel()).getIndexOf(ValeurCPMStarDustCandy.getPoussiereByLvl(i)) == -1){
                c_valeurPoussiere.addItem(ValeurCPMStarDustCandy.getPoussiereByLvl(i));
            }
        }

        /*Saisie des valeurs de CP et PV qu'on as in game*/
        JLabelStats l_cp = new JLabelStats("CP du Pokémon",dimL);
        t_cp= new JTextField();
        JLabelStats l_pv = new JLabelStats("PV du Pokémon",dimL);
        t_pv= new JTextField();


        /*Les 3 boutons pour choisir la façon d'obtenir le pokémon*/
        rb_sauvage = new JRadioButtonIV("Sauvage");
        rb_raid = new JRadioButtonIV("Raid");
        rb_oeuf = new JRadioButtonIV("Oeuf");

        /*Regroupement des boutons d'obtention*/
        ButtonGroup group = new ButtonGroup();
        group.add(rb_sauvage);
        group.add(rb_oeuf);
        group.add(rb_raid);

        /*CheckBox pour savoir si le pokémon a déjà été rechargé ou non.*/
        cb_recharger = new JCheckBoxIV("Jamais rechargé", true);

        /*Les RadioButton pour le choix de l'équipe*/
        rb_bleu = new JRadioButtonIVImg(new ImageIcon(Pokedex.class.getResource("/img/teams/sagesse.png")),true);
        rb_rouge = new JRadioButtonIVImg(new ImageIcon(Pokedex.class.getResource("/img/teams/bravoure.png")),false);
        rb_jaune = new JRadioButtonIVImg(new ImageIcon(Pokedex.class.getResource("/img/teams/intuition.png")),false);

        ButtonGroup groupColor = new ButtonGroup();
        groupColor.add(rb_bleu);
        groupColor.add(rb_rouge);
        groupColor.add(rb_jaune);

        /*Les checkBox pour l'IV forcé*/
        cb_att = new JCheckBoxIV("Attaque",false);
        cb_def = new JCheckBoxIV("Défense",false);
        cb_end = new JCheckBoxIV("PV",false);

        /*Les menu déroulants*/
        c_team1 = new JComboBox<String>();
        // A blank two-line entry keeps the box its full height before a team has been chosen.
        c_team1.addItem("<html><br></html>");
        c_team1.setRenderer(new RendererComboBoxString(new Dimension(100,30)));
        c_team1.setPreferredSize(new Dimension(410,60));

        rb_bleu.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The appraisal lines name the Pokémon, so they are only refilled when the
                // selector does not show its prompt text.
                if(!selecteur.getC_nameOfPoke().getSelectedItem().toString().equals("Sélectionner un Pokémon"))
                addItemsColor("Bleu");
            }
        });
        rb_rouge.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(!selecteur.getC_nameOfPoke().getSelectedItem().toString().equals("Sélectionner un Pokémon"))
                addItemsColor("Rouge");
            }
        });
        rb_jaune.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(!selecteur.getC_nameOfPoke().getSelectedItem().toString().equals("Sélectionner un Pokémon"))
                addItemsColor("Jaune");
            }
        });

        c_team2 = new JComboBox<String>();
        c_team2.addItem("<html><br></html>");
        c_team2.setRenderer(new RendererComboBoxString(new Dimension(100,30)));
        c_team2.setPreferredSize(new Dimension(410,60));

        // The search runs only on this click, not when inputs change, so edits after a search show
        // no effect until the next click.
        JButton b_seach = new JButton("Rechercher");
        b_seach.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                calcul();
            }
        });

        /**PARAMETRES DES PANEL*/

        /*panel IV*/
        p_iv.setLayout(new GridBagLayout());

        /*panel contenant les résultats*/
        p_IVList.setLayout(new GridBagLayout());

        /*GridBagConstraints pour le panel menu*/
        GridBagConstraints gc = new GridBagConstraints();


        // The form uses a 12-column grid. Label and input pairs take 6 columns each, and
        // three-choice rows sit at columns 0, 4 and 8 with a width of 3.
        p_select.setLayout(new GridBagLayout());
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 2;
        gc.gridwidth = 12;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = new Insets(3,3,3,3);
        // The selector spans two rows, so the CP row starts at gridy 2.
        p_select.add(selecteur, gc);

        gc.gridy = 2;
        gc.gridheight = 1;
        gc.gridwidth = 6;
        p_select.add(l_cp,gc);
        gc.gridx = 6;
        p_select.add(t_cp,gc);
        gc.gridx = 0;
        gc.gridy++;
        p_select.add(l_pv,gc);
        gc.gridx = 6;
        p_select.add(t_pv,gc);

        gc.gridx = 0;
        gc.gridy++;
        p_select.add(l_poussiere, gc);
        gc.gridx = 6;
        p_select.add(c_valeurPoussiere, gc);
        gc.gridx = 0;
        gc.gridy++;
        gc.gridwidth = 3;
        p_select.add(rb_sauvage, gc);
        gc.gridx = 4;
        p_select.add(rb_oeuf, gc);
        gc.gridx = 8;
        p_select.add(rb_raid, gc);
        gc.gridy++;
        gc.gridx = 0;
        gc.gridwidth = 12;
        p_select.add(cb_recharger, gc);

        gc.gridx = 0;
        gc.gridy++;
        gc.gridwidth = 3;
        p_select.add(rb_bleu, gc);
        gc.gridx = 4;
        p_select.add(rb_rouge, gc);
        gc.gridx = 8;
        p_select.add(rb_jaune, gc);
        gc.gridx = 0;
        gc.gridy++;
        p_select.add(cb_att, gc);
        gc.gridx = 4;
        p_select.add(cb_def, gc);
        gc.gridx = 8;
        p_select.add(cb_end, gc);

        gc.gridx = 0;
        gc.gridy++;
        gc.gridwidth = 12;
        p_select.add(c_team1, gc);
        gc.gridy++;
        p_select.add(c_team2, gc);

        gc.gridx = 0;
        gc.gridy++;
        p_select.add(b_seach, gc);

        // The same constraints object is reused, so the horizontal fill and 3-pixel insets also
        // apply to the form and result panels placed side by side here.
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 1;
        gc.gridwidth = 1;
        p_iv.add(p_select, gc);
        gc.gridx = 1;
        p_iv.add(p_IVList, gc);


        return p_iv;
    }
    public static JPanel getP_iv() {
        return p_iv;
    }

    /**
     * Restores the form defaults. The appraisal boxes are emptied without their blank entry, so
     * their selected index becomes -1 until a team fills them again. The team selection and the
     * Pokémon are left as they are, and nothing is repainted here.
     */
    public static void reset(){
        p_IVList.removeAll();

        t_cp.setText("");
        t_pv.setText("");
        // Index 0 is the dust value of level 1, the first one added.
        c_valeurPoussiere.setSelectedIndex(0);
        cb_recharger.setSelected(true);
        cb_att.setSelected(false);
        cb_def.setSelected(false);
        cb_end.setSelected(false);
        rb_sauvage.setSelected(true);
        c_team1.removeAllItems();
        c_team2.removeAllItems();
    }
    /**
     * Resets the form, then refills the appraisal boxes for the team currently selected, as long
     * as a real Pokémon (non-zero id) is chosen.
     */
    public static void switchColor(){
        reset();
        if(selecteur.getC_nameOfPoke().getItemCount() != 0) {
            PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
            // For id 0 the boxes stay empty after a second reset, matching calcul, which does not
            // search for id 0.
            if(p.getId() == 0){
                reset();
            }
            else if(rb_bleu.isSelected()){
                addItemsColor("Bleu");
            }else if(rb_rouge.isSelected()){
                addItemsColor("Rouge");
            }else if(rb_jaune.isSelected()){
                addItemsColor("Jaune");
            }
        }
    }
}
