/*
 * Builds and refreshes a Swing detail view for one selected Pokémon: a selector strip with
 * pre-evolution and evolution cards, and a tabbed pane with general info, attacks, capture rates,
 * type resistances and an IV list. All widgets live in static fields, so
 * createInformationsInterface must run once before calcul, resizing or any getter is used. After
 * that, calcul reads the selecteur's current PokemonData and calls each set* method to rebuild or
 * relabel the panels. The two level sliders and their text fields stay in sync through listeners.
 * The trainer level refreshes only the CP labels, and the Pokémon level re-runs the ball modules
 * that setCaught created.
 */
package nams.pokemon.infos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.component.JLabelPurpleBackground;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.Selecteur;
import nams.pokemon.constant.CaughtBonus;
import nams.pokemon.constant.KmToEvolve;
import nams.pokemon.constant.StatsToEvolve;
import nams.pokemon.constant.Type;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.Pokedex;

/**
 * One static view per application: every field is shared and overwritten on each rebuild, so there
 * is no per-instance state.
 */
public class InformationsInterface {
	/** Liste des labels utilisé pour la disponibilité/groupement */
	private static JLabel l_babyImg;
	/**
	 * Icon holders for the yes/no availability and group flags; setAvailable and setGroup give
	 * each one a true.png or false.png icon.
	 */
	private static JLabel l_legendaireImg;
	private static JLabel l_shinyImg;
	private static JLabel l_regionalImg;
	private static JLabel l_sexueImg;
	private static JLabel l_savageAvailableImg;
	private static JLabel l_raidAvailableImg;
	private static JLabel l_raidEXAvailableImg;
	private static JLabel l_eggAvailableImg;
	private static JLabel l_nestAvailableImg;

	/** Liste des labels utilisés pour afficher des stats */
	private static JLabelPurpleBackground l_cpMinLvl;
	private static JLabelPurpleBackground l_cpMaxLvl;
	private static JLabelPurpleBackground l_cpMaxSauvage;
	private static JLabelPurpleBackground l_cpMaxSauvageWeather;
	private static JLabelPurpleBackground l_cpEgg;
	private static JLabelPurpleBackground l_cpRaid;
	private static JLabelPurpleBackground l_cpRaidWeather;
	private static JLabelPurpleBackground l_attBase;
	private static JLabelPurpleBackground l_defBase;
	private static JLabelPurpleBackground l_endBase;
	private static JLabelPurpleBackground l_region;
	private static JLabelPurpleBackground l_buddyDist;
	private static JLabelPurpleBackground l_egg;
	private static JLabelPurpleBackground l_candyToEvolve;
	private static JLabelPurpleBackground l_captureRate;
	private static JLabelPurpleBackground l_fleeRate;
	private static JLabelPurpleBackground l_statsToEvolve;
	private static JLabelPurpleBackground l_kmToEvolve;

	/**
	 * Type labels show only an icon from /img/types, chosen per form in setInfoNoLvlModif; l_typeB
	 * gets a null icon when the second type is "Aucun".
	 */
	private static JLabelStats l_typeA;
	private static JLabelStats l_typeB;

	/** Liste des labels pour les attaques */
	private static JLabelStats l_quikAtt;
	/**
	 * The three attack headers are created once and re-added to p_att on each rebuild, because
	 * removeAll detaches them.
	 */
	private static JLabelStats l_chargedAtt;
	private static JLabelStats l_legacyAtt;

	/**
	 * Module pour les différentes balles
	 */
	private static CatchRateModule modulePokeBall;
	/**
	 * Ball modules are rebuilt by setCaught for each Pokémon and reused by the Pokémon-level
	 * slider listener. That listener touches a module only under the same wild/raid conditions
	 * under which setCaught created it.
	 */
	private static CatchRateModule moduleGreatBall;
	private static CatchRateModule moduleUltraBall;
	private static CatchRateModule modulePremierBall;

	// Panel
	private static JPanel p_infoAvaible;
	private static JPanel p_infoGroupement;
	private static JPanel p_caughtRate;
	private static JPanel p_evolutionName;
	private static JPanel p_preEvolutionName;
	private static JPanel p_typeTable;
	private static JPanel p_listIV;
	private static JPanel p_att;
	private static JPanel p_infoTab;
	private static JPanel p_selection;
	private static JPanel p_caughtTab;
	private static JPanel p_typeTab;
	private static JPanel p_IVTab;
	private static JPanel p_attTab;

	/**
	 * The selector whose current item drives calcul; its image label's name also carries the form
	 * number read in setInfoNoLvlModif.
	 */
	private static Selecteur selecteur;

	/**
	 * The text fields are the source that setInfoLvlModif and setCaught parse, so they must always
	 * hold a number. The slider listeners and focusLost validation keep them that way.
	 */
	private static JTextField t_lvlDresseur;
	private static JTextField t_lvlPokemon;

	/**
	 * Hidden by reset until a Pokémon with a non-zero id is selected; its tab order (0 to 4) is
	 * what the height arrays in resizing index.
	 */
	private static JTabbedPane tab_info;

	/**
	 * Met à jour l'affichage pour le pokémon sélectionné
	 */
	public static void calcul() {
		// An empty combo and an id of 0 both count as "nothing selected" and fall back to reset
		// instead of filling the tabs.
		if (selecteur.getC_nameOfPoke().getItemCount() != 0) {
			final PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
			if (p.getId() != 0) {

				// Order matters here: setInfoLvlModif reads t_lvlDresseur, and setCaught replaces
				// the ball modules that the Pokémon-level slider listener later calls.
				tab_info.setVisible(true);
				setPreevolution(p);
				setEvolution(p);
				setAvailable(p);
				setGroup(p);
				setInfoLvlModif(p);
				setInfoNoLvlModif(p);
				setTypeTable(p);
				setlistIV(p);
				setCaught(p);

			} else {
				reset();
			}
		} else {
			reset();
		}
	}

	/**
	 * Création de l'interface
	 * 
	 * @return {@link JPanel}
	 */
	public static JPanel createInformationsInterface() {
		// Tiles /img/font.jpg over the panel in cells the size of UserInterface.getBounds(),
		// filling a column top to bottom before moving right. For example, with 1000x800 bounds on
		// a 1500x1700 panel it draws rows at y 0, 800 and 1600 in column 0, then the same in
		// column 1, and stops when 2000 is not below 1500.
		JPanel p_infos = new JPanel() {
			@Override
			protected void paintComponent(final Graphics g) {

				int i = 0;
				int j = 0;
				while (true) {
					g.drawImage(
							new ImageIcon(InformationsInterface.class.getResource("/img/font.jpg")).getImage(),
							(int) UserInterface.getBounds().getWidth() * j,
							(int) UserInterface.getBounds().getHeight() * i,
							(int) UserInterface.getBounds().getWidth(),
							(int) UserInterface.getBounds().getHeight(), null);
					i++;
					// The tests run after drawing, so at least one tile is drawn even when the
					// panel has zero size; the loop ends only when the next column start passes
					// the panel width.
					if (!((UserInterface.getBounds().getHeight() * i) < getHeight())) {
						j++;
						i = 0;
						if (!((UserInterface.getBounds().getWidth() * j) < getWidth())) {
							return;
						}
					}
				}
			}
		};
		final JPanel p_select = new JPanel();
		p_select.setBackground(UserInterface.getColorBlue());
		selecteur = new Selecteur();
		p_preEvolutionName = new JPanel();
		p_preEvolutionName.setBackground(UserInterface.getColorBlue());
		// Each evolution card takes 235 pixels; setEvolution widens p_evolutionName by that unit
		// per evolution.
		p_preEvolutionName.setPreferredSize(new Dimension(235, 235));
		p_evolutionName = new JPanel();
		p_evolutionName.setBackground(UserInterface.getColorBlue());
		p_evolutionName.setPreferredSize(new Dimension(235, 235));


		p_infoAvaible = new JPanel();
		p_infoAvaible.setOpaque(false);
		p_infoAvaible.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));
		final Dimension dimAvailable = new Dimension(130, 30);
		final Dimension tailleImgAvailable = new Dimension(30, 30);
		final JLabel l_available = new JLabel("Disponibilité");

		final JLabelStats l_savageAvailable = new JLabelStats("En sauvage : ", dimAvailable);
		l_savageAvailableImg = new JLabel();
		l_savageAvailableImg.setPreferredSize(tailleImgAvailable);

		final JLabelStats l_eggAvailaible = new JLabelStats("En oeuf : ", dimAvailable);
		l_eggAvailableImg = new JLabel();
		l_eggAvailableImg.setPreferredSize(tailleImgAvailable);

		final JLabelStats l_raidAvailable = new JLabelStats("En raid : ", dimAvailable);
		l_raidAvailableImg = new JLabel();
		l_raidAvailableImg.setPreferredSize(tailleImgAvailable);

		final JLabelStats l_raidExAvailable = new JLabelStats("En raid EX : ", dimAvailable);
		l_raidEXAvailableImg = new JLabel();
		l_raidEXAvailableImg.setPreferredSize(tailleImgAvailable);

		final JLabelStats l_nestAvailable = new JLabelStats("En nids : ", dimAvailable);
		l_nestAvailableImg = new JLabel();
		l_nestAvailableImg.setPreferredSize(tailleImgAvailable);

		p_infoGroupement = new JPanel();
		p_infoGroupement.setOpaque(false);
		p_infoGroupement.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));
		final Dimension dimGroupe = new Dimension(130, 30);
		final Dimension tailleImgGroup = new Dimension(30, 30);
		final JLabel l_group = new JLabel("Groupe");

		final JLabelStats l_baby = new JLabelStats("Bébé : ", dimGroupe);
		l_babyImg = new JLabel();
		l_babyImg.setPreferredSize(tailleImgGroup);

		final JLabelStats l_shiny = new JLabelStats("Chromatique : ", dimGroupe);
		l_shinyImg = new JLabel();
		l_shinyImg.setPreferredSize(tailleImgGroup);

		final JLabelStats l_legendaire = new JLabelStats("Légendaire : ", dimGroupe);
		l_legendaireImg = new JLabel();
		l_legendaireImg.setPreferredSize(tailleImgGroup);

		final JLabelStats l_regional = new JLabelStats("Régionaux : ", dimGroupe);
		l_regionalImg = new JLabel();
		l_regionalImg.setPreferredSize(tailleImgGroup);

		final JLabelStats l_sexue = new JLabelStats("Sexué : ", dimGroupe);
		l_sexueImg = new JLabel();
		l_sexueImg.setPreferredSize(tailleImgGroup);

		final JPanel p_info = new JPanel();
		p_info.setOpaque(false);
		p_info.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));
		final Dimension dimInfoLabel = new Dimension(240, 30);
		final Dimension dimInfoText = new Dimension(180, 30);
		final JLabel l_lvlDresseur = new JLabel("Niveau du dresseur");
		l_lvlDresseur.setHorizontalAlignment(SwingConstants.CENTER);
		// The trainer-level slider works in floats, so half levels can be shown; its text field
		// starts at "40.0", matching the top of the range accepted in focusLost.
		final JSliderFloat s_lvlDresseur = new JSliderFloat();
		s_lvlDresseur.setPreferredSize(new Dimension(800, 60));
		t_lvlDresseur = new JTextField("40.0");
		t_lvlDresseur.setPreferredSize(new Dimension(50, 30));
		t_lvlDresseur.setHorizontalAlignment(SwingConstants.CENTER);

		// Only the level-dependent CP labels are recomputed on a slider move; types, attacks and
		// other tabs stay as calcul left them.
		s_lvlDresseur.addChangeListener(new ChangeListener() {
			public void stateChanged(final ChangeEvent e) {
				t_lvlDresseur.setText(String.valueOf(s_lvlDresseur.getFloatValue()));

				final PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();

				setInfoLvlModif(p);
				UserInterface.repaint();

			}
		});

		t_lvlDresseur.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(final FocusEvent e) {

				// The slider value is captured first so a bad entry can be rolled back to it.
				// Values from 1 to 40 inclusive, including fractions such as 25.5, move the
				// slider, which then rewrites the text through its change listener. A value
				// outside that range only restores the text, and text that will not parse restores
				// both the text and the slider.
				final float before = s_lvlDresseur.getFloatValue();
				try {
					final float after = Float.parseFloat(t_lvlDresseur.getText());
					if (after >= 1 && after <= 40) {
						s_lvlDresseur.setValue(after);
					} else {
						t_lvlDresseur.setText(String.valueOf(before));
					}
				} catch (final Exception e2) {
					t_lvlDresseur.setText(String.valueOf(before));
					s_lvlDresseur.setValue(before);
				}

				UserInterface.repaint();
			}

			@Override
			public void focusGained(final FocusEvent e) {
				t_lvlDresseur.selectAll();

			}
		});

		t_lvlDresseur.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(final KeyEvent e) {
			}

			@Override
			public void keyReleased(final KeyEvent e) {
				// Pressing Enter moves focus to the main tab panel, which makes this field lose
				// focus and so runs the validation in focusLost.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					UserInterface.getTabpanel().requestFocus();
				}
			}

			@Override
			public void keyPressed(final KeyEvent e) {
			}
		});

		final JLabelStats l_cpMinLvl = new JLabelStats("PC iv 0 : ", dimInfoLabel);
		final JLabelStats l_cpMaxLvl = new JLabelStats("PC iv 100 : ", dimInfoLabel);
		final JLabelStats l_cpMaxSauvage = new JLabelStats("PC max sauvage : ", dimInfoLabel);
		final JLabelStats l_cpMaxSauvageWeather = new JLabelStats("PC max sauvage (météo) : ", dimInfoLabel);
		final JLabelStats l_cpEgg = new JLabelStats("PC min/max oeuf : ", dimInfoLabel);
		final JLabelStats l_cpRaid = new JLabelStats("PC min/max raid : ", dimInfoLabel);
		final JLabelStats l_cpRaidWeather = new JLabelStats("PC min/max raid (météo) : ", dimInfoLabel);
		final JLabelStats l_typeAt = new JLabelStats("Type 1 :", dimInfoLabel);
		final JLabelStats l_typeBt = new JLabelStats("Type 2 :", dimInfoLabel);
		final JLabelStats l_regiont = new JLabelStats("Région :", dimInfoLabel);
		final JLabelStats l_endBase = new JLabelStats("Endurance de base :", dimInfoLabel);
		final JLabelStats l_defBase = new JLabelStats("Défense de base :", dimInfoLabel);
		final JLabelStats l_attBase = new JLabelStats("Attaque de base :", dimInfoLabel);
		final JLabelStats l_buddyDistt = new JLabelStats("Distance de copain :", dimInfoLabel);
		final JLabelStats l_eggt = new JLabelStats("Distance d'oeuf :", dimInfoLabel);
		final JLabelStats l_candyToEvolvet = new JLabelStats("Bonbons pour évoluer :", dimInfoLabel);
		final JLabelStats l_statsToEvolet = new JLabelStats("Statistique pour évoluer", dimInfoLabel);
		final JLabelStats l_kmToEvolet = new JLabelStats("Km pour évoluer", dimInfoLabel);
		final JLabelStats l_captureRatet = new JLabelStats("Taux de capture (base) :", dimInfoLabel);
		final JLabelStats l_fleeRatet = new JLabelStats("Taux de fuite (sauvage) :", dimInfoLabel);

		InformationsInterface.l_cpMinLvl = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_cpMaxLvl = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_cpMaxSauvage = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_cpMaxSauvageWeather = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_cpEgg = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_cpRaid = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_cpRaidWeather = new JLabelPurpleBackground("", dimInfoText);
		l_typeA = new JLabelStats("", dimInfoText);
		l_typeB = new JLabelStats("", dimInfoText);
		l_region = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_attBase = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_defBase = new JLabelPurpleBackground("", dimInfoText);
		InformationsInterface.l_endBase = new JLabelPurpleBackground("", dimInfoText);
		l_buddyDist = new JLabelPurpleBackground("", dimInfoText);
		l_statsToEvolve = new JLabelPurpleBackground("", dimInfoText);
		l_kmToEvolve = new JLabelPurpleBackground("", dimInfoText);
		l_egg = new JLabelPurpleBackground("", dimInfoText);
		l_candyToEvolve = new JLabelPurpleBackground("", dimInfoText);
		l_captureRate = new JLabelPurpleBackground("", dimInfoText);
		l_fleeRate = new JLabelPurpleBackground("", dimInfoText);

		p_att = new JPanel();
		p_att.setOpaque(false);
		p_att.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));
		p_att.setLayout(new GridBagLayout());

		l_quikAtt = new JLabelStats("Attaques rapides :", dimInfoLabel);
		l_chargedAtt = new JLabelStats("Attaques chargées :", dimInfoLabel);
		l_legacyAtt = new JLabelStats("Attaques plus disponibles :", dimInfoLabel);

		final JLabel l_lvlPokemon = new JLabel("Niveau du Pokémon");
		l_lvlPokemon.setHorizontalAlignment(SwingConstants.CENTER);
		// Pokémon level for the capture tab, limited to whole levels 1 to 35 and starting at 30,
		// matching the text field's initial "30" and the range checked in its focusLost.
		final JSlider s_lvlPokemon = new JSlider();
		s_lvlPokemon.setOpaque(true);
		s_lvlPokemon.setBackground(UserInterface.getBlueBackGroundListBase());
		s_lvlPokemon.setMinimum(1);
		s_lvlPokemon.setMaximum(35);
		s_lvlPokemon.setValue(30);

		// Labels only at 1 and every multiple of 5, so the major ticks (spacing 5) carry numbers
		// and the minor ticks (spacing 1) do not.
		final Hashtable<Integer, JLabel> table = new Hashtable<>();

		table.put(1, new JLabel("1"));
		table.put(5, new JLabel("5"));
		table.put(10, new JLabel("10"));
		table.put(15, new JLabel("15"));
		table.put(20, new JLabel("20"));
		table.put(25, new JLabel("25"));
		table.put(30, new JLabel("30"));
		table.put(35, new JLabel("35"));

		s_lvlPokemon.setLabelTable(table);
		s_lvlPokemon.setMinorTickSpacing(1);
		s_lvlPokemon.setMajorTickSpacing(5);
		s_lvlPokemon.setPaintTicks(true);
		s_lvlPokemon.setPaintLabels(true);

		s_lvlPokemon.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseWheelMoved(final MouseWheelEvent e) {
				// A negative wheel rotation (scrolling up) raises the level by one and a positive
				// one lowers it, stopping at the slider's minimum and maximum. Each event moves
				// exactly one step, whatever the rotation size.
				if (e.getWheelRotation() < 0) {
					if (s_lvlPokemon.getValue() != s_lvlPokemon.getMaximum()) {
						s_lvlPokemon.setValue(s_lvlPokemon.getValue() + 1);

					}

				} else if (s_lvlPokemon.getValue() != s_lvlPokemon.getMinimum()) {
					s_lvlPokemon.setValue(s_lvlPokemon.getValue() - 1);
				}
			}
		});

		// Every pointer motion, click, hover change and focus change on this slider asks
		// UserInterface to lay itself out again.
		s_lvlPokemon.addMouseMotionListener(new MouseMotionListener() {

			@Override
			public void mouseMoved(final MouseEvent e) {
				UserInterface.revalidate();

			}

			@Override
			public void mouseDragged(final MouseEvent e) {
				UserInterface.revalidate();

			}
		});

		s_lvlPokemon.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(final MouseEvent e) {
				UserInterface.revalidate();

			}

			@Override
			public void mousePressed(final MouseEvent e) {
				UserInterface.revalidate();

			}

			@Override
			public void mouseExited(final MouseEvent e) {
				UserInterface.revalidate();

			}

			@Override
			public void mouseEntered(final MouseEvent e) {
				UserInterface.revalidate();

			}

			@Override
			public void mouseClicked(final MouseEvent e) {
				UserInterface.revalidate();

			}
		});

		s_lvlPokemon.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(final FocusEvent e) {
				UserInterface.revalidate();

			}

			@Override
			public void focusGained(final FocusEvent e) {
				UserInterface.revalidate();

			}
		});

		s_lvlPokemon.setPreferredSize(new Dimension(800, 60));
		t_lvlPokemon = new JTextField("30");
		t_lvlPokemon.setPreferredSize(new Dimension(50, 30));
		t_lvlPokemon.setHorizontalAlignment(SwingConstants.CENTER);

		// Mirrors the conditions in setCaught: the three standard balls are recalculated only for
		// wild Pokémon, and the Premier Ball, with its raid flag true, only for raid or EX-raid
		// Pokémon.
		s_lvlPokemon.addChangeListener(new ChangeListener() {
			public void stateChanged(final ChangeEvent e) {
				t_lvlPokemon.setText(String.valueOf(s_lvlPokemon.getValue()));
				final PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();

				if (p.isAvailableSavage()) {

					modulePokeBall.calcul(false, s_lvlPokemon.getValue());
					moduleGreatBall.calcul(false, s_lvlPokemon.getValue());
					moduleUltraBall.calcul(false, s_lvlPokemon.getValue());
				}
				if (p.isRaid() || p.isRaidEX()) {

					modulePremierBall.calcul(true, s_lvlPokemon.getValue());
				}

				UserInterface.repaint();
			}
		});

		t_lvlPokemon.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(final FocusEvent e) {
				// Only integers from 1 to 35 move the slider. An out-of-range integer restores the
				// old text, and a non-integer such as "12.5" fails parseInt and restores both text
				// and slider.
				final int before = s_lvlPokemon.getValue();
				try {
					final int after = Integer.parseInt(t_lvlPokemon.getText());
					if (after < 1 || after > 35) {
						t_lvlPokemon.setText(String.valueOf(before));
					} else {
						s_lvlPokemon.setValue(after);
					}
				} catch (final Exception e2) {
					t_lvlPokemon.setText(String.valueOf(before));
					s_lvlPokemon.setValue(before);
				}

				UserInterface.repaint();

			}

			@Override
			public void focusGained(final FocusEvent e) {

				t_lvlPokemon.selectAll();

			}
		});

		t_lvlPokemon.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(final KeyEvent e) {
			}

			@Override
			public void keyReleased(final KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					UserInterface.getTabpanel().requestFocus();
				}
			}

			@Override
			public void keyPressed(final KeyEvent e) {
			}
		});

		p_caughtRate = new JPanel();
		p_caughtRate.setOpaque(false);
		p_caughtRate.setLayout(new GridBagLayout());
		// The capture tab stacks a level header (NORTH) above p_caughtRate (CENTER), which
		// setCaught empties and refills on every calcul.
		final JPanel p_topCaughtRate = new JPanel();
		p_topCaughtRate.setOpaque(false);
		final JPanel p_centerCaughtRate = new JPanel();
		p_centerCaughtRate.setOpaque(false);
		final JPanel p_caughtRateTot = new JPanel();
		p_caughtRateTot.setOpaque(false);

		p_topCaughtRate.setLayout(new GridBagLayout());
		p_caughtRateTot.setLayout(new BorderLayout());
		p_caughtRateTot.add(p_topCaughtRate, BorderLayout.NORTH);
		p_caughtRateTot.add(p_centerCaughtRate, BorderLayout.CENTER);

		p_typeTable = new JPanel();
		p_typeTable.setOpaque(false);
		p_typeTable.setLayout(new GridBagLayout());
		p_typeTable.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));

		p_listIV = new JPanel();
		p_listIV.setOpaque(false);
		p_listIV.setLayout(new GridBagLayout());
		p_listIV.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));

		// One constraints object is shared by every layout below. Each section resets gridx,
		// gridy, gridwidth and gridheight, but the insets of 5 set here and the VERTICAL fill set
		// for p_infoAvaible carry over to all later panels unless changed.
		final GridBagConstraints gc = new GridBagConstraints();

		// p_select
		p_select.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 2;
		gc.gridwidth = 1;
		gc.insets = new Insets(5, 5, 5, 5);
		p_select.add(selecteur, gc);

		// p_infoAvaible
		p_infoAvaible.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 2;
		gc.fill = GridBagConstraints.VERTICAL;
		// The title spans both columns; each following row puts a caption at gridx 0 and its
		// true/false icon at gridx 1.
		p_infoAvaible.add(l_available, gc);
		gc.gridwidth = 1;
		gc.gridy++;
		p_infoAvaible.add(l_savageAvailable, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_savageAvailableImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_eggAvailaible, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_eggAvailableImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_raidAvailable, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_raidAvailableImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_raidExAvailable, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_raidEXAvailableImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoAvaible.add(l_nestAvailable, gc);
		gc.gridx = 1;
		p_infoAvaible.add(l_nestAvailableImg, gc);

		// p_infoGroupement
		p_infoGroupement.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 2;
		gc.fill = GridBagConstraints.VERTICAL;
		p_infoGroupement.add(l_group, gc);
		gc.gridwidth = 1;
		gc.gridy++;
		p_infoGroupement.add(l_shiny, gc);
		gc.gridx = 1;
		p_infoGroupement.add(l_shinyImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoGroupement.add(l_legendaire, gc);
		gc.gridx = 1;
		p_infoGroupement.add(l_legendaireImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoGroupement.add(l_baby, gc);
		gc.gridx = 1;
		p_infoGroupement.add(l_babyImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoGroupement.add(l_regional, gc);
		gc.gridx = 1;
		p_infoGroupement.add(l_regionalImg, gc);
		gc.gridx = 0;
		gc.gridy++;
		p_infoGroupement.add(l_sexue, gc);
		gc.gridx = 1;
		p_infoGroupement.add(l_sexueImg, gc);

		// p_info
		p_info.setLayout(new GridBagLayout());
		// p_info uses an eight-column grid. Row 0 is the title across all eight columns, and row 1
		// is the text field (one cell) with the slider (seven cells).
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 8;
		p_info.add(l_lvlDresseur, gc);
		gc.gridy++;
		gc.gridwidth = 1;
		p_info.add(t_lvlDresseur, gc);
		gc.gridx++;
		gc.gridwidth = 7;
		p_info.add(s_lvlDresseur, gc);

		gc.gridy++;
		gc.gridx = 0;
		gc.gridwidth = 2;
		// From row 2 the left block pairs a two-cell caption at gridx 0 with its two-cell value at
		// gridx 2. The local caption labels share names with the static value labels, so the
		// static ones are reached through the class name.
		p_info.add(l_cpMinLvl, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpMinLvl, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_cpMaxLvl, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpMaxLvl, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_cpMaxSauvage, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpMaxSauvage, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_cpMaxSauvageWeather, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpMaxSauvageWeather, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_cpEgg, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpEgg, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_cpRaid, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpRaid, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_cpRaidWeather, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_cpRaidWeather, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_buddyDistt, gc);
		gc.gridx += 2;
		p_info.add(l_buddyDist, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_eggt, gc);
		gc.gridx += 2;
		p_info.add(l_egg, gc);
		gc.gridy++;
		gc.gridx = 0;
		p_info.add(l_captureRatet, gc);
		gc.gridx += 2;
		p_info.add(l_captureRate, gc);

		// colone de droite
		gc.gridy = 2;
		gc.gridx = 4;
		p_info.add(l_typeAt, gc);
		gc.gridx += 2;
		p_info.add(l_typeA, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_typeBt, gc);
		gc.gridx += 2;
		p_info.add(l_typeB, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_regiont, gc);
		gc.gridx += 2;
		p_info.add(l_region, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_attBase, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_attBase, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_defBase, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_defBase, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_endBase, gc);
		gc.gridx += 2;
		p_info.add(InformationsInterface.l_endBase, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_candyToEvolvet, gc);
		gc.gridx += 2;
		p_info.add(l_candyToEvolve, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_kmToEvolet, gc);
		gc.gridx += 2;
		p_info.add(l_kmToEvolve, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_statsToEvolet, gc);
		gc.gridx += 2;
		p_info.add(l_statsToEvolve, gc);
		gc.gridy++;
		gc.gridx = 4;
		p_info.add(l_fleeRatet, gc);
		gc.gridx += 2;
		p_info.add(l_fleeRate, gc);

		p_selection = new JPanel();
		p_selection.setOpaque(false);
		p_selection.setLayout(new GridBagLayout());

		// Pre-evolution card, selector and evolution card sit side by side in columns 1, 2 and 3
		// of one row.
		gc.gridx = 1;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;

		p_selection.add(p_preEvolutionName, gc);

		gc.gridx = 2;

		p_selection.add(p_select, gc);

		gc.gridx = 3;

		p_selection.add(p_evolutionName, gc);

		p_infoTab = new JPanel();
		p_infoTab.setBackground(UserInterface.getColorBlue());
		p_infoTab.setLayout(new GridBagLayout());
		p_infoTab.setName("onglet");
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_infoTab.add(p_infoAvaible, gc);
		gc.gridy = 1;
		p_infoTab.add(p_infoGroupement, gc);
		gc.gridx = 1;
		gc.gridy = 0;
		gc.gridheight = 2;
		// The general info grid spans both rows, to the right of the availability (row 0) and
		// group (row 1) boxes.
		p_infoTab.add(p_info, gc);

		p_attTab = new JPanel();
		p_attTab.setBackground(UserInterface.getColorBlue());
		p_attTab.setLayout(new GridBagLayout());
		p_attTab.setName("onglet");
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_attTab.add(p_att, gc);

		p_caughtTab = new JPanel();
		p_caughtTab.setBackground(UserInterface.getColorBlue());
		p_caughtTab.setLayout(new GridBagLayout());
		p_caughtTab.setName("onglet");

		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 2;
		// Within the capture header the title spans two cells, and row 1 holds the level text
		// field in column 0 and the slider in column 1.
		p_topCaughtRate.add(l_lvlPokemon, gc);
		gc.gridx = 0;
		gc.gridy = 1;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_topCaughtRate.add(t_lvlPokemon, gc);
		gc.gridx = 1;
		p_topCaughtRate.add(s_lvlPokemon, gc);

		p_centerCaughtRate.add(p_caughtRate);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_caughtTab.add(p_caughtRateTot, gc);

		p_typeTab = new JPanel();
		p_typeTab.setBackground(UserInterface.getColorBlue());
		p_typeTab.setLayout(new GridBagLayout());
		p_typeTab.setName("onglet");
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_typeTab.add(p_typeTable, gc);

		p_IVTab = new JPanel();
		p_IVTab.setBackground(UserInterface.getColorBlue());
		p_IVTab.setLayout(new GridBagLayout());
		p_IVTab.setName("onglet");
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		p_IVTab.add(p_listIV, gc);

		tab_info = new JTabbedPane();
		// Changing tab recalculates the pane height for the new tab through resizing.
		tab_info.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(final ChangeEvent e) {
				resizing();

			}
		});
		// The add order fixes the tab indexes: 0 info, 1 attacks, 2 capture, 3 resistances, 4 IV
		// list. The height arrays in resizing depend on this order.
		tab_info.add("Informations", p_infoTab);
		tab_info.add("Attaques", p_attTab);
		tab_info.add("Taux de capture", p_caughtTab);
		tab_info.add("Résistances", p_typeTab);
		tab_info.add("Liste d'IV", p_IVTab);
		tab_info.setOpaque(false);
		tab_info.setPreferredSize(new Dimension(1390, 555));

		final JPanel panelCenter = new JPanel();
		panelCenter.setOpaque(false);
		panelCenter.setLayout(new FlowLayout());
		panelCenter.add(tab_info);

		// panel infos
		p_infos.setLayout(new BorderLayout());
		p_infos.add(p_selection, BorderLayout.NORTH);
		p_infos.add(panelCenter, BorderLayout.CENTER);

		// Starts hidden, so nothing shows until calcul finds a selected Pokémon.
		reset();
		return p_infos;
	}

	/**
	 * @return the p_caughtTab
	 */
	public static JPanel getP_caughtTab() {
		return p_caughtTab;
	}

	/**
	 * @return the p_infoTab
	 */
	public static JPanel getP_infoTab() {
		return p_infoTab;
	}

	/**
	 * @return the p_IVTab
	 */
	public static JPanel getP_IVTab() {
		return p_IVTab;
	}

	/**
	 * @return the p_selection
	 */
	public static JPanel getP_selection() {
		return p_selection;
	}

	/**
	 * @return the p_typeTab
	 */
	public static JPanel getP_typeTab() {
		return p_typeTab;
	}

	/**
	 * @return the selecteur
	 */
	public static Selecteur getSelecteur() {
		return selecteur;
	}

	/**
	 * @return the tab_info
	 */
	public static JTabbedPane getTab_info() {
		return tab_info;
	}

	/**
	 * Masque les onglets et vide les panels d'évolution
	 */
	private static void reset() {

		// Only hides and clears; labels and other tabs keep their last content until the next
		// successful calcul overwrites them.
		tab_info.setVisible(false);
		p_evolutionName.setOpaque(false);
		p_preEvolutionName.setOpaque(false);
		p_evolutionName.removeAll();
		p_preEvolutionName.removeAll();
	}

	/**
	 * Cette méthode adapte la hauteur des tabs en fonction du pokemon choisie
	 */
	public static void resizing() {
		// Does nothing when the selector has no PokemonData. Otherwise it picks a height by
		// selected tab index and keeps the width at 1330.
		final PokemonData pokemonData = selecteur.getSelectedPokemonData();
		if (pokemonData != null) {
			final int width = 1330;
			// Only the capture tab (index 2) changes with availability: 710 for wild Pokémon (the
			// Premier Ball can add a second module row), 435 for raid-only, and 185 when only the
			// "not available" text is shown. The other tabs keep 555, 380, 165 and 265.
			if (pokemonData.isAvailableSavage()) {
				final int[] indexH = { 555, 380, 710, 165, 265 };

				tab_info.setPreferredSize(new Dimension(width, indexH[tab_info.getSelectedIndex()]));

			} else {
				if (pokemonData.isRaid() || pokemonData.isRaidEX()) {
					final int[] indexH = { 555, 380, 435, 165, 265 };

					tab_info.setPreferredSize(new Dimension(width, indexH[tab_info.getSelectedIndex()]));

				} else {
					final int[] indexH = { 555, 380, 185, 165, 265 };

					tab_info.setPreferredSize(new Dimension(width, indexH[tab_info.getSelectedIndex()]));

				}
			}
			// revalidate is needed so the new preferred size is applied to the layout.
			tab_info.revalidate();
		}

	}

	/**
	 * Cette méthode défini la disponibilité du pokemon
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setAvailable(final PokemonData p) {
		// New icons are loaded on each call; each availability flag maps to true.png or false.png.
		final ImageIcon imgTrue = new ImageIcon(InformationsInterface.class.getResource("/img/true.png"));
		final ImageIcon imgFalse = new ImageIcon(InformationsInterface.class.getResource("/img/false.png"));
		if (p.isAvailableSavage()) {
			l_savageAvailableImg.setIcon(imgTrue);
		} else {
			l_savageAvailableImg.setIcon(imgFalse);

		}
		if (p.isRaid()) {
			l_raidAvailableImg.setIcon(imgTrue);
		} else {
			l_raidAvailableImg.setIcon(imgFalse);

		}
		if (p.isEgg()) {
			l_eggAvailableImg.setIcon(imgTrue);
		} else {
			l_eggAvailableImg.setIcon(imgFalse);

		}
		if (p.isRaidEX()) {
			l_raidEXAvailableImg.setIcon(imgTrue);
		} else {
			l_raidEXAvailableImg.setIcon(imgFalse);

		}
		if (p.isNest()) {
			l_nestAvailableImg.setIcon(imgTrue);
		} else {
			l_nestAvailableImg.setIcon(imgFalse);

		}
	}

	/**
	 * Cette méthode défini le %age de capture des balles
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setCaught(final PokemonData p) {

		// Rebuilds the capture modules from scratch, so modules for the previous Pokémon are
		// dropped.
		p_caughtRate.removeAll();
		final GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.insets = new Insets(2, 2, 2, 2);
		// Parsed as a float and then truncated, so the integer text written by the slider, for
		// example "30", gives 30.
		final int lvl = (int) Float.parseFloat(t_lvlPokemon.getText());
		boolean nothing = true;

		// Wild Pokémon get Poke Ball at (0,0), Great Ball at (1,0) and Ultra Ball at (0,1). gridx
		// is then advanced, so a Premier Ball module for a Pokémon that is also in raids lands at
		// (1,1) and completes a two-by-two grid.
		if (p.isAvailableSavage()) {
			modulePokeBall = new CatchRateModule(CaughtBonus.POKE_BALL, "Pokeball", p);
			p_caughtRate.add(modulePokeBall, gc);
			gc.gridx++;
			moduleGreatBall = new CatchRateModule(CaughtBonus.GREAT_BALL, "Superball", p);
			p_caughtRate.add(moduleGreatBall, gc);
			gc.gridy++;
			gc.gridx = 0;
			moduleUltraBall = new CatchRateModule(CaughtBonus.ULTRA_BALL, "Hyperball", p);
			p_caughtRate.add(moduleUltraBall, gc);
			gc.gridx++;

			modulePokeBall.setBaseCaptureRate(p.getCaptureRate(), false, lvl);
			moduleGreatBall.setBaseCaptureRate(p.getCaptureRate(), false, lvl);
			moduleUltraBall.setBaseCaptureRate(p.getCaptureRate(), false, lvl);
			nothing = false;
		}

		// The Premier Ball uses the raid flag true. For a raid-only Pokémon, gc is still at (0,0),
		// so it fills the first cell.
		if (p.isRaid() || p.isRaidEX()) {
			modulePremierBall = new CatchRateModule(CaughtBonus.PREMIER_BALL, "Honorball", p);
			p_caughtRate.add(modulePremierBall, gc);

			modulePremierBall.setBaseCaptureRate(p.getCaptureRate(), true, lvl);
			nothing = false;
		}

		// When neither wild nor raid availability applies, one message replaces the modules: one
		// for egg-only Pokémon and another for Pokémon no longer available.
		if (nothing) {
			final JLabel label = new JLabel();
			if (p.isEgg()) {

				label.setText("Ce pokémon n'est disponible qu'en oeuf");
			} else {
				label.setText("Ce pokémon n'est plus disponible");

			}
			p_caughtRate.add(label, gc);
		}
	}

	/**
	 * Cette méthode affiche l'évolution du pokemon
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setEvolution(final PokemonData p) {
		p_evolutionName.removeAll();
		if (p.getA_evolutionName().size() != 0) {
			p_evolutionName.setOpaque(true);
			// The panel width grows with the number of evolutions at 235 pixels each, so two
			// evolutions give 470, while the height stays as it is.
			p_evolutionName.setPreferredSize(new Dimension(p.getA_evolutionName().size() * 235,
					(int) p_evolutionName.getPreferredSize().getHeight()));
			for (int j = 0; j < p.getA_evolutionName().size(); j++) {
				// Each evolution name is matched against the Pokédex by exact name, and only the
				// first match gets a card; a name with no match adds nothing.
				for (int j2 = 0; j2 < Pokedex.getA_pokemons().size(); j2++) {
					if (Pokedex.getA_pokemons().get(j2).getName().equals(p.getA_evolutionName().get(j))) {
						p_evolutionName.add(PokemonModule.getModuleInfo(Pokedex.getA_pokemons().get(j2)));
						break;
					}
				}
			}
		} else {
			p_evolutionName.setOpaque(false);
			// With no evolutions the panel goes back to one card's width and becomes transparent,
			// so it takes up space without showing.
			p_evolutionName.setPreferredSize(
					new Dimension(235, (int) p_evolutionName.getPreferredSize().getHeight()));

		}
	}

	/**
	 * Cette méthode affiche le groupe du pokemon
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setGroup(final PokemonData p) {
		// Same pattern as setAvailable, applied to the baby, legendary, shiny, regional and
		// gendered flags.
		final ImageIcon imgTrue = new ImageIcon(InformationsInterface.class.getResource("/img/true.png"));
		final ImageIcon imgFalse = new ImageIcon(InformationsInterface.class.getResource("/img/false.png"));
		if (p.isBaby()) {
			l_babyImg.setIcon(imgTrue);
		} else {
			l_babyImg.setIcon(imgFalse);

		}
		if (p.isLegendary()) {
			l_legendaireImg.setIcon(imgTrue);
		} else {
			l_legendaireImg.setIcon(imgFalse);

		}
		if (p.isShiny()) {
			l_shinyImg.setIcon(imgTrue);
		} else {
			l_shinyImg.setIcon(imgFalse);

		}
		if (p.isRegional()) {
			l_regionalImg.setIcon(imgTrue);
		} else {
			l_regionalImg.setIcon(imgFalse);

		}
		if (p.isGendered()) {
			l_sexueImg.setIcon(imgTrue);
		} else {
			l_sexueImg.setIcon(imgFalse);

		}
	}

	/**
	 * Cette méthode défini les informations qui changent avec le niveau du joueur
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setInfoLvlModif(final PokemonData p) {
		// Every value here is computed from the trainer level text. IVs 0/0/0 and 15/15/15 give
		// the lowest and highest CP at that level.
		l_cpMinLvl.setText(
				String.valueOf(p.calcCpByIV(Float.parseFloat(t_lvlDresseur.getText()), 0, 0, 0)));

		l_cpMaxLvl.setText(String.valueOf(
				p.calcCpByIV(Float.parseFloat(t_lvlDresseur.getText()), 15, 15, 15)));
		// The wild CP caps are computed twice, with the weather flag false and then true; "-" is
		// shown for Pokémon not available in the wild.
		if (p.isAvailableSavage()) {
			l_cpMaxSauvage.setText(String.valueOf(
					p.calcMaxCpSauvageByLvl(Float.parseFloat(t_lvlDresseur.getText()), false)));
			l_cpMaxSauvageWeather.setText(String.valueOf(
					p.calcMaxCpSauvageByLvl(Float.parseFloat(t_lvlDresseur.getText()), true)));
		} else {
			l_cpMaxSauvage.setText("-");
			l_cpMaxSauvageWeather.setText("-");
		}
		if (p.isEgg()) {

			// Shown as "min - max" from the two egg calculations at the same trainer level.
			l_cpEgg.setText(p.calcMinCpEgg(Float.parseFloat(t_lvlDresseur.getText())) + " - "
					+ p.calcMaxCpEgg(Float.parseFloat(t_lvlDresseur.getText())));
		} else {
			l_cpEgg.setText("-");
		}
	}

	/**
	 * Cette méthode défini les informations qui ne changent pas quelque soit le
	 * niveau du joueur
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setInfoNoLvlModif(final PokemonData p) {

		// The form index comes from the name of the selector's image label and indexes the
		// per-form type and attack lists below; that name must be an integer string.
		final int formNumber = Integer.parseInt(
				selecteur.getL_imgPoke().getName());
		// Icon file names come from the type name, lower-cased and passed through
		// Format.formatText, under /img/types.
		l_typeA.setIcon(new ImageIcon(PokemonModule.class.getResource("/img/types/"
				+ Format.formatText(p.getTypeAString(formNumber).toLowerCase()) + ".png")));
		if (!p.getTypeBString(formNumber).equals("Aucun")) {

			l_typeB.setIcon(new ImageIcon(PokemonModule.class.getResource("/img/types/"
					+ Format.formatText(p.getTypeBString(formNumber).toLowerCase()) + ".png")));
		} else {
			l_typeB.setIcon(null);
		}
		l_region.setText(p.getRegion());
		l_attBase.setText(String.valueOf(p.getAttack()));
		l_defBase.setText(String.valueOf(p.getDefense()));
		l_endBase.setText(String.valueOf(p.getStamina()));
		l_buddyDist.setText(p.getBuddyKms());
		if (p.isRaid() || p.isRaidEX()) {
			// Raid CP ranges take no level argument, so they do not change with the trainer
			// slider; that is why they are set here rather than in setInfoLvlModif.
			l_cpRaid.setText(p.calcMinCpRaid(false) + " - " + p.calcMaxCpRaid(false));
			l_cpRaidWeather.setText(p.calcMinCpRaid(true) + " - " + p.calcMaxCpRaid(true));
		} else {
			l_cpRaid.setText("-");
			l_cpRaidWeather.setText("-");
		}
		l_egg.setText(p.getEggDistance());
		l_candyToEvolve.setText(String.valueOf(p.getCandyToEvolve()));
		// The base capture rate is shown for any wild or raid source, but the flee rate only for
		// wild Pokémon.
		if (p.isAvailableSavage() || p.isRaidEX() || p.isRaid()) {
			l_captureRate.setText(String.valueOf(p.getCaptureRate()) + "%");
		} else {
			l_captureRate.setText("-");

		}
		if (p.isAvailableSavage()) {

			l_fleeRate.setText(String.valueOf(p.getFleeRate()) + "%");
		} else {
			l_fleeRate.setText("-");

		}
		// Shows "-" when the list is empty or every entry equals KmToEvolve.AAUCUN's string.
		// Otherwise it joins all entries with " - " after removing " Kms" and then " Km", so "3
		// Km" and "5 Kms" become "3 - 5".
		if (p.getA_kmToEvolve().size() > 0) {
			boolean all0 = true;
			for (int i = 0; i < p.getA_kmToEvolve().size(); i++) {
				if (!p.getA_kmToEvolve().get(i).equals(KmToEvolve.AAUCUN.toString())) {
					all0 = false;

				}
			}
			if (all0) {
				l_kmToEvolve.setText("-");
			} else {
				String kmEvolve ="";
				for (int i = 0; i < p.getA_kmToEvolve().size(); i++) {
					kmEvolve += p.getA_kmToEvolve().get(i).replace(" Kms", "").replace(" Km", "");
					if (i < p.getA_kmToEvolve().size() - 1) {
						kmEvolve += " - ";
					}
				}
				l_kmToEvolve.setText(kmEvolve);
			}
		} else {
			l_kmToEvolve.setText("-");
		}
		// Same rule as for the km list, but the entries are joined unchanged.
		if (p.getA_statsToEvolve().size() > 0) {
			boolean all0 = true;
			for (int i = 0; i < p.getA_statsToEvolve().size(); i++) {
				if (!p.getA_statsToEvolve().get(i).equals(StatsToEvolve.AAUCUN.toString())) {
					all0 = false;

				}
			}
			if (all0) {
				l_statsToEvolve.setText("-");
			} else {
				String statEvolve ="";
				for (int i = 0; i < p.getA_statsToEvolve().size(); i++) {
					statEvolve += p.getA_statsToEvolve().get(i);
					if (i < p.getA_statsToEvolve().size() - 1) {
						statEvolve += " - ";
					}
				}
				l_statsToEvolve.setText(statEvolve);
			}
		} else {
			l_statsToEvolve.setText("-");
		}
		// deuxième tab
		final Dimension dimAtt = new Dimension(200, 30);
		// The attacks tab is rebuilt on each call. Each attack takes four grid cells: a one-cell
		// type icon and a three-cell name.
		p_att.removeAll();
		final GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 4;
		gc.insets = new Insets(2, 2, 2, 2);
		p_att.add(l_quikAtt, gc);
		gc.gridy++;

		// attaques rapides
		for (int j = 0; j < p.getA_quickAtt().get(formNumber).size(); j++) {
			boolean lega = false;
			for (int k = 0; k < p.getA_quickLegacyAtt().get(formNumber).size(); k++) {
				if (p.getA_quickAtt().get(formNumber).get(j)
						.equals(p.getA_quickLegacyAtt().get(formNumber).get(k))) {
					// c'est une attaque plus dispo
					lega = true;
				}
			}
			if (!lega) {
				// Columns hold rows 0 to 8. When gridy passes 8 the next attack starts a new
				// column four cells to the right at row 0. For example, a header plus eight
				// attacks fills rows 0 to 8, and the ninth attack goes to gridx 4, row 0.
				if (gc.gridy > 8) {
					gc.gridx += 4;
					gc.gridy = 0;

				}
				AttaqueData attaqueData = null;
				// The attack id is looked up in AttaqueInterface's list, and the first entry with
				// the same id supplies the name and type.
				for (int i = 0; i < AttaqueInterface.getA_attaque().size(); i++) {
					if (p.getA_quickAtt().get(formNumber).get(j) == AttaqueInterface
							.getA_attaque().get(i).getId()) {
						// c'est la bonne attaque
						attaqueData = AttaqueInterface.getA_attaque().get(i);
						break;
					}
				}

				final JLabelPurpleBackground l_att = new JLabelPurpleBackground(attaqueData.getName(),
						dimAtt);
				final JLabel l_attImg = new JLabel();
				l_attImg.setPreferredSize(new Dimension(30, 30));
				l_attImg.setIcon(new ImageIcon(InformationsInterface.class.getResource(
						"/img/types/" + Format.formatText(attaqueData.getTypeString().toLowerCase())
								+ ".png")));
				gc.gridwidth = 1;
				p_att.add(l_attImg, gc);
				gc.gridx++;
				gc.gridwidth = 3;
				p_att.add(l_att, gc);
				// gridx is stepped back after placing the name, so the next icon lines up under
				// this one.
				gc.gridx--;
				gc.gridy++;
			}
		}

		gc.gridwidth = 4;
		gc.gridy = 0;
		// The charged attacks begin a new column group four cells to the right of wherever the
		// quick list ended, starting again at row 0.
		gc.gridx += 4;
		p_att.add(l_chargedAtt, gc);
		gc.gridy++;

		// attaques chargées
		for (int j = 0; j < p.getA_chargedAtt().get(formNumber).size(); j++) {
			// Legacy charged attacks are filtered out the same way as the quick ones.
			boolean lega = false;
			for (int k = 0; k < p.getA_chargedLegacyAtt().get(formNumber).size(); k++) {
				if (p.getA_chargedAtt().get(formNumber).get(j)
						.equals(p.getA_chargedLegacyAtt().get(formNumber).get(k))) {
					// c'est une attaque plus dispo
					lega = true;
				}
			}
			if (!lega) {
				if (gc.gridy > 8) {
					gc.gridx += 4;
					gc.gridy = 0;

				}
				AttaqueData attaqueData = null;
				for (int i = 0; i < AttaqueInterface.getA_attaque().size(); i++) {
					if (p.getA_chargedAtt().get(formNumber).get(j) == AttaqueInterface
							.getA_attaque().get(i).getId()) {
						// c'est la bonne attaque
						attaqueData = AttaqueInterface.getA_attaque().get(i);
						break;
					}
				}

				final JLabelPurpleBackground l_att = new JLabelPurpleBackground(attaqueData.getName(),
						dimAtt);

				final JLabel l_attImg = new JLabel();
				l_attImg.setPreferredSize(new Dimension(30, 30));
				l_attImg.setIcon(new ImageIcon(InformationsInterface.class.getResource(
						"/img/types/" + Format.formatText(attaqueData.getTypeString().toLowerCase())
								+ ".png")));
				gc.gridwidth = 1;
				p_att.add(l_attImg, gc);
				gc.gridx++;
				gc.gridwidth = 3;
				p_att.add(l_att, gc);
				gc.gridx--;
				gc.gridy++;
			}
		}
		// attaques dispo que avant
		if (p.getA_quickLegacyAtt().get(formNumber).size() > 0
				|| p.getA_chargedLegacyAtt().get(formNumber).size() > 0) {
			gc.gridwidth = 4;
			gc.gridy = 0;
			gc.gridx += 4;
			p_att.add(l_legacyAtt, gc);
			gc.gridy++;

		}

		// attaques rapides
		if (p.getA_quickLegacyAtt().get(formNumber).size() > 0) {
			// Every legacy quick attack is listed, without the filter used above, and they
			// continue in the legacy column with the same nine-row wrapping.
			for (int i = 0; i < p.getA_quickLegacyAtt().get(formNumber).size(); i++) {
				AttaqueData attaqueData = null;
				for (int j = 0; j < AttaqueInterface.getA_attaque().size(); j++) {
					if (AttaqueInterface.getA_attaque().get(j)
							.getId() == p.getA_quickLegacyAtt().get(formNumber).get(i)) {
						// c'est la bonne attaque
						attaqueData = AttaqueInterface.getA_attaque().get(j);
						break;
					}
				}
				if (gc.gridy > 8) {
					gc.gridx += 4;
					gc.gridy = 0;

				}

				final JLabelPurpleBackground l_att = new JLabelPurpleBackground(attaqueData.getName(),
						dimAtt);
				final JLabel l_attImg = new JLabel();
				l_attImg.setPreferredSize(new Dimension(30, 30));
				l_attImg.setIcon(new ImageIcon(InformationsInterface.class.getResource(
						"/img/types/" + Format.formatText(attaqueData.getTypeString().toLowerCase())
								+ ".png")));
				gc.gridwidth = 1;
				p_att.add(l_attImg, gc);
				gc.gridwidth = 3;
				gc.gridx++;
				p_att.add(l_att, gc);
				gc.gridx--;
				gc.gridy++;
			}
		}
		// attaques chargées
		if (p.getA_chargedLegacyAtt().get(formNumber).size() > 0) {

			// Legacy charged attacks follow the legacy quick ones in the same column flow, so both
			// legacy lists share one header.
			for (int i = 0; i < p.getA_chargedLegacyAtt().get(formNumber).size(); i++) {
				AttaqueData attaqueData = null;
				for (int j = 0; j < AttaqueInterface.getA_attaque().size(); j++) {
					if (AttaqueInterface.getA_attaque().get(j)
							.getId() == p.getA_chargedLegacyAtt().get(formNumber).get(i)) {
						// c'est la bonne attaque
						attaqueData = AttaqueInterface.getA_attaque().get(j);
						break;
					}
				}
				if (gc.gridy > 8) {
					gc.gridx += 4;
					gc.gridy = 0;

				}

				final JLabelPurpleBackground l_att = new JLabelPurpleBackground(attaqueData.getName(),
						dimAtt);
				final JLabel l_attImg = new JLabel();
				l_attImg.setPreferredSize(new Dimension(30, 30));
				l_attImg.setIcon(new ImageIcon(InformationsInterface.class.getResource(
						"/img/types/" + Format.formatText(attaqueData.getTypeString().toLowerCase())
								+ ".png")));
				gc.gridwidth = 1;
				p_att.add(l_attImg, gc);
				gc.gridwidth = 3;
				gc.gridx++;
				p_att.add(l_att, gc);
				gc.gridx--;
				gc.gridy++;
			}

		}

	}

	/**
	 * Cette méthode défini les informations sur les IV max
	 * 
	 * @param p le pokémon selectionné
	 */
	private static void setlistIV(final PokemonData p) {
		p_listIV.removeAll();
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		// All IV content comes from ListMaxIVModule, which replaces whatever the panel held
		// before.
		p_listIV.add(ListMaxIVModule.getModule(p));

	}

	/**
	 * Shows one card for the Pokémon whose Pokédex name equals the pre-evolution name. An empty
	 * name leaves the panel empty and transparent, and a name with no match leaves it opaque but
	 * empty.
	 */
	private static void setPreevolution(final PokemonData p) {
		p_preEvolutionName.removeAll();
		if (!p.getPreEvolutionName().equals("")) {

			p_preEvolutionName.setOpaque(true);
			for (int j = 0; j < Pokedex.getA_pokemons().size(); j++) {
				if (Pokedex.getA_pokemons().get(j).getName().equals(p.getPreEvolutionName())) {
					p_preEvolutionName.add(PokemonModule.getModuleInfo(Pokedex.getA_pokemons().get(j)));
					break;
				}
			}

		} else {
			p_preEvolutionName.setOpaque(false);

		}
	}

	/**
	 * Cette méthode défini la table des types
	 * 
	 * @param pokemonData le pokémon selectionné
	 */
	private static void setTypeTable(final PokemonData pokemonData) {
		p_typeTable.removeAll();
		GridBagConstraints gc = new GridBagConstraints();

		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 9;
		gc.gridheight = 1;
		gc.fill = GridBagConstraints.BOTH;
		// The title spans nine columns, matching the nine type cells per row below.
		p_typeTable.add(TypeTableModule.getModuleTitle(pokemonData), gc);
		gc.gridy++;
		gc.gridwidth = 1;
		for (int i = 0; i < Type.values().length; i++) {
			// The two Type values AAUCUN and AAll are skipped; every other type gets a cell for
			// the selected form.
			if (!Type.values()[i].equals(Type.AAUCUN) && !Type.values()[i].equals(Type.AAll)) {

				p_typeTable.add(
						TypeTableModule.getModuleType(pokemonData, Type.values()[i], selecteur.getSelectedForm()),
						gc);
				// Cells fill gridx 0 to 8 and then wrap to a new row, so the tenth shown type
				// starts the third grid row, after the title row and one full row of types.
				if (gc.gridx == 8) {
					gc.gridx = 0;
					gc.gridy++;
				} else {
					gc.gridx++;
				}

			}
		}

	}

}
