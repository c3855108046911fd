/*
 * Builds and refreshes an information tab that shows the Pokémon chosen in a selector: a
 * background panel holding evolution cards, availability flags, CP figures, base stats, attack
 * lists and catch-rate modules. Every component lives in a static field, so createInformations
 * must run once before calcul, reset or any set* method, or those fields are still null. calcul
 * reads the selector, then either blanks everything through reset or fills each section with one
 * set* method and repaints the tab panel. The level combo box has its own listener that refreshes
 * only the CP and catch-rate sections.
 */
package nams.pokemon.infos;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.attaque.AttaqueData;
import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.JTextFieldStats;
import nams.pokemon.component.RendererComboBoxAttaqueData;
import nams.pokemon.component.RendererComboBoxFloat;
import nams.pokemon.component.Selecteur;
import nams.pokemon.constant.CaughtBonus;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.pokedex.PokemonData;
import nams.pokemon.stats.StatsInterface;

/**
 * All state is static, so the class holds a single information tab; a second call to
 * createInformations would rebind every field to new components and leave the first panel's
 * widgets orphaned.
 */
public class Informations {

	/**
	 * Levels from 1 to 40 in half steps; its selected value drives every level-dependent CP
	 * figure.
	 */
	private static JComboBox<Float> c_lvl;
	
	/**
	 * The three attack combo boxes are emptied and refilled from the global attack list each time
	 * a Pokémon is shown.
	 */
	private static JComboBox<AttaqueData> c_quickAtt;
	private static JComboBox<AttaqueData> c_chargedAtt;
	private static JComboBox<AttaqueData> c_legacyAtt;
	
	/**
	 * Icon-only labels that show the true or false image for each availability flag; they sit in
	 * column 1 of the availability panel next to their caption.
	 */
	private static JLabel l_dispoImg;
	private static JLabel l_dispoSavageImg;
	private static JLabel l_legendaireImg;
	private static JLabel l_raidAvailableImg;
	private static JLabel l_shinyAvailableImg;
	private static JLabel l_eggImg;
	private static JLabel l_babyImg;
	
	/**
	 * Caption of the level row; despite its name it is a label, and the values next to it are the
	 * combo box and text fields below.
	 */
	private static JLabelStats l_lvlDresseur;
	private static JLabelStats l_id;
	private static JLabelStats l_typeA;
	private static JLabelStats l_typeB;
	private static JLabelStats l_region;
	private static JLabelStats l_buddyDist;
	private static JLabelStats l_egg;
	private static JLabelStats l_candyToEvolve;
	private static JLabelStats l_captureRate;
	private static JLabelStats l_fleeRate;
	
	/**
	 * Section panels: reset turns them transparent and hides their children, and the set* methods
	 * make them opaque and visible again.
	 */
	private static JPanel p_infoAvaible;
	private static JPanel p_infoCp;
	private static JPanel p_infoBase;
	private static JPanel p_infoBase2;
	private static JPanel p_caughtRate;
	private static JPanel p_evolutionName;
	private static JPanel p_preEvolutionName;

	/**
	 * Root panel returned to the caller; it paints the background image itself.
	 */
	private static JPanel p_infos;

	/**
	 * Source of the current Pokémon, read by calcul and by the level listener.
	 */
	private static Selecteur selecteur;

	/**
	 * Output fields for CP values; the *Lvl ones depend on the selected level, the raid one does
	 * not.
	 */
	private static JTextFieldStats t_cpMinLvl;
	private static JTextFieldStats t_cpMaxLvl;
	private static JTextFieldStats t_cpMaxSauvage;
	private static JTextFieldStats t_cpEgg;
	private static JTextFieldStats t_cpRaid;
	private static JTextFieldStats t_attBase;
	private static JTextFieldStats t_defBase;
	private static JTextFieldStats t_endBase;
	
	/**
	 * Mise à jour affichage
	 */
	public static void calcul() {
		// An empty name list means nothing can be selected, so the view is blanked rather than
		// casting a null item.
		if (selecteur.getC_nameOfPoke().getItemCount() != 0) {
			// The combo box items are assumed to be PokemonData; any other item type would fail
			// this cast.
			PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
			
			// An id of 0 is treated as "no Pokémon" and produces the same blank view as an empty
			// list.
			if (p.getId() == 0) {
				reset();
			} else {
				// Order does not matter between these calls because each one writes only its own
				// panel; the repaint comes last so the whole tab is laid out once with all new
				// children.
				setPreevolution(p);
				setEvolution(p);
				setAvailable(p);
				setInfoCP(p);
				setInfoBase1(p);
				setInfoBase2(p);
				setCaught(p);
				// Revalidation is needed because setEvolution, setPreevolution and setCaught add
				// and remove child components, which changes the layout.
				UserInterface.getTabpanel().revalidate();
				UserInterface.getTabpanel().repaint();
			}
		} else {
			reset();
		}
	}

	/**
	 * Composition de l'onglet information
	 */
	public static JPanel createInformations() {

		// Anonymous subclass so the root panel can draw its own background instead of a flat
		// colour.
		p_infos = new JPanel() {

			@Override
			protected void paintComponent(Graphics g) {
				// The image is reloaded from the classpath on each paint and stretched to the
				// frame's current size, not the panel's, so it covers the full window area
				// whatever the panel's bounds; super.paintComponent is not called, so the image is
				// the only background.
				g.drawImage(new ImageIcon(Pokedex.class.getResource("/img/font.jpg")).getImage(), 0, 0, UserInterface.getFrame().getWidth(), UserInterface.getFrame().getHeight(), null);
			}
		};
		
		JPanel	p_select = new JPanel();
		p_select.setBackground(UserInterface.getColor());
		// The selector is created here and kept in a static field so calcul and the level listener
		// can read its current item.
		selecteur = new Selecteur();
		
		//Evolutions
		p_preEvolutionName = new JPanel();
		p_preEvolutionName.setBackground(UserInterface.getColor());
		// 235 by 235 is the size of one Pokémon card; setEvolution widens the evolution panel by
		// multiples of this width.
		p_preEvolutionName.setPreferredSize(new Dimension(235, 235));
		
		p_evolutionName = new JPanel();
		p_evolutionName.setBackground(UserInterface.getColor());
		p_evolutionName.setPreferredSize(new Dimension(235, 235));
		
		//Panneau disponibilités
		p_infoAvaible = new JPanel();
		p_infoAvaible.setBackground(UserInterface.getColor());
		p_infoAvaible.setPreferredSize(new Dimension(290, 228));
		
		// Shared sizes for the availability rows: a 255-wide caption and a 30 by 30 icon cell.
		Dimension dimAvailable = new Dimension(255, 30);
		Dimension tailleImgAvailable = new Dimension(30, 30);
		
		
		JLabelStats l_dispo = new JLabelStats("Est disponible : ", dimAvailable);
		l_dispoImg = new JLabel();
		l_dispoImg.setPreferredSize(tailleImgAvailable);
		
		JLabelStats l_dispoSavage = new JLabelStats("Est disponible en sauvage : ", dimAvailable);
		l_dispoSavageImg = new JLabel();
		l_dispoSavageImg.setPreferredSize(tailleImgAvailable);
		
		JLabelStats l_eggDispo = new JLabelStats("Existe dans un oeuf : ", dimAvailable);
		l_eggImg = new JLabel();
		l_eggImg.setPreferredSize(tailleImgAvailable);
		
		JLabelStats l_baby = new JLabelStats("Est un bébé : ", dimAvailable);
		l_babyImg = new JLabel();
		l_babyImg.setPreferredSize(tailleImgAvailable);
		
		JLabelStats l_shiny = new JLabelStats("Existe en chromatique : ", dimAvailable);
		l_shinyAvailableImg = new JLabel();
		l_shinyAvailableImg.setPreferredSize(tailleImgAvailable);
		
		JLabelStats l_raidAvailable = new JLabelStats("Est disponible en raid : ", dimAvailable);
		l_raidAvailableImg = new JLabel();
		l_raidAvailableImg.setPreferredSize(tailleImgAvailable);
		
		JLabelStats l_legendaire = new JLabelStats("Est légendaire : ", dimAvailable);
		l_legendaireImg = new JLabel();
		l_legendaireImg.setPreferredSize(tailleImgAvailable);
		
		//PC / Lvl / Egg
		p_infoCp = new JPanel();
		p_infoCp.setBackground(UserInterface.getColor());
		
		Dimension dimInfoCPLabel = new Dimension(215, 30);
		Dimension dimInfoCPText = new Dimension(110, 30);
		
		c_lvl = new JComboBox<>();
		c_lvl.setRenderer(new RendererComboBoxFloat());
		c_lvl.setPreferredSize(dimInfoCPText);
		// Adds 79 values, 1.0, 1.5, ... 40.0; 0.5 is exact in binary floating point, so repeated
		// addition does not drift and the last value is exactly 40.
		for(float i = 1 ; i <= 40 ; i+=0.5f) c_lvl.addItem(i);
		// Maps a level to its index with 2*lvl - 2, e.g. level 20 gives index 38, and item 38 is 1
		// + 38*0.5 = 20. The trainer level must lie between 1 and 40, because
		// JComboBox.setSelectedIndex rejects an index outside the item list.
		c_lvl.setSelectedIndex((int)(2*StatsInterface.getDresseurData().getLvl()-2));
		
		l_lvlDresseur = new JLabelStats("Niveau du Pokémon : ", dimInfoCPLabel);
		JLabelStats l_cpMinLvl = new JLabelStats("PC iv 0 : ", dimInfoCPLabel);
		JLabelStats l_cpMaxLvl = new JLabelStats("PC iv 100 : ", dimInfoCPLabel);
		JLabelStats l_cpMaxSauvage = new JLabelStats("PC maximum sauvage : ", dimInfoCPLabel);
		JLabelStats l_cpEgg = new JLabelStats("PC min/max oeuf : ", dimInfoCPLabel);
		JLabelStats l_cpRaid = new JLabelStats("PC min/max raid : ", dimInfoCPLabel);
		JLabelStats l_idt = new JLabelStats("Id :", dimInfoCPLabel);
		l_id = new JLabelStats("", dimInfoCPText);
		t_cpMinLvl = new JTextFieldStats("", 2, dimInfoCPText);
		t_cpMaxLvl = new JTextFieldStats("", 2, dimInfoCPText);
		t_cpMaxSauvage = new JTextFieldStats("", 2, dimInfoCPText);
		t_cpEgg = new JTextFieldStats("", 2, dimInfoCPText);
		t_cpRaid = new JTextFieldStats("", 2, dimInfoCPText);
		
		// The listener is attached after the initial selection, so choosing the trainer level
		// above does not trigger a refresh before any Pokémon is shown.
		c_lvl.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				PokemonData p = (PokemonData)selecteur.getC_nameOfPoke().getSelectedItem();
				// A selection change fires both a DESELECTED and a SELECTED event; acting only on
				// SELECTED refreshes once, and the null and id checks mirror the blank cases in
				// calcul.
				if (e.getStateChange() == ItemEvent.SELECTED && p != null && p.getId() != 0) {
					// Only the level-dependent CP panel and the catch-rate panel are rebuilt;
					// types, stats and attacks do not change with level.
					setInfoCP(p);
					setCaught(p);
					UserInterface.getTabpanel().revalidate();
					UserInterface.getTabpanel().repaint();
				}
			}
		});
		
		//base1
		p_infoBase = new JPanel();
		p_infoBase.setBackground(UserInterface.getColor());
		
		Dimension infoBase1Label = new Dimension(180, 30);
		Dimension infoBase1Text = new Dimension(65, 30);
		
		JLabelStats l_typeAt = new JLabelStats("Type 1 :", infoBase1Label);
		l_typeA = new JLabelStats("", infoBase1Text);
		JLabelStats l_typeBt = new JLabelStats("Type 2 :", infoBase1Label);
		l_typeB = new JLabelStats("", infoBase1Text);
		JLabelStats l_regiont = new JLabelStats("Région :", infoBase1Label);
		l_region = new JLabelStats("", infoBase1Text);
		JLabelStats l_attBase = new JLabelStats("Attaque de base :", infoBase1Label);
		t_attBase = new JTextFieldStats("", 2, infoBase1Text);
		JLabelStats l_defBase = new JLabelStats("Défense de base :", infoBase1Label);
		t_defBase = new JTextFieldStats("", 2, infoBase1Text);
		JLabelStats l_endBase = new JLabelStats("Endurance de base :", infoBase1Label);
		t_endBase = new JTextFieldStats("", 2, infoBase1Text);
		JLabelStats l_buddyDistt = new JLabelStats("Distance de copain :", infoBase1Label);
		l_buddyDist = new JLabelStats("", infoBase1Text);

		//base2
		p_infoBase2 = new JPanel();
		p_infoBase2.setBackground(UserInterface.getColor());
		
		Dimension infoBase2Label = new Dimension(260, 30);
		Dimension infoBase2Text = new Dimension(230, 30);
		
		JLabelStats l_eggt = new JLabelStats("Distance d'oeuf :", infoBase2Label);
		l_egg = new JLabelStats("", infoBase2Text);		
		JLabelStats l_candyToEvolvet = new JLabelStats("Bonbons pour évoluer :", infoBase2Label);
		l_candyToEvolve = new JLabelStats("", infoBase2Text);		
		JLabelStats l_captureRatet = new JLabelStats("Chances de capture de base :", infoBase2Label);
		l_captureRate = new JLabelStats("", infoBase2Text);		
		JLabelStats l_fleeRatet = new JLabelStats("Chances de fuite :", infoBase2Label);
		l_fleeRate = new JLabelStats("", infoBase2Text);		
		JLabelStats l_quikAtt = new JLabelStats("Attaques rapides :", infoBase2Label);
		c_quickAtt = new JComboBox<>();
		c_quickAtt.setRenderer(new RendererComboBoxAttaqueData());
		c_quickAtt.setPreferredSize(infoBase2Text);
		JLabelStats l_chargedAtt = new JLabelStats("Attaques chargées :", infoBase2Label);
		c_chargedAtt = new JComboBox<>();
		c_chargedAtt.setRenderer(new RendererComboBoxAttaqueData());
		c_chargedAtt.setPreferredSize(infoBase2Text);
		JLabelStats l_legacyAtt = new JLabelStats("Attaques plus disponible :", infoBase2Label);
		c_legacyAtt = new JComboBox<>();
		c_legacyAtt.setRenderer(new RendererComboBoxAttaqueData());
		c_legacyAtt.setPreferredSize(infoBase2Text);
		
		//panel taux capture
		p_caughtRate = new JPanel();
		p_caughtRate.setOpaque(false);
		p_caughtRate.setLayout(new GridBagLayout());
		// Large fixed size reserves room for up to four catch-rate modules placed by setCaught.
		p_caughtRate.setPreferredSize(new Dimension(1500, 500));
		
		
		//addcompo
		GridBagConstraints gc = new GridBagConstraints();
		
		// One GridBagConstraints object is reused for every panel below, so each block resets
		// gridx, gridy and the spans; any field not reset keeps the last value set.
		p_select.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 2;
		gc.gridwidth = 1;
		gc.gridx = 0;
		p_select.add(selecteur, gc);

		
		p_infoAvaible.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		// These 1-pixel insets and the vertical fill carry over to the CP, base and
		// top/middle/bottom panels too; only the insets are set back to zero before the root panel
		// is filled.
		gc.insets = new Insets(1, 1, 1, 1);
		gc.fill = GridBagConstraints.VERTICAL;
		// Each availability row puts the caption in column 0 and its icon label in column 1, then
		// moves down one row.
		p_infoAvaible.add(l_dispo, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_dispoImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_dispoSavage, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_dispoSavageImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_eggDispo, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_eggImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_raidAvailable, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_raidAvailableImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_legendaire, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_legendaireImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_shiny, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_shinyAvailableImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_baby, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_babyImg, gc);
		
		p_infoCp.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		// In the CP panel captions span columns 0 and 1 and the value sits in column 2, so
		// gridwidth is switched between 2 and 1 for every cell.
		gc.gridwidth = 2;
		p_infoCp.add(l_lvlDresseur, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(c_lvl, gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 2;
		p_infoCp.add(l_idt, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(l_id, gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 2;
		p_infoCp.add(l_cpMinLvl, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(t_cpMinLvl, gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 2;
		p_infoCp.add(l_cpMaxLvl, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(t_cpMaxLvl, gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 2;
		p_infoCp.add(l_cpMaxSauvage, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(t_cpMaxSauvage, gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 2;
		p_infoCp.add(l_cpEgg, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(t_cpEgg, gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 2;
		p_infoCp.add(l_cpRaid, gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		p_infoCp.add(t_cpRaid, gc);
		
		p_infoBase.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_infoBase.add(l_typeAt, gc);
		gc.gridx = 1;
		p_infoBase.add(l_typeA, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase.add(l_typeBt, gc);
		gc.gridx = 1;
		p_infoBase.add(l_typeB, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase.add(l_regiont, gc);
		gc.gridx = 1;
		p_infoBase.add(l_region, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase.add(l_attBase, gc);
		gc.gridx = 1;
		p_infoBase.add(t_attBase, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase.add(l_defBase, gc);
		gc.gridx = 1;
		p_infoBase.add(t_defBase, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase.add(l_endBase, gc);
		gc.gridx = 1;
		p_infoBase.add(t_endBase, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase.add(l_buddyDistt, gc);
		gc.gridx = 1;
		p_infoBase.add(l_buddyDist, gc);

		p_infoBase2.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_infoBase2.add(l_eggt, gc);
		gc.gridx = 1;
		p_infoBase2.add(l_egg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase2.add(l_candyToEvolvet, gc);
		gc.gridx = 1;
		p_infoBase2.add(l_candyToEvolve, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase2.add(l_captureRatet, gc);
		gc.gridx = 1;
		p_infoBase2.add(l_captureRate, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase2.add(l_fleeRatet, gc);
		gc.gridx = 1;
		p_infoBase2.add(l_fleeRate, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase2.add(l_quikAtt, gc);
		gc.gridx = 1;
		p_infoBase2.add(c_quickAtt, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase2.add(l_chargedAtt, gc);
		gc.gridx = 1;
		p_infoBase2.add(c_chargedAtt, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoBase2.add(l_legacyAtt, gc);
		gc.gridx = 1;
		p_infoBase2.add(c_legacyAtt, gc);
		
		JPanel p_top = new JPanel();
		p_top.setOpaque(false);
		p_top.setLayout(new GridBagLayout());
		// The top row starts at column 1; GridBagLayout uses only relative positions, so the empty
		// column 0 takes no space and the selector stays between the pre-evolution and evolution
		// cards.
		gc.gridx = 1;
		gc.gridy = 0;
		gc.gridheight =1;
		gc.gridwidth =1;
		p_top.add(p_preEvolutionName, gc);
		gc.gridx = 2;
		p_top.add(p_select, gc);
		gc.gridx = 3;
		p_top.add(p_evolutionName, gc);
		
		JPanel p_mid = new JPanel();
		p_mid.setOpaque(false);
		p_mid.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight =1;
		gc.gridwidth =1;
		p_mid.add(p_infoAvaible, gc);
		gc.gridx = 1;
		p_mid.add(p_infoCp, gc);
		gc.gridx = 2;
		p_mid.add(p_infoBase, gc);
		gc.gridx = 3;
		p_mid.add(p_infoBase2, gc);
		
		JPanel p_bot = new JPanel();
		p_bot.setOpaque(false);
		p_bot.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight =1;
		gc.gridwidth =1;
		// The bottom row holds only the catch-rate panel, which setCaught refills.
		p_bot.add(p_caughtRate, gc);
		
		p_infos.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		// Zero insets here so the three stacked rows touch each other; this also ends the 1-pixel
		// insets carried over from the section panels.
		gc.insets = new Insets(0, 0, 0, 0);
		p_infos.add(p_top, gc);
		gc.gridy = 1;
		p_infos.add(p_mid, gc);
		gc.gridy = 2;
		p_infos.add(p_bot, gc);
		
		// Starts the tab in the blank state, with all sections hidden and transparent, until a
		// Pokémon is selected.
		reset();
		
		return p_infos;
	}

	public static JComboBox<Float> getC_lvl() {
		return c_lvl;
	}

	public static JPanel getP_infos() {
		return p_infos;
	}

	public static Selecteur getSelecteur() {
		return selecteur;
	}

	/**
	 * Réinitialisation des composants de l'affichage
	 */
	private static void reset() {
		// Transparent panels let the root panel's background image show through where the sections
		// are empty.
		p_evolutionName.setOpaque(false);
		p_preEvolutionName.setOpaque(false);
		
		p_caughtRate.setOpaque(false);
		
		//CP
		p_infoCp.setOpaque(false);
		// Hides every child that is a JLabel, JTextField or JComboBox, captions included, so the
		// section disappears entirely while keeping its layout slots.
		for (int i = 0 ; i < p_infoCp.getComponentCount() ; i++) {
			if (p_infoCp.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoCp.getComponent(i);
				label.setVisible(false);
			} else if (p_infoCp.getComponent(i) instanceof JTextField) {
				JTextField textField = (JTextField) p_infoCp.getComponent(i);
				textField.setVisible(false);
			} else if (p_infoCp.getComponent(i) instanceof JComboBox) {
				JComboBox<?> comboBox = (JComboBox<?>) p_infoCp.getComponent(i);
				comboBox.setVisible(false);
			}
		}
		
		//base
		p_infoBase.setOpaque(false);
		for (int i = 0 ; i < p_infoBase.getComponentCount() ; i++) {
			if (p_infoBase.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoBase.getComponent(i);
				label.setVisible(false);
			} else if (p_infoBase.getComponent(i) instanceof JTextField) {
				JTextField textField = (JTextField) p_infoBase.getComponent(i);
				textField.setVisible(false);
			} 
		}
		
		//base2
		p_infoBase2.setOpaque(false);
		// The base2 loop also handles JButton children, so any button added to this panel is
		// hidden and shown with the rest.
		for (int i = 0 ; i < p_infoBase2.getComponentCount() ; i++) {
			if (p_infoBase2.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoBase2.getComponent(i);
				label.setVisible(false);
			} else if (p_infoBase2.getComponent(i) instanceof JTextField) {
				JTextField textField = (JTextField) p_infoBase2.getComponent(i);
				textField.setVisible(false);
			} else if (p_infoBase2.getComponent(i) instanceof JComboBox) {
				JComboBox<?> comboBox = (JComboBox<?>) p_infoBase2.getComponent(i);
				comboBox.setVisible(false);
			} else if (p_infoBase2.getComponent(i) instanceof JButton) {
				JButton button = (JButton) p_infoBase2.getComponent(i);
				button.setVisible(false);
			}		
		}
		
		//Panel avaible
		p_infoAvaible.setOpaque(false);
		// Only JLabel children are checked here; the availability panel holds nothing but labels.
		for (int i = 0 ; i < p_infoAvaible.getComponentCount() ; i++) {
			if (p_infoAvaible.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoAvaible.getComponent(i);
				label.setVisible(false);
			}	
		}
		
		// Clears the values as well as hiding them, so no stale text or icon of the previous
		// Pokémon appears when sections are shown again.
		l_id.setText("");
		l_typeA.setIcon(null);
		l_typeB.setIcon(null);
		l_region.setText("");
		t_attBase.setText("");
		t_defBase.setText("");
		t_endBase.setText("");
		t_cpMinLvl.setText("");
		t_cpMaxLvl.setText("");
		l_egg.setText("");
		l_buddyDist.setText("");
		l_candyToEvolve.setText("");
		l_captureRate.setText("");
		l_fleeRate.setText("");
		// The evolution cards and catch-rate modules are child components rebuilt for each
		// Pokémon, so they are removed rather than cleared.
		p_evolutionName.removeAll();
		p_preEvolutionName.removeAll();
		t_cpMaxSauvage.setText("");
		t_cpEgg.setText("");
		t_cpRaid.setText("");
		l_babyImg.setIcon(null);
		l_eggImg.setIcon(null);
		l_dispoImg.setIcon(null);
		l_dispoSavageImg.setIcon(null);
		l_legendaireImg.setIcon(null);
		l_raidAvailableImg.setIcon(null);
		l_shinyAvailableImg.setIcon(null);
		c_quickAtt.removeAllItems();
		c_chargedAtt.removeAllItems();
		p_caughtRate.removeAll();
	}

	/**
	 * Mise a jour de l'affichage pour la disponibilité du pokémon
	 */
	private static void setAvailable(PokemonData p) {
		// Makes the panel opaque and shows every label in it, captions and icons alike.
		p_infoAvaible.setOpaque(true);
		for (int i = 0 ; i < p_infoAvaible.getComponentCount() ; i++) {
			if (p_infoAvaible.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoAvaible.getComponent(i);
				label.setVisible(true);
			}
		}
		
		// Both images are loaded once per call and the same ImageIcon instances are shared by all
		// seven icon labels.
		ImageIcon imgTrue = new ImageIcon(Informations.class.getResource("/img/true.png"));
		ImageIcon imgFalse = new ImageIcon(Informations.class.getResource("/img/false.png"));
		
		// Each flag of the Pokémon picks the true or false image for its own row.
		if (p.isBaby()) {
			l_babyImg.setIcon(imgTrue);
		} else {
			l_babyImg.setIcon(imgFalse);
		}
		
		if (p.isAvailable()) {
			l_dispoImg.setIcon(imgTrue);
		} else {
			l_dispoImg.setIcon(imgFalse);
		}
		
		if (p.isAvailableSavage()) {
			l_dispoSavageImg.setIcon(imgTrue);
		} else {
			l_dispoSavageImg.setIcon(imgFalse);
		}
		
		if (p.isLegendary()) {
			l_legendaireImg.setIcon(imgTrue);
		} else {
			l_legendaireImg.setIcon(imgFalse);
		}
		
		if (p.isRaid()) {
			l_raidAvailableImg.setIcon(imgTrue);
		} else {
			l_raidAvailableImg.setIcon(imgFalse);
		}
		
		if (p.isShiny()) {
			l_shinyAvailableImg.setIcon(imgTrue);
		} else {
			l_shinyAvailableImg.setIcon(imgFalse);
		}
		
		if (p.isEgg()) {
			l_eggImg.setIcon(imgTrue);
		} else {
			l_eggImg.setIcon(imgFalse);
		}
	}

	/**
	 * Mise a jour du panel taux de capture
	 */
	private static void setCaught(PokemonData p) {
		// Previous modules are removed first because this method runs again on each level change
		// and would otherwise stack new modules beside the old ones.
		p_caughtRate.removeAll();
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.insets = new Insets(3, 3, 3, 3);
		
		// Wild Pokémon get three modules in a 2 by 2 grid: Pokeball at (0,0), Superball at (1,0),
		// Hyperball at (0,1).
		if (p.isAvailableSavage()) {
			CatchRateModule modulePokeBall = new CatchRateModule(CaughtBonus.POKE_BALL, "Pokeball", p);
			p_caughtRate.add(modulePokeBall, gc);
			gc.gridx++;
			CatchRateModule moduleGreatBall = new CatchRateModule(CaughtBonus.GREAT_BALL, "Superball", p);
			p_caughtRate.add(moduleGreatBall, gc);
			gc.gridx--;
			gc.gridy++;
			CatchRateModule moduleUltraBall = new CatchRateModule(CaughtBonus.ULTRA_BALL, "Hyperball", p);
			p_caughtRate.add(moduleUltraBall, gc);
			// Leaves gridx at 1 and gridy at 1 so a raid module, if any, fills the fourth cell
			// (1,1) of the grid.
			gc.gridx++;
			// The modules are added to the panel before their base rate is set; the three wild
			// modules pass false and the raid module passes true as the second argument.
			modulePokeBall.setBaseCaptureRate(p.getCaptureRate(), false);
			moduleGreatBall.setBaseCaptureRate(p.getCaptureRate(), false);
			moduleUltraBall.setBaseCaptureRate(p.getCaptureRate(), false);
					
		}
		
		// For a raid-only Pokémon the grid position is still (0,0), so the Honorball module takes
		// the first cell.
		if (p.isRaid()) {
			CatchRateModule modulePremierBall = new CatchRateModule(CaughtBonus.PREMIER_BALL, "Honorball", p);
			p_caughtRate.add(modulePremierBall, gc);
			gc.gridy++;
			modulePremierBall.setBaseCaptureRate(p.getCaptureRate(), true);
		}
	}

	/**
	 * Mise a jour du panel évolution
	 */
	private static void setEvolution(PokemonData p) {
		
		// Old cards are removed on every call, so switching Pokémon never leaves previous
		// evolutions in the panel.
		p_evolutionName.removeAll();
		
		if (p.getA_evolutionName().size() != 0) {
			p_evolutionName.setOpaque(true);
			// Width grows with the number of evolution names, e.g. 3 names give 3*235 = 705
			// pixels, while the current preferred height is kept.
			p_evolutionName.setPreferredSize(new Dimension(p.getA_evolutionName().size() * 235, (int) p_evolutionName.getPreferredSize().getHeight()));
			
			for(int j = 0 ; j < p.getA_evolutionName().size() ; j++) {
				// Finds the Pokémon whose name equals the evolution name with a linear scan and
				// adds a card for the first match only; a name with no match adds nothing, but the
				// width above still counts it.
				for (int j2 = 0 ; j2 < Pokedex.getA_pokemons().size() ; j2++) {
					if (Pokedex.getA_pokemons().get(j2).getName().equals(p.getA_evolutionName().get(j))) {
						p_evolutionName.add(ModulePokemon.getModuleInfo(Pokedex.getA_pokemons().get(j2)));
						break;
					}
				}
			}
		} else {
			// With no evolutions the panel goes back to a single card width and becomes
			// transparent so only the background shows.
			p_evolutionName.setOpaque(false);
			p_evolutionName.setPreferredSize(new Dimension(235, (int) p_evolutionName.getPreferredSize().getHeight()));
		}
	}

	private static void setInfoBase1(PokemonData p) {
		p_infoBase.setOpaque(true);
		// Shows every label and text field of the base panel that reset hid.
		for (int i = 0 ; i < p_infoBase.getComponentCount() ; i++) {
			if (p_infoBase.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoBase.getComponent(i);
				label.setVisible(true);
			} else if (p_infoBase.getComponent(i) instanceof JTextField) {
				JTextField textField = (JTextField) p_infoBase.getComponent(i);
				textField.setVisible(true);
			} 
		}
		
		// The icon path is built from the lowercased type name passed through Format.formatE, so a
		// matching image must exist under /img/types/.
		l_typeA.setIcon(new ImageIcon(ModulePokemon.class.getResource("/img/types/" + Format.formatE(p.getTypeA().toLowerCase())+".png")));

		// The string "Aucun" marks a Pokémon with no second type; in that case the second type
		// icon is cleared.
		if (!p.getTypeB().equals("Aucun")) {
			l_typeB.setIcon(new ImageIcon(ModulePokemon.class.getResource("/img/types/" + Format.formatE(p.getTypeB().toLowerCase())+".png")));
		} else {
			l_typeB.setIcon(null);
		}
		
		l_region.setText(p.getRegion());
		// Base attack, defence and stamina are shown as plain numbers converted with
		// String.valueOf.
		t_attBase.setText(String.valueOf(p.getAttack()));
		t_defBase.setText(String.valueOf(p.getDefense()));
		t_endBase.setText(String.valueOf(p.getStamina()));
		l_buddyDist.setText(p.getBuddyKms());
	}

	private static void setInfoBase2(PokemonData p) {
		p_infoBase2.setOpaque(true);
		// Shows labels, text fields, combo boxes and buttons of the base2 panel, matching the
		// kinds hidden by reset.
		for (int i = 0 ; i < p_infoBase2.getComponentCount() ; i++) {
			if (p_infoBase2.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoBase2.getComponent(i);
				label.setVisible(true);
			} else if (p_infoBase2.getComponent(i) instanceof JTextField) {
				JTextField textField = (JTextField) p_infoBase2.getComponent(i);
				textField.setVisible(true);
			} else if (p_infoBase2.getComponent(i) instanceof JComboBox) {
				JComboBox<?> comboBox = (JComboBox<?>) p_infoBase2.getComponent(i);
				comboBox.setVisible(true);
			} else if (p_infoBase2.getComponent(i) instanceof JButton) {
				JButton button = (JButton) p_infoBase2.getComponent(i);
				button.setVisible(true);
			}		
		}
		l_egg.setText(p.getEggDistance());
		l_candyToEvolve.setText(String.valueOf(p.getCandyToEvolve()));
		// Capture and flee rates are shown as the stored number followed by a percent sign,
		// without any conversion.
		l_captureRate.setText(String.valueOf(p.getCaptureRate())+"%");
		l_fleeRate.setText(String.valueOf(p.getFleeRate())+"%");
		
		// All three combo boxes are emptied first so attacks of the previous Pokémon do not
		// remain.
		c_quickAtt.removeAllItems();
		c_chargedAtt.removeAllItems();
		c_legacyAtt.removeAllItems();

		// The outer loop walks the global attack list, so each combo box lists attacks in that
		// global order, not in the Pokémon's own order; the break adds each global attack at most
		// once per box, and names missing from the global list are dropped.
		for (int i = 0 ; i < AttaqueInterface.getA_attaque().size() ; i++) {
			for (int j = 0 ; j < p.getA_quickAtt().size() ; j++) {
				if (AttaqueInterface.getA_attaque().get(i).getName().equals(p.getA_quickAtt().get(j))) {
					c_quickAtt.addItem(AttaqueInterface.getA_attaque().get(i));
					break;
				}
			}
			for (int j = 0 ; j < p.getA_chargedAtt().size() ; j++) {
				if (AttaqueInterface.getA_attaque().get(i).getName().equals(p.getA_chargedAtt().get(j))) {
					c_chargedAtt.addItem(AttaqueInterface.getA_attaque().get(i));
					break;
				}
			}
			for (int j = 0 ; j < p.getA_legacyAtt().size() ; j++) {
				if (AttaqueInterface.getA_attaque().get(i).getName().equals(p.getA_legacyAtt().get(j))) {
					c_legacyAtt.addItem(AttaqueInterface.getA_attaque().get(i));
					break;
				}
			}
		}
	}

	private static void setInfoCP(PokemonData p) {
		// Shows the level combo box together with the CP labels and fields.
		p_infoCp.setOpaque(true);
		for (int i = 0 ; i < p_infoCp.getComponentCount() ; i++) {
			if (p_infoCp.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_infoCp.getComponent(i);
				label.setVisible(true);
			} else if (p_infoCp.getComponent(i) instanceof JTextField) {
				JTextField textField = (JTextField) p_infoCp.getComponent(i);
				textField.setVisible(true);
			} else if (p_infoCp.getComponent(i) instanceof JComboBox) {
				JComboBox<?> comboBox = (JComboBox<?>) p_infoCp.getComponent(i);
				comboBox.setVisible(true);
			}
		}
		
		// The Id row shows the value of getIte, not getId.
		l_id.setText(String.valueOf(p.getIte()));
		// The selected level is read back by turning the Float item into a string and parsing it;
		// IV 0/0/0 gives the lowest and 15/15/15 the highest CP at that level.
		t_cpMinLvl.setText(String.valueOf(p.calcCpByIV(Float.parseFloat(c_lvl.getSelectedItem().toString()), 0, 0, 0)));
		t_cpMaxLvl.setText(String.valueOf(p.calcCpByIV(Float.parseFloat(c_lvl.getSelectedItem().toString()), 15, 15, 15))); 
		// Each optional CP figure is shown only when its category applies, and "-" otherwise.
		if (p.isAvailableSavage()) {
			t_cpMaxSauvage.setText(String.valueOf(p.calcMaxCpSauvage(Float.parseFloat(c_lvl.getSelectedItem().toString()))));
		} else {
			t_cpMaxSauvage.setText("-");
		}
		if (p.isEgg()) {
			t_cpEgg.setText(p.calcMinCpEgg(Float.parseFloat(c_lvl.getSelectedItem().toString()))+" - "
					+p.calcMaxCpEgg(Float.parseFloat(c_lvl.getSelectedItem().toString())));
		} else {
			t_cpEgg.setText("-");
		}
		if (p.isRaid()) {
			// The raid range takes no level argument, so it stays the same whatever level is
			// selected.
			t_cpRaid.setText(p.calcMinCpRaid()+" - "+p.calcMaxCpRaid());
		} else {
			t_cpRaid.setText("-");
		}
	}

	private static void setPreevolution(PokemonData p) {
		// Any previous card is removed before the new one is looked up.
		p_preEvolutionName.removeAll();
		// An empty pre-evolution name means the Pokémon has no pre-evolution.
		if (!p.getPreEvolutionName().equals("")) {
			p_preEvolutionName.setOpaque(true);
			// Linear search by name; only the first match is added, and if no Pokémon matches the
			// panel stays opaque but empty.
			for (int j = 0 ; j < Pokedex.getA_pokemons().size() ; j++) {
				if (Pokedex.getA_pokemons().get(j).getName().equals(p.getPreEvolutionName())) {
					p_preEvolutionName.add(ModulePokemon.getModuleInfo(Pokedex.getA_pokemons().get(j)));
					break;
				}
			}
		} else {
			// Without a pre-evolution the panel is made transparent so the background shows
			// through the empty slot.
			p_preEvolutionName.setOpaque(false);
		}
	}

}
