/*
 * Shows one medal as a panel with its name, a tier image, an editable text field holding the
 * current value, and a progress bar. The medal's fixed data gives the name, the maximum and the
 * bronze, silver and gold thresholds. The current value lives in a collection looked up by name in
 * the trainer data held by StatsInterface. calcul() compares that value with the thresholds to
 * choose the tier's color, border, bar scale, tooltip and icon. Leaving the field, or pressing
 * Enter, checks the typed number, stores it and asks StatsInterface to refresh or rebuild the
 * medals and recompute stats.
 */
package nams.pokemon.stats;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import nams.pokemon.Format;
import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.data.medaille.MedailleCollection;
import nams.pokemon.data.medaille.MedailleData;

/**
 * Classe représentant un module de Medaille
 */
public class ModuleMedaille extends JPanel {

    /**
     * Tier colors, applied by calcul() to both the name text and the panel border.
     */
    private final Color goldColor;
    private final Color silverColor;
    private final Color bronzeColor;

    private final JLabel l_name;
    private final JLabel l_img;

    /**
     * The collection holds the user's changeable current value, while medailleData supplies the
     * name, maximum and thresholds read by calcul().
     */
    private final MedailleCollection medailleCollection;
    private final MedailleData medailleData;
    private final JProgressBar prog_medal;
    private final JTextField t_actuel;

    /**
     * Constructeur du Module
     * @param medaille Médaille Data
     */
    public ModuleMedaille(MedailleData medaille) {

        goldColor = new Color(255,230,80);
        silverColor = new Color(180,210,220);
        bronzeColor = new Color(235,195,160);

        medailleData = medaille;
        // Looking the collection up by the medal's name links the fixed definition to the
        // trainer's progress, so StatsInterface's trainer data must be loaded before any module is
        // built.
        medailleCollection = StatsInterface.getDresseurData().getMedailleCollectionByName(medailleData.getName());
        setOpaque(false);

        t_actuel = new JTextField();
        t_actuel.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // Both listeners act only while the field is editable; on focus a value of 0 is
                // cleared so the user types from scratch, and any other value is selected so
                // typing replaces it.
                if (t_actuel.isEditable()) {
                    if(Float.parseFloat(t_actuel.getText())==0){
                        t_actuel.setText("");
                    }
                    else {
                        t_actuel.selectAll();
                    }
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (t_actuel.isEditable()) {
                    // The tier before the edit is kept so it can be compared with the tier after
                    // the edit further down.
                    String before = medailleData.getLevelMedal(medailleCollection);
                    if (t_actuel.getText().isEmpty()) // vidé à la prise du focus, rien n'a été saisi
                        t_actuel.setText(String.valueOf(medailleCollection.getActual()));
                    try {
                        float number = Float.parseFloat(t_actuel.getText());
                        // Values from 0 to the medal's maximum inclusive are stored: with a
                        // maximum of 1000, 1000 is kept and 1001 is refused.
                        if (number >= 0 && number <= medailleData.getMax()) {
                            medailleCollection.setActual(number);
                        } else {
                            // An out-of-range entry never changes the stored value; the field
                            // shows the stored value again if it is itself within the maximum, and
                            // 0 otherwise.
                            if(medailleCollection.getActual() <= medailleData.getMax()) {
                                JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide");
                                t_actuel.setText(String.valueOf(medailleCollection.getActual()));
                            }
                            else {
                                JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide");
                                t_actuel.setText(String.valueOf(0));
                            }
                        }
                    } catch (NumberFormatException ex) {
                        // Text that is not a number, such as "abc", puts the stored value back in
                        // the field.
                        JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide");
                        t_actuel.setText(String.valueOf(medailleCollection.getActual()));
                    }

                    String after = medailleData.getLevelMedal(medailleCollection);
                    // If the tier did not change, only the medal display is refreshed; if it did,
                    // reCreateMedals() rebuilds the medal set instead.
                    if(after.equals(before)) {
                        StatsInterface.majAffMédaille();
                    }
                    else{
                        StatsInterface.reCreateMedals();
                    }

                    // Whatever the outcome, the global stats are recomputed and the interface
                    // revalidated after each edit.
                    StatsInterface.calcul();
                    UserInterface.revalidate();
                }
            }
        });
        t_actuel.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {

            }

            @Override
            public void keyPressed(KeyEvent e) {

            }

            @Override
            public void keyReleased(KeyEvent e) {
                if (t_actuel.isEditable()) {
                    // Enter moves focus to the tab panel, which fires focusLost above, so Enter
                    // commits the value the same way as clicking elsewhere.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        UserInterface.getTabpanel().requestFocus();
                    }
                }
            }
        });
        t_actuel.setPreferredSize(new Dimension(75, 30));

        l_name = new JLabel(medailleData.getName());
        l_name.setPreferredSize(new Dimension(250, 30));
        l_name.setHorizontalAlignment(SwingConstants.CENTER);

        l_img = new JLabel() {
            @Override
            public Point getToolTipLocation(MouseEvent event) {
                // The tooltip is drawn 30 pixels above the image's top-left corner instead of
                // under the cursor.
                return new Point(0, -30);
            }
        };

        l_img.setPreferredSize(new Dimension(60,60));

        prog_medal = new JProgressBar();
        prog_medal.setStringPainted(true);
        prog_medal.setPreferredSize(new Dimension(175, 30));

        setLayout(new GridBagLayout());

        // The same constraints object is reused, so each setting carries over until changed: the
        // name spans columns 1 and 2 of row 0, the image fills column 0 over both rows, and the
        // field and bar share row 1.
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridwidth = 2;
        gc.gridheight = 1;
        gc.gridx = 1;
        gc.gridy = 0;
        gc.insets = new Insets(3, 3, 3, 3);
        add(l_name, gc);

        gc.gridx = 0;
        gc.gridwidth = 1;
        gc.gridheight = 2;
        add(l_img,gc);

        gc.gridheight = 1;
        gc.gridx = 1;
        gc.gridy = 1;
        add(t_actuel, gc);
        gc.gridx = 2;
        add(prog_medal, gc);

        // Fills the field, colors, bar and icon from the stored value as soon as the panel is
        // built.
        calcul();
    }

    /**
     * Méthode effectuant le calcul
     */
    public void calcul() {

        String actuel="";
        // Whole values drop their ".0" so 250.0 shows as "250", while 12.5 stays "12.5".
        if (String.valueOf(medailleCollection.getActual()).endsWith(".0")){
            actuel = String.valueOf(medailleCollection.getActual()).split("\\.")[0];
        }
        else{
            actuel = String.valueOf(medailleCollection.getActual());
        }
        t_actuel.setText(actuel);

        // The formatted lower-case name forms the image path, e.g. "/img/medals/" + name +
        // "_argent.png".
        String medalNameFormat = Format.formatText(medailleData.getName().toLowerCase());

        // Tiers are tested from gold downward; at gold the bar is simply full and labeled 100%.
        if (medailleCollection.getActual()>=medailleData.getOr()){
            l_name.setForeground(goldColor);
            setBorder(BorderFactory.createLineBorder(goldColor, 3, true));
            prog_medal.setMaximum(medailleData.getOr());
            prog_medal.setValue(medailleData.getOr());
            prog_medal.setString("100%");
            l_img.setToolTipText("Palier Or : " + medailleData.getOr() + " " + medailleData.getSubTittle());
            l_img.setIcon(new ImageIcon(ImageScaling.scale("/img/medals/" + medalNameFormat + "_or.png", 60, 60)));
        }
        else if (medailleCollection.getActual()<medailleData.getOr()
                && medailleCollection.getActual()>=medailleData.getArgent()){
            l_name.setForeground(silverColor);
            setBorder(BorderFactory.createLineBorder(silverColor, 3, true));
            prog_medal.setMaximum(medailleData.getOr());
            // The cast truncates any fraction, so the bar shows 12 for 12.5 while the text keeps
            // 12.5.
            prog_medal.setValue((int)medailleCollection.getActual());
            // The percentage is cut to two decimals: 1500 toward a gold of 2000 gives
            // 1500*10000/2000 = 7500, then 7500/100f, shown as "1500/2000 - 75.0%".
            prog_medal.setString(actuel+"/"+medailleData.getOr()+" - " + (int)((medailleCollection.getActual()*10000)/medailleData.getOr())/100f + "%");
            l_img.setToolTipText("Palier argent : " + medailleData.getArgent() + " " + medailleData.getSubTittle());
            l_img.setIcon(new ImageIcon(ImageScaling.scale("/img/medals/" + medalNameFormat + "_argent.png", 60, 60)));
        }
        else if (medailleCollection.getActual()<medailleData.getArgent()
                && medailleCollection.getActual()>=medailleData.getBronze()){
            l_name.setForeground(bronzeColor);
            setBorder(BorderFactory.createLineBorder(bronzeColor, 3, true));
            // In the bronze tier the bar measures progress toward the silver threshold, not toward
            // bronze.
            prog_medal.setMaximum(medailleData.getArgent());
            prog_medal.setValue((int)medailleCollection.getActual());
            prog_medal.setString(actuel+"/"+medailleData.getArgent()+" - " + (int)((medailleCollection.getActual()*10000)/medailleData.getArgent())/100f + "%");
            l_img.setToolTipText("Palier Bronze : " + medailleData.getBronze() + " " + medailleData.getSubTittle());
            l_img.setIcon(new ImageIcon(ImageScaling.scale("/img/medals/" + medalNameFormat + "_bronze.png", 60, 60)));
        }
        else{
            // Below bronze the panel is white, the bar measures progress toward the bronze
            // threshold, and the empty medal image is shown.
            l_name.setForeground(Color.WHITE);
            setBorder(BorderFactory.createLineBorder(Color.WHITE, 3, true));
            prog_medal.setMaximum(medailleData.getBronze());
            prog_medal.setValue((int)medailleCollection.getActual());
            prog_medal.setString(actuel+"/"+medailleData.getBronze()+" - " + (int)((medailleCollection.getActual()*10000)/medailleData.getBronze())/100f + "%");
            l_img.setToolTipText("Persévérer pour atteindre le palier Bronze : " + medailleData.getBronze() + " " + medailleData.getSubTittle());
            l_img.setIcon(new ImageIcon(ImageScaling.scale("/img/medals/vide.png", 60, 60)));
        }
    }


    /**
     * getter de la medailleData
     * @return medailleData MedailleData
     */
    public MedailleData getMedailleData() {
        return medailleData;
    }

    /**
     * Getter du champ de texte actuel
     * @return t_actuel JTextField
     */
    public JTextField getT_actuel() {
        // Both listeners check isEditable() on this field, so turning its editable flag off also
        // stops them from changing or committing the value.
        return t_actuel;
    }
}
