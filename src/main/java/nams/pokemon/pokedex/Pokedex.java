/*
 * Builds the Pokédex screen as a Swing panel whose state is held entirely in static fields: a
 * header with ownership radio buttons, bulk select buttons and filter controls (sort menu, two
 * type combos, category menu with an inverse toggle, region combo), above a scrolling grid of
 * entry panels. Every filter change ends in sortPoke, which clears a_pokemonsSorted, refills it
 * from a_pokemons through addPokeToSortedList, orders it by the text shown on the sort menu,
 * optionally reverses it and passes it to affPokemon for layout. Because the filters are read
 * straight from the controls, createPokedex must build all of them before loadPokedex runs the
 * first sort. In developer mode an undecorated editor window, addOrEditPokemon, creates or changes
 * PokemonData objects in a_pokemons and then saves both the Pokédex and the trainer data.
 */
package nams.pokemon.pokedex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

import nams.pokemon.Format;
import nams.pokemon.UserInterface;
import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.component.JScrollPaneBase;
import nams.pokemon.component.renderer.RendererComboBoxString;
import nams.pokemon.component.renderer.RendererComboBoxType;
import nams.pokemon.constant.BuddyDistance;
import nams.pokemon.constant.CandyToEvolve;
import nams.pokemon.constant.EggDistance;
import nams.pokemon.constant.EvolutionItems;
import nams.pokemon.constant.KmToEvolve;
import nams.pokemon.constant.Region;
import nams.pokemon.constant.StatsToEvolve;
import nams.pokemon.constant.Type;
import nams.pokemon.data.pokemon.PokemonCollection;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.loadandsave.LoadPokedex;
import nams.pokemon.loadandsave.SaveDresseurData;
import nams.pokemon.loadandsave.SavePokedex;
import nams.pokemon.stats.StatsInterface;

/**
 * Fichier permettant de générer l'interface du pokédex
 *
 */
public class Pokedex {
	/**
	 * Category labels, indexed in parallel with filterContraire: the selected label is copied into
	 * the text of m_filter, and addPokeToSortedList and affPokemon choose their behaviour by
	 * comparing that text against these entries.
	 */
	private static String[]	filter			= { "Disponible", "Existe en sauvage", "Légendaire",
			"Existe en chromatique", "Régionaux", "Bébé", "Existe en nid", "Tous les raids", "Raid tier 1", "Raid tier 2", "Raid tier 3", "Raid tier 4",
			"Rais tier 5", "Rais EX", "Tous les oeufs", "Oeuf 2 Km", "Oeuf 5 Km", "Oeuf 10 Km" };

	/**
	 * Inverse labels for the same indices as filter; the "null" slots (0, 8 to 13, 15 to 17) are
	 * exactly the indices that sortPoke treats as having no inverse, so the inverse toggle is
	 * disabled for them.
	 */
	private static String[]	filterContraire	= { "null", "N'existe pas en sauvage",
			"N'est pas légendaire", "N'existe pas en chromatique", "N'est pas régional", "N'est pas un bébé", "N'existe pas en nid", "N'existe pas en raid", "null", "null", "null", "null", "null", "null", "N'existe pas en oeufs", "null", "null", "null" };
	/**
	 * Ownership filter, grouped in a ButtonGroup so exactly one is selected; addPokeToSortedList
	 * checks them in the order all, got, not got.
	 */
	private static JRadioButtonPokedex	rb_all, rb_got, rb_notGot;
	/**
	 * b_reverseSort flips the display order; b_contraireSort swaps the category items with an
	 * inverse to their "N'est pas / N'existe pas" labels.
	 */
	private static JToggleButton	b_reverseSort, b_contraireSort;
	/**
	 * Region filter whose index 0 is the extra "Toutes" entry meaning no region restriction.
	 */
	private static JComboBox<String>	c_region;
	/**
	 * Type filters; index 0 of each combo is read as "no restriction" by addPokeToSortedList.
	 */
	private static JComboBox<Type>	c_typeA, c_typeB;
	/**
	 * a_pokemons is the full list in load order and drives the editor's previous/next navigation;
	 * a_pokemonsSorted is the filtered, ordered view that sortPoke rebuilds and affPokemon
	 * displays.
	 */
	private static ArrayList<PokemonData>	a_pokemons, a_pokemonsSorted;
	/**
	 * Its text is the current sort key ("Id", "Noms", "PC", "Attaque", "Défense", "Points de vie")
	 * and sortPoke compares against those exact strings.
	 */
	private static JMenu			m_sortBy;
	/**
	 * p_pokedex is the returned root panel with a tiled background; p_pokeList is the transparent
	 * GridBag panel that affPokemon refills.
	 */
	private static JPanel			p_pokeList, p_pokedex;
	private static JScrollPaneBase	scroll_listePoke;
	/**
	 * Its text is the active category, one of the filter or filterContraire strings; the reset
	 * button writes filter[0] back into it directly.
	 */
	private static JMenu			m_filter;

	/**
	 * Ajoute tous les pokemon de la liste de pokemons dans la liste de pokemons triés
	 */
	private static void addBasePoke() {
		// Walks a_pokemons in stored order, so when the sort key is "Id" (no comparator applied)
		// the display follows load order.
		for (int i = 0; i < a_pokemons.size(); i++) {
			addPokeToSortedList(a_pokemons.get(i));
		}
	}

	/**
	 * Ajoute un nouveau pokémon au pokédex avec une liste vide d'attaques par forme, puis les attaques choisies
	 *
	 * @param poke
	 *            le pokémon créé par l'éditeur
	 */
	private static void addNewPokemon(PokemonData poke, ArrayList<String> a_addAtt, ArrayList<String> a_addLegacyAtt, int selectedForm) {
		poke.setFormNumber(poke.getFormNumber());
		// The pending attack names go to the form index chosen in the editor only, after the
		// object has already been built with empty attack lists.
		for (int i = 0; i < a_addAtt.size(); i++) {
			poke.addAtt(a_addAtt.get(i), selectedForm);
		}
		for (int i = 0; i < a_addLegacyAtt.size(); i++) {
			poke.addLegAtt(a_addLegacyAtt.get(i), selectedForm);
		}
		// Appended at the end, so the new entry becomes the last one for the editor's navigation
		// and raises the maximum id used for the next newId.
		a_pokemons.add(poke);
	}

	/**
	 * Fenetre pour ajouter et éditer un pokémons
	 *
	 * @param pokemonData
	 *            le pokémons à éditer, si null en ajoute un nouveau
	 */
	public static void addOrEditPokemon(PokemonData pokemonData) {
		// Stays -1 when creating; only an edited entry supplies a real id.
		int id = -1;
		// Next id is one above the highest id present, or 1 on an empty list because orElse(0)
		// supplies the base; with ids 1 to 151 loaded newId is 152, and gaps in the ids are not
		// reused.
		int newId = a_pokemons.stream().mapToInt(PokemonData::getId).max().orElse(0) + 1;

		String ite = "";
		// Left-pads the id to three digits for the header label: 7 gives "007", 42 gives "042",
		// and 151 or anything longer is shown unchanged.
		if (pokemonData != null) {
			id = pokemonData.getId();
			if (id < 10) {
				ite = "00" + id;
			} else if (id < 100) {
				ite = "0" + id;
			} else {
				ite = String.valueOf(id);
			}
		} else {
			// Same padding applied to the id the new entry will receive when it is saved.
			if (newId < 10) {
				ite = "00" + newId;
			} else if (newId < 100) {
				ite = "0" + newId;
			} else {
				ite = String.valueOf(newId);
			}
		}
		// Undecorated, so the window has no title bar or close box and can only be closed by the
		// Sauvegarder, Annuler or arrow buttons; always-on-top keeps it above the main window
		// while editing.
		JFrame frame = new JFrame("Ajouter un pokemon");
		frame.setUndecorated(true);
		frame.setAlwaysOnTop(true);
		frame.setBackground(UserInterface.getColorBlue());

		JLabel l_id = new JLabel("Id : " + ite);
		JLabel l_name = new JLabel("Name : ");
		l_name.setPreferredSize(new Dimension(200, 30));
		JTextField t_name = new JTextField();
		if (pokemonData != null) {
			t_name.setText(pokemonData.getName());
		}
		t_name.setPreferredSize(new Dimension(200, 30));

		JLabel l_typeA = new JLabel("Type A : ");
		JLabel l_typeB = new JLabel("Type B : ");

		// Local combos that shadow the static filter fields of the same name; here Type.AAll is
		// skipped, so every listed type can actually be stored on an entry.
		JComboBox<Type> c_typeA = new JComboBox<Type>();
		c_typeA.setRenderer(new RendererComboBoxType());
		for (int i = 0; i < Type.values().length; i++) {
			if (Type.values()[i].equals(Type.AAll)) {
				continue;
			}
			c_typeA.addItem(Type.values()[i]);
		}
		if (pokemonData != null) {
			// Types are pre-filled from form 0 only, whichever form index is later typed into the
			// selected-form field.
			c_typeA.setSelectedItem(pokemonData.getTypeA(0));
		}
		JComboBox<Type> c_typeB = new JComboBox<Type>();
		c_typeB.setRenderer(new RendererComboBoxType());
		for (int i = 0; i < Type.values().length; i++) {
			if (Type.values()[i].equals(Type.AAll)) {
				continue;
			}
			c_typeB.addItem(Type.values()[i]);
		}
		if (pokemonData != null) {
			c_typeB.setSelectedItem(pokemonData.getTypeB(0));
		}

		JLabel l_region = new JLabel("Région : ");
		// Unlike the filter combo this one has no "Toutes" entry, so a region is always chosen.
		JComboBox<String> c_region = new JComboBox<String>();
		c_region.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		for (int i = 0; i < Region.values().length; i++) {
			c_region.addItem(Region.values()[i].toString());
		}
		if (pokemonData != null) {
			// For a non-editable JComboBox, selecting a value that equals no item is ignored, so a
			// stored region missing from Region leaves the first region selected and saving would
			// overwrite it.
			c_region.setSelectedItem(pokemonData.getRegion());
		}

		JLabel l_attack = new JLabel("Attaque : ");
		JTextField t_attack = new JTextField();
		if (pokemonData != null) {
			t_attack.setText(String.valueOf(pokemonData.getAttack()));
		}
		t_attack.setPreferredSize(new Dimension(200, 30));
		JLabel l_defense = new JLabel("Défense : ");
		JTextField t_defense = new JTextField();
		if (pokemonData != null) {
			t_defense.setText(String.valueOf(pokemonData.getDefense()));
		}
		t_defense.setPreferredSize(new Dimension(200, 30));
		JLabel l_stamina = new JLabel("Endurance : ");
		JTextField t_stamina = new JTextField();
		if (pokemonData != null) {
			t_stamina.setText(String.valueOf(pokemonData.getStamina()));
		}
		t_stamina.setPreferredSize(new Dimension(200, 30));

		JLabel l_buddy = new JLabel("Kms pour gagner un bonbon : ");
		JComboBox<String> c_buddy = new JComboBox<String>();
		c_buddy.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		for (int i = 0; i < BuddyDistance.values().length; i++) {
			c_buddy.addItem(BuddyDistance.values()[i].toString());
		}
		if (pokemonData != null) {
			// Buddy, egg and candy values are stored as strings and matched against the enum
			// toString values listed in the combos.
			c_buddy.setSelectedItem(pokemonData.getBuddyKms());
		}
		JLabel l_egg = new JLabel("Kms pour faire éclore un oeuf : ");
		JComboBox<String> c_egg = new JComboBox<String>();
		c_egg.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		for (int i = 0; i < EggDistance.values().length; i++) {
			c_egg.addItem(EggDistance.values()[i].toString());
		}
		if (pokemonData != null) {
			c_egg.setSelectedItem(pokemonData.getEggDistance());
		}

		JLabel l_candy = new JLabel("Bonbon pour évoluer : ");
		JComboBox<String> c_candyToEvolve = new JComboBox<String>();
		c_candyToEvolve.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		for (int i = 0; i < CandyToEvolve.values().length; i++) {
			c_candyToEvolve.addItem(CandyToEvolve.values()[i].toString());
		}
		if (pokemonData != null) {
			c_candyToEvolve.setSelectedItem(pokemonData.getCandyToEvolve());
		}

		JLabel l_captureRate = new JLabel("Chances de capture (%) : ");
		// New entries start at "0" so parsing succeeds even if the field is left untouched; the
		// stat fields above start empty and must be filled before any save.
		JTextField t_captureRate = new JTextField("0");
		if (pokemonData != null) {
			t_captureRate.setText(String.valueOf(pokemonData.getCaptureRate()));
		}
		t_captureRate.setPreferredSize(new Dimension(200, 30));

		JLabel l_fleeRate = new JLabel("Taux de fuite (%) : ");
		JTextField t_fleeRate = new JTextField("0");
		if (pokemonData != null) {
			t_fleeRate.setText(String.valueOf(pokemonData.getFleeRate()));
		}
		t_fleeRate.setPreferredSize(new Dimension(200, 30));

		JLabel l_raidLvl = new JLabel("Niveau de raid : ");
		JTextField t_raidLvl = new JTextField("0");
		if (pokemonData != null) {
			t_raidLvl.setText(String.valueOf(pokemonData.getRaidLvl()));
		}

		JLabel l_formNumber = new JLabel("Nombre de formes : ");
		// Defaults to one form for a new entry; the value is parsed and written back on every
		// save.
		JTextField t_formNumber = new JTextField("1");
		if (pokemonData != null) {
			t_formNumber.setText(String.valueOf(pokemonData.getFormNumber()));
		}

		JLabel l_selectedForm = new JLabel("Forme sélectionnées");
		// Form index to which type changes and the pending attack additions and removals are
		// applied; it is never pre-filled and always opens at 0.
		JTextField t_selectedForm = new JTextField("0");

		t_raidLvl.setPreferredSize(new Dimension(200, 30));
		JCheckBox ch_raid = new JCheckBox("Présent en raid");
		if (pokemonData != null) {
			ch_raid.setSelected(pokemonData.isRaid());
		}
		JCheckBox ch_raidEX = new JCheckBox("Présent en raid EX");
		if (pokemonData != null) {
			ch_raidEX.setSelected(pokemonData.isRaidEX());
		}
		JCheckBox ch_legendary = new JCheckBox("Légendaire");
		if (pokemonData != null) {
			ch_legendary.setSelected(pokemonData.isLegendary());
		}
		JCheckBox ch_available = new JCheckBox("Disponible");
		if (pokemonData != null) {
			ch_available.setSelected(pokemonData.isAvailable());
		}
		JCheckBox ch_availableSavage = new JCheckBox("Disponible en sauvage");
		if (pokemonData != null) {
			ch_availableSavage.setSelected(pokemonData.isAvailableSavage());
		}
		JCheckBox ch_shiny = new JCheckBox("Existe en chromatique");
		if (pokemonData != null) {
			ch_shiny.setSelected(pokemonData.isShiny());
		}
		JCheckBox ch_regional = new JCheckBox("Est régional");
		if (pokemonData != null) {
			ch_regional.setSelected(pokemonData.isRegional());
		}
		JCheckBox ch_nest = new JCheckBox("Peut faire des nids");
		if (pokemonData != null) {
			ch_nest.setSelected(pokemonData.isNest());
		}
		JCheckBox ch_baby = new JCheckBox("Bébé");
		if (pokemonData != null) {
			ch_baby.setSelected(pokemonData.isBaby());
		}
		JCheckBox ch_gendered = new JCheckBox("Séxué");
		if (pokemonData != null) {
			ch_gendered.setSelected(pokemonData.isGendered());
		}

		JCheckBox ch_onlyMale = new JCheckBox("Que mâle");
		if (pokemonData != null) {
			ch_onlyMale.setSelected(pokemonData.isOnlyMale());
		}
		JCheckBox ch_onlyFemale = new JCheckBox("Que femelle");
		if (pokemonData != null) {
			ch_onlyFemale.setSelected(pokemonData.isOnlyFemale());
		}

		// Pending edits collected by the Ajouter and Supprimer buttons; nothing touches the entry
		// until one of the saving buttons applies them, and Annuler simply drops them with the
		// frame.
		ArrayList<String> a_addAtt = new ArrayList<String>();
		ArrayList<String> a_addLegacyAtt = new ArrayList<String>();
		ArrayList<String> a_addEvolutionName = new ArrayList<String>();
		ArrayList<String> a_addEvolutionItem = new ArrayList<String>();
		ArrayList<String> a_addStatsToEvolve = new ArrayList<String>();
		ArrayList<String> a_addKmToEvolve = new ArrayList<String>();
		ArrayList<String> a_removeAtt = new ArrayList<String>();
		ArrayList<String> a_removeLegacyAtt = new ArrayList<String>();
		ArrayList<String> a_removeEvolutionName = new ArrayList<String>();
		ArrayList<String> a_removeEvolutionItem = new ArrayList<String>();
		ArrayList<String> a_removeStatsToEvolve = new ArrayList<String>();
		ArrayList<String> a_removeKmToEvolve = new ArrayList<String>();

		JLabel l_att = new JLabel("Attaques");
		JLabel l_legacyAtt = new JLabel("Attaque legacy");
		JLabel l_evolutionName = new JLabel("Evolutions");
		JLabel l_preEvolutionName = new JLabel("Pré évolution");
		JLabel l_evoStade = new JLabel("Evolution stade (0-2)");
		JLabel l_evolutionItem = new JLabel("Objets évolution");
		JLabel l_statsToEvolve = new JLabel("Statisiques pour évoluer");
		JLabel l_kmToEvolve = new JLabel("Kilomètres pour évoluer");

		JComboBox<String> c_att = new JComboBox<String>();
		c_att.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		JComboBox<String> c_legacyAtt = new JComboBox<String>();
		c_legacyAtt.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		JTextField t_evolutionName = new JTextField();
		JTextField t_preEvolutionName = new JTextField();

		JComboBox<String> c_evolutionItem = new JComboBox<String>();
		c_evolutionItem.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		JComboBox<String> c_statsToEvolve = new JComboBox<String>();
		c_statsToEvolve.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		JComboBox<String> c_kmToEvolve = new JComboBox<String>();
		c_kmToEvolve.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		if (pokemonData != null) {
			t_preEvolutionName.setText(pokemonData.getPreEvolutionName());
		}

		JTextField t_evoStade = new JTextField();
		if (pokemonData != null) {
			t_evoStade.setText(String.valueOf(pokemonData.getEvoStade()));
		}

		// Both attack combos list every attack name known to AttaqueInterface, so a legacy attack
		// is chosen from the same set as a normal one.
		for (int i = 0; i < AttaqueInterface.getA_attaque().size(); i++) {
			c_att.addItem(AttaqueInterface.getA_attaque().get(i).getName());
			c_legacyAtt.addItem(AttaqueInterface.getA_attaque().get(i).getName());
		}
		for (int i = 0; i < EvolutionItems.values().length; i++) {
			c_evolutionItem.addItem(EvolutionItems.values()[i].toString());
		}
		for (int i = 0; i < StatsToEvolve.values().length; i++) {
			c_statsToEvolve.addItem(StatsToEvolve.values()[i].toString());
		}
		for (int i = 0; i < KmToEvolve.values().length; i++) {
			c_kmToEvolve.addItem(KmToEvolve.values()[i].toString());
		}

		JButton b_addAtt = new JButton("Ajouter");
		// Each click appends the currently shown name, so clicking twice queues the same attack
		// twice.
		b_addAtt.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_addAtt.add(c_att.getSelectedItem().toString());
			}
		});
		JButton b_removeAtt = new JButton("Supprimer");
		b_removeAtt.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_removeAtt.add(c_att.getSelectedItem().toString());
			}
		});

		JButton b_addLegacy = new JButton("Ajouter");
		b_addLegacy.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_addLegacyAtt.add(c_legacyAtt.getSelectedItem().toString());
			}
		});
		JButton b_removeLegacy = new JButton("Supprimer");
		b_removeLegacy.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_removeLegacyAtt.add(c_legacyAtt.getSelectedItem().toString());
			}
		});

		// Takes the raw text of the field, so an empty field queues an empty evolution name.
		JButton b_addEvolutionName = new JButton("Ajouter");
		b_addEvolutionName.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_addEvolutionName.add(t_evolutionName.getText());
			}
		});
		JButton b_removeEvolutionName = new JButton("Supprimer");
		b_removeEvolutionName.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_removeEvolutionName.add(t_evolutionName.getText());
			}
		});

		JButton b_addEvolutionItem = new JButton("Ajouter");
		b_addEvolutionItem.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_addEvolutionItem.add(c_evolutionItem.getSelectedItem().toString());
			}
		});
		JButton b_removeEvolutionItem = new JButton("Supprimer");
		b_removeEvolutionItem.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_removeEvolutionItem.add(c_evolutionItem.getSelectedItem().toString());
			}
		});

		JButton b_addStatsToEvolve = new JButton("Ajouter");
		b_addStatsToEvolve.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_addStatsToEvolve.add(c_statsToEvolve.getSelectedItem().toString());
			}
		});
		JButton b_removeStatsToEvolve = new JButton("Supprimer");
		b_removeStatsToEvolve.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_removeStatsToEvolve.add(c_statsToEvolve.getSelectedItem().toString());
			}
		});

		JButton b_addKmToEvolve = new JButton("Ajouter");
		b_addKmToEvolve.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_addKmToEvolve.add(c_kmToEvolve.getSelectedItem().toString());
			}
		});
		JButton b_removeKmToEvolve = new JButton("Supprimer");
		b_removeKmToEvolve.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				a_removeKmToEvolve.add(c_kmToEvolve.getSelectedItem().toString());
			}
		});

		// Disabled for a new entry, where there is no neighbour and the handler would dereference
		// a null pokemonData, and for the first element of a_pokemons.
		JButton b_left = new JButton("<");
		if (pokemonData != null) {
			if (a_pokemons.indexOf(pokemonData) == 0) {
				b_left.setEnabled(false);
			}
		} else {
			b_left.setEnabled(false);
		}
		b_left.setBackground(UserInterface.getColorBlue());
		b_left.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Writes every field into the existing object in this order; a non-numeric stat,
				// rate, level, stage or form field throws NumberFormatException part-way, leaving
				// the setters already run in effect, with nothing saved and the frame still open.
				PokemonData poke = pokemonData;
				poke.setName(t_name.getText());
				poke.setAttack(Integer.parseInt(t_attack.getText()));
				poke.setDefense(Integer.parseInt(t_defense.getText()));
				poke.setStamina(Integer.parseInt(t_stamina.getText()));
				poke.setRegion(c_region.getSelectedItem().toString());
				poke.setBuddyKms(c_buddy.getSelectedItem().toString());
				poke.setEggDistance(c_egg.getSelectedItem().toString());
				poke.setCandyToEvolve(c_candyToEvolve.getSelectedItem().toString());
				poke.setCaptureRate(Float.parseFloat(t_captureRate.getText()));
				poke.setFleeRate(Float.parseFloat(t_fleeRate.getText()));
				poke.setFormNumber(Integer.parseInt(t_formNumber.getText()));
				// Type A and B are stored per form, at the index typed into the selected-form
				// field.
				poke.setTypeA(Integer.parseInt(t_selectedForm.getText()), c_typeA.getSelectedItem().toString());
				poke.setTypeB(Integer.parseInt(t_selectedForm.getText()), c_typeB.getSelectedItem().toString());
				poke.setRaidLvl(Integer.parseInt(t_raidLvl.getText()));
				poke.setRaid(ch_raid.isSelected());
				poke.setRaidEX(ch_raidEX.isSelected());
				poke.setLegendary(ch_legendary.isSelected());
				poke.setAvailable(ch_available.isSelected());
				poke.setAvailableSavage(ch_availableSavage.isSelected());
				poke.setShiny(ch_shiny.isSelected());
				poke.setRegional(ch_regional.isSelected());
				poke.setNest(ch_nest.isSelected());
				poke.setBaby(ch_baby.isSelected());
				poke.setGendered(ch_gendered.isSelected());
				poke.setOnlyMale(ch_onlyMale.isSelected());
				poke.setOnlyFemale(ch_onlyFemale.isSelected());
				poke.setPreEvolutionName(t_preEvolutionName.getText());
				poke.setEvoStade(Integer.parseInt(t_evoStade.getText()));
				// For the selected form, additions are applied before removals.
				for (int i = 0; i < a_addAtt.size(); i++) {
					poke.addAtt(a_addAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
				}
				for (int i = 0; i < a_removeAtt.size(); i++) {
					poke.removeAtt(a_removeAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
				}
				for (int i = 0; i < a_addLegacyAtt.size(); i++) {
					poke.addLegAtt(a_addLegacyAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
				}
				for (int i = 0; i < a_removeLegacyAtt.size(); i++) {
					poke.removeLegAtt(a_removeLegacyAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
				}
				// Evolution lists are handed over whole rather than one item at a time, additions
				// first and then removals.
				poke.addEvolutionName(a_addEvolutionName);
				poke.addEvolutionItem(a_addEvolutionItem);
				poke.addStatToEvolve(a_addStatsToEvolve);
				poke.addKmToEvolve(a_addKmToEvolve);
				poke.removeEvolutionName(a_removeEvolutionName);
				poke.removeEvolutionItem(a_removeEvolutionItem);
				poke.removeStatsToEvolve(a_removeStatsToEvolve);
				poke.removeKmToEvolve(a_removeKmToEvolve);
				// Persists the Pokédex in developer format and the trainer data before moving on,
				// so navigating also saves the current entry.
				SavePokedex.saveDEV();
				SaveDresseurData.save();
				frame.dispose();
				// Reopens the editor on the previous element of a_pokemons (load order, not the
				// displayed order) with fresh pending lists.
				addOrEditPokemon(a_pokemons.get(a_pokemons.indexOf(pokemonData) - 1));
			}
		});

		// Only disabled on the last element of a_pokemons; in creation mode it stays enabled and
		// means "create, then open a blank editor for the next one".
		JButton b_right = new JButton(">");
		if (pokemonData != null) {
			if (a_pokemons.indexOf(pokemonData) == getA_pokemons().size() - 1) {
				b_right.setEnabled(false);
			}
		}
		b_right.setBackground(UserInterface.getColorBlue());
		b_right.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Edit mode mirrors the left arrow, then moves forward one position in a_pokemons.
				if (pokemonData != null) {
					PokemonData poke = pokemonData;
					poke.setName(t_name.getText());
					poke.setAttack(Integer.parseInt(t_attack.getText()));
					poke.setDefense(Integer.parseInt(t_defense.getText()));
					poke.setStamina(Integer.parseInt(t_stamina.getText()));
					poke.setRegion(c_region.getSelectedItem().toString());
					poke.setBuddyKms(c_buddy.getSelectedItem().toString());
					poke.setEggDistance(c_egg.getSelectedItem().toString());
					poke.setCandyToEvolve(c_candyToEvolve.getSelectedItem().toString());
					poke.setCaptureRate(Float.parseFloat(t_captureRate.getText()));
					poke.setFleeRate(Float.parseFloat(t_fleeRate.getText()));
					poke.setFormNumber(Integer.parseInt(t_formNumber.getText()));
					poke.setTypeA(Integer.parseInt(t_selectedForm.getText()), c_typeA.getSelectedItem().toString());
					poke.setTypeB(Integer.parseInt(t_selectedForm.getText()), c_typeB.getSelectedItem().toString());
					poke.setRaidLvl(Integer.parseInt(t_raidLvl.getText()));
					poke.setRaid(ch_raid.isSelected());
					poke.setRaidEX(ch_raidEX.isSelected());
					poke.setLegendary(ch_legendary.isSelected());
					poke.setAvailable(ch_available.isSelected());
					poke.setAvailableSavage(ch_availableSavage.isSelected());
					poke.setShiny(ch_shiny.isSelected());
					poke.setRegional(ch_regional.isSelected());
					poke.setNest(ch_nest.isSelected());
					poke.setBaby(ch_baby.isSelected());
					poke.setGendered(ch_gendered.isSelected());
					poke.setOnlyMale(ch_onlyMale.isSelected());
					poke.setOnlyFemale(ch_onlyFemale.isSelected());
					poke.setPreEvolutionName(t_preEvolutionName.getText());
					poke.setEvoStade(Integer.parseInt(t_evoStade.getText()));
					for (int i = 0; i < a_addAtt.size(); i++) {
						poke.addAtt(a_addAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}
					for (int i = 0; i < a_removeAtt.size(); i++) {
						poke.removeAtt(a_removeAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}
					for (int i = 0; i < a_addLegacyAtt.size(); i++) {
						poke.addLegAtt(a_addLegacyAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}
					for (int i = 0; i < a_removeLegacyAtt.size(); i++) {
						poke.removeLegAtt(a_removeLegacyAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}

					poke.addEvolutionName(a_addEvolutionName);
					poke.addEvolutionItem(a_addEvolutionItem);
					poke.addStatToEvolve(a_addStatsToEvolve);
					poke.addKmToEvolve(a_addKmToEvolve);
					poke.removeEvolutionName(a_removeEvolutionName);
					poke.removeEvolutionItem(a_removeEvolutionItem);
					poke.removeStatsToEvolve(a_removeStatsToEvolve);
					poke.removeKmToEvolve(a_removeKmToEvolve);
					SavePokedex.saveDEV();
					SaveDresseurData.save();
					frame.dispose();
					addOrEditPokemon(a_pokemons.get(a_pokemons.indexOf(pokemonData) + 1));
				} else {
					// Creation mode: each type list holds a single element, which becomes form 0
					// of the new entry.
					ArrayList<String> typeAForm = new ArrayList<String>();
					typeAForm.add(c_typeA.getSelectedItem().toString());
					ArrayList<String> typeBForm = new ArrayList<String>();
					typeBForm.add(c_typeB.getSelectedItem().toString());
					// The four nested lists start empty, while the pending evolution name, item,
					// stat and km lists are passed directly as the entry's own lists; attacks are
					// added afterwards by addNewPokemon for the chosen form.
					addNewPokemon(new PokemonData(newId, t_name.getText(), typeAForm, typeBForm,
							c_region.getSelectedItem().toString(), Integer.parseInt(t_attack.getText()), Integer.parseInt(t_defense.getText()),
							Integer.parseInt(t_stamina.getText()), c_buddy.getSelectedItem().toString(), c_egg.getSelectedItem().toString(), c_candyToEvolve.getSelectedItem().toString(), Float.parseFloat(t_captureRate.getText()),
							Float.parseFloat(t_fleeRate.getText()), Integer.parseInt(t_formNumber.getText()), ch_raid.isSelected(), ch_raidEX.isSelected(), Integer.parseInt(t_raidLvl.getText()), ch_legendary.isSelected(), ch_available.isSelected(), ch_availableSavage.isSelected(), ch_shiny.isSelected(),
							ch_regional.isSelected(), ch_nest.isSelected(), ch_baby.isSelected(), ch_gendered.isSelected(), ch_onlyMale.isSelected(), ch_onlyFemale.isSelected(),
							new ArrayList<ArrayList<Integer>>(), new ArrayList<ArrayList<Integer>>(), new ArrayList<ArrayList<Integer>>(),
							new ArrayList<ArrayList<Integer>>(), a_addEvolutionName, t_preEvolutionName.getText(), Integer.parseInt(t_evoStade.getText()),
							a_addEvolutionItem, a_addStatsToEvolve, a_addKmToEvolve), a_addAtt, a_addLegacyAtt, Integer.parseInt(t_selectedForm.getText()));
					SavePokedex.saveDEV();
					SaveDresseurData.save();
					// Re-sorts so the new entry shows up in the grid, then opens a blank editor
					// whose newId is recomputed from the list that now contains this entry, giving
					// the next id.
					sortPoke();
					frame.dispose();
					addOrEditPokemon(null);
				}
			}
		});

		// Saves without navigating: edits the given entry in place or creates a new one, then
		// persists, re-sorts and closes.
		JButton b_ok = new JButton("Sauvegarder");
		b_ok.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (pokemonData != null) {
					PokemonData poke = pokemonData;
					poke.setName(t_name.getText());
					poke.setAttack(Integer.parseInt(t_attack.getText()));
					poke.setDefense(Integer.parseInt(t_defense.getText()));
					poke.setStamina(Integer.parseInt(t_stamina.getText()));
					poke.setRegion(c_region.getSelectedItem().toString());
					poke.setBuddyKms(c_buddy.getSelectedItem().toString());
					poke.setEggDistance(c_egg.getSelectedItem().toString());
					poke.setCandyToEvolve(c_candyToEvolve.getSelectedItem().toString());
					poke.setCaptureRate(Float.parseFloat(t_captureRate.getText()));
					poke.setFleeRate(Float.parseFloat(t_fleeRate.getText()));
					poke.setFormNumber(Integer.parseInt(t_formNumber.getText()));
					poke.setTypeA(Integer.parseInt(t_selectedForm.getText()), c_typeA.getSelectedItem().toString());
					poke.setTypeB(Integer.parseInt(t_selectedForm.getText()), c_typeB.getSelectedItem().toString());
					poke.setRaidLvl(Integer.parseInt(t_raidLvl.getText()));
					poke.setRaid(ch_raid.isSelected());
					poke.setRaidEX(ch_raidEX.isSelected());
					poke.setLegendary(ch_legendary.isSelected());
					poke.setAvailable(ch_available.isSelected());
					poke.setAvailableSavage(ch_availableSavage.isSelected());
					poke.setShiny(ch_shiny.isSelected());
					poke.setRegional(ch_regional.isSelected());
					poke.setNest(ch_nest.isSelected());
					poke.setBaby(ch_baby.isSelected());
					poke.setGendered(ch_gendered.isSelected());
					poke.setOnlyMale(ch_onlyMale.isSelected());
					poke.setOnlyFemale(ch_onlyFemale.isSelected());
					poke.setPreEvolutionName(t_preEvolutionName.getText());
					poke.setEvoStade(Integer.parseInt(t_evoStade.getText()));
					for (int i = 0; i < a_addAtt.size(); i++) {
						poke.addAtt(a_addAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}
					for (int i = 0; i < a_removeAtt.size(); i++) {
						poke.removeAtt(a_removeAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}
					for (int i = 0; i < a_addLegacyAtt.size(); i++) {
						poke.addLegAtt(a_addLegacyAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}
					for (int i = 0; i < a_removeLegacyAtt.size(); i++) {
						poke.removeLegAtt(a_removeLegacyAtt.get(i), Integer.parseInt(t_selectedForm.getText()));
					}

					poke.addEvolutionName(a_addEvolutionName);
					poke.addEvolutionItem(a_addEvolutionItem);
					poke.addStatToEvolve(a_addStatsToEvolve);
					poke.addKmToEvolve(a_addKmToEvolve);
					poke.removeEvolutionName(a_removeEvolutionName);
					poke.removeEvolutionItem(a_removeEvolutionItem);
					poke.removeStatsToEvolve(a_removeStatsToEvolve);
					poke.removeKmToEvolve(a_removeKmToEvolve);
				} else {
					// Same construction as the creation branch of the right arrow.
					ArrayList<String> typeAForm = new ArrayList<String>();
					typeAForm.add(c_typeA.getSelectedItem().toString());
					ArrayList<String> typeBForm = new ArrayList<String>();
					typeBForm.add(c_typeB.getSelectedItem().toString());
					addNewPokemon(new PokemonData(newId, t_name.getText(), typeAForm, typeBForm,
							c_region.getSelectedItem().toString(), Integer.parseInt(t_attack.getText()), Integer.parseInt(t_defense.getText()),
							Integer.parseInt(t_stamina.getText()), c_buddy.getSelectedItem().toString(), c_egg.getSelectedItem().toString(), c_candyToEvolve.getSelectedItem().toString(), Float.parseFloat(t_captureRate.getText()),
							Float.parseFloat(t_fleeRate.getText()), Integer.parseInt(t_formNumber.getText()), ch_raid.isSelected(), ch_raidEX.isSelected(), Integer.parseInt(t_raidLvl.getText()), ch_legendary.isSelected(), ch_available.isSelected(), ch_availableSavage.isSelected(), ch_shiny.isSelected(),
							ch_regional.isSelected(), ch_nest.isSelected(), ch_baby.isSelected(), ch_gendered.isSelected(), ch_onlyMale.isSelected(), ch_onlyFemale.isSelected(),
							new ArrayList<ArrayList<Integer>>(), new ArrayList<ArrayList<Integer>>(), new ArrayList<ArrayList<Integer>>(),
							new ArrayList<ArrayList<Integer>>(), a_addEvolutionName, t_preEvolutionName.getText(), Integer.parseInt(t_evoStade.getText()),
							a_addEvolutionItem, a_addStatsToEvolve, a_addKmToEvolve), a_addAtt, a_addLegacyAtt, Integer.parseInt(t_selectedForm.getText()));
					SaveDresseurData.save();
				}
				// Runs after both branches, so the list shown behind the editor is refreshed once
				// the frame closes.
				SavePokedex.saveDEV();
				SaveDresseurData.save();
				sortPoke();
				frame.dispose();
			}
		});

		// Closes without writing anything: the object is left untouched and the pending lists are
		// discarded with the frame.
		JButton b_cancel = new JButton("Annuler");
		b_cancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				frame.dispose();
			}
		});

		// Column 1 holds the labels, column 2 the inputs, columns 3 and 4 the add and remove
		// buttons, and columns 0 and 5 the navigation arrows.
		frame.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.gridx = 1;
		gc.gridy = 0;
		// The id label spans both the label and input columns of the first row.
		gc.gridwidth = 2;
		gc.gridheight = 1;

		frame.add(l_id, gc);

		gc.gridy++;
		gc.gridwidth = 1;
		frame.add(l_name, gc);
		gc.gridx = 2;
		frame.add(t_name, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_typeA, gc);
		gc.gridx = 2;
		frame.add(l_typeB, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(c_typeA, gc);
		gc.gridx = 2;
		frame.add(c_typeB, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_region, gc);
		gc.gridx = 2;
		frame.add(c_region, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_attack, gc);
		gc.gridx = 2;
		frame.add(t_attack, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_defense, gc);
		gc.gridx = 2;
		frame.add(t_defense, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_stamina, gc);
		gc.gridx = 2;
		frame.add(t_stamina, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_buddy, gc);
		gc.gridx = 2;
		frame.add(c_buddy, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_egg, gc);
		gc.gridx = 2;
		frame.add(c_egg, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_candy, gc);
		gc.gridx = 2;
		frame.add(c_candyToEvolve, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_captureRate, gc);
		gc.gridx = 2;
		frame.add(t_captureRate, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_fleeRate, gc);
		gc.gridx = 2;
		frame.add(t_fleeRate, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_raidLvl, gc);
		gc.gridx = 2;
		frame.add(t_raidLvl, gc);
		gc.gridx = 1;
		gc.gridy++;
		// Checkboxes are stacked in column 1, five rows starting at the row below the raid level
		// field.
		frame.add(ch_raid, gc);
		gc.gridy++;
		frame.add(ch_raidEX, gc);
		gc.gridy++;
		frame.add(ch_legendary, gc);
		gc.gridy++;
		frame.add(ch_available, gc);
		gc.gridy++;
		frame.add(ch_availableSavage, gc);
		gc.gridx = 2;
		// Steps back four rows, from the row of ch_availableSavage to the row of ch_raid, so that
		// the column 2 checkboxes sit beside ch_raid, ch_raidEX, ch_legendary and ch_available.
		gc.gridy -= 4;
		frame.add(ch_shiny, gc);
		gc.gridy++;
		frame.add(ch_regional, gc);
		gc.gridy++;
		frame.add(ch_nest, gc);
		gc.gridy++;
		frame.add(ch_baby, gc);
		// From the row of ch_baby, two rows down lands on the row just below ch_availableSavage,
		// where the three gender checkboxes share one row.
		gc.gridy += 2;
		gc.gridx = 1;
		frame.add(ch_gendered, gc);
		gc.gridx = 2;
		frame.add(ch_onlyMale, gc);
		gc.gridx = 3;
		frame.add(ch_onlyFemale, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_selectedForm, gc);
		gc.gridx = 2;
		frame.add(t_selectedForm, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_att, gc);
		gc.gridx = 2;
		frame.add(c_att, gc);
		gc.gridx = 3;
		frame.add(b_addAtt, gc);
		gc.gridx = 4;
		frame.add(b_removeAtt, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_legacyAtt, gc);
		gc.gridx = 2;
		frame.add(c_legacyAtt, gc);
		gc.gridx = 3;
		frame.add(b_addLegacy, gc);
		gc.gridx = 4;
		frame.add(b_removeLegacy, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_evolutionName, gc);
		gc.gridx = 2;
		frame.add(t_evolutionName, gc);
		gc.gridx = 3;
		frame.add(b_addEvolutionName, gc);
		gc.gridx = 4;
		frame.add(b_removeEvolutionName, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_evolutionItem, gc);
		gc.gridx = 2;
		frame.add(c_evolutionItem, gc);
		gc.gridx = 3;
		frame.add(b_addEvolutionItem, gc);
		gc.gridx = 4;
		frame.add(b_removeEvolutionItem, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_statsToEvolve, gc);
		gc.gridx = 2;
		frame.add(c_statsToEvolve, gc);
		gc.gridx = 3;
		frame.add(b_addStatsToEvolve, gc);
		gc.gridx = 4;
		frame.add(b_removeStatsToEvolve, gc);
		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_kmToEvolve, gc);
		gc.gridx = 2;
		frame.add(c_kmToEvolve, gc);
		gc.gridx = 3;
		frame.add(b_addKmToEvolve, gc);
		gc.gridx = 4;
		frame.add(b_removeKmToEvolve, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_preEvolutionName, gc);
		gc.gridx = 2;
		frame.add(t_preEvolutionName, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_evoStade, gc);
		gc.gridx = 2;
		frame.add(t_evoStade, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(l_formNumber, gc);
		gc.gridx = 2;
		frame.add(t_formNumber, gc);

		gc.gridx = 1;
		gc.gridy++;
		frame.add(b_ok, gc);
		gc.gridx = 2;
		frame.add(b_cancel, gc);

		// Both arrows start at row 0 and span 20 rows, forming tall side buttons beside the form.
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 20;
		frame.add(b_left, gc);
		gc.gridx = 5;
		frame.add(b_right, gc);

		// pack sizes the window to its content; the centring done by setLocationRelativeTo is then
		// replaced by centring over the main frame, for example a main frame at x 100 and 1200
		// wide with a 400-wide editor gives x = 100 + 600 - 200 = 500.
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setLocation(UserInterface.getFrame().getX() + UserInterface.getFrame().getWidth() / 2 - frame.getWidth() / 2,
				UserInterface.getFrame().getY() + UserInterface.getFrame().getHeight() / 2 - frame.getHeight() / 2);
		frame.setVisible(true);
	}

	/**
	 * Ajoute un pokemon à la liste de pokemon triés, prend en compte les différents filtres.
	 *
	 * @param p
	 *            , le pokemon à ajouter.
	 */
	private static void addPokeToSortedList(PokemonData p) {
		// Three independent conditions (ownership, type, region) must all hold before the category
		// check decides whether the entry is added.
		boolean addType = false;
		boolean addRegion = false;
		boolean addAllGotNotGot = false;
		// Looked up for every entry, even when "Tous" is selected and the result is not used.
		PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(p.getId());
		// Entries that are not available are skipped entirely, so they never reach
		// a_pokemonsSorted under any filter.
		if (p.isAvailable()) {
			if (rb_all.isSelected()) {
				addAllGotNotGot = true;
			} else if (rb_got.isSelected()) {
				if (pokemonCollection.isGot()) {
					addAllGotNotGot = true;
				}
			} else if (rb_notGot.isSelected()) {
				if (!pokemonCollection.isGot()) {
					addAllGotNotGot = true;
				}
			}
			// Index 0 in either combo means "any". With one type chosen, say X, an entry matches
			// if X is its first or its second type of form 0; with both chosen (X, Y), it must
			// have exactly that pair in either order.
			if (c_typeA.getSelectedIndex() == 0 && c_typeB.getSelectedIndex() == 0) {
				addType = true;
			} else if (c_typeA.getSelectedIndex() != 0 && c_typeB.getSelectedIndex() == 0) {
				if (p.getTypeAString(0).equals(c_typeA.getSelectedItem().toString()) || p.getTypeBString(0).equals(c_typeA.getSelectedItem().toString())) {
					addType = true;
				}
			} else if (c_typeA.getSelectedIndex() == 0 && c_typeB.getSelectedIndex() != 0) {
				if (p.getTypeAString(0).equals(c_typeB.getSelectedItem().toString()) || p.getTypeBString(0).equals(c_typeB.getSelectedItem().toString())) {
					addType = true;
				}
			} else if (c_typeA.getSelectedIndex() != 0 && c_typeB.getSelectedIndex() != 0) {
				// The two checks accept (X, Y) and (Y, X), so the order of the two combos does not
				// matter.
				if (p.getTypeAString(0).equals(c_typeA.getSelectedItem().toString())) {
					if (p.getTypeBString(0).equals(c_typeB.getSelectedItem().toString())) {
						addType = true;
					}
				}
				if (p.getTypeAString(0).equals(c_typeB.getSelectedItem().toString())) {
					if (p.getTypeBString(0).equals(c_typeA.getSelectedItem().toString())) {
						addType = true;
					}
				}
			}

			// Index 0 is the "Toutes" entry; any other choice must equal the stored region string
			// exactly.
			if (c_region.getSelectedIndex() == 0) {
				addRegion = true;
			} else if (c_region.getSelectedItem().toString().equals(p.getRegion())) {
				addRegion = true;
			}

			if (addAllGotNotGot && addType && addRegion) {
				// The category is chosen by the menu text; inverse labels are checked before
				// normal ones, and a text matching neither list adds nothing.
				String text = m_filter.getText();
				// filter[0] ("Disponible") adds everything that passed the earlier checks, since
				// availability is already required.
				if (text.equals(filter[0])) {
					a_pokemonsSorted.add(p);
				} else if (text.equals(filterContraire[1])) {
					// Each inverse label keeps the entries for which the matching flag is false.
					if (!p.isAvailableSavage()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[2])) {
					if (!p.isLegendary()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[3])) {
					if (!p.isShiny()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[4])) {
					if (!p.isRegional()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[5])) {
					if (!p.isBaby()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[6])) {
					if (!p.isNest()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[7])) {
					if (!p.isRaid()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filterContraire[14])) {
					if (!p.isEgg()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[1])) {
					if (p.isAvailableSavage()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[2])) {
					if (p.isLegendary()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[3])) {
					if (p.isShiny()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[4])) {
					if (p.isRegional()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[5])) {
					if (p.isBaby()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[6])) {
					if (p.isNest()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[7])) {
					if (p.isRaid()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[8])) {
					// Raid tier filters compare the stored raid level for equality, so tier 3
					// keeps only entries whose level is exactly 3.
					if (p.getRaidLvl() == 1) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[9])) {
					if (p.getRaidLvl() == 2) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[10])) {
					if (p.getRaidLvl() == 3) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[11])) {
					if (p.getRaidLvl() == 4) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[12])) {
					if (p.getRaidLvl() == 5) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[13])) {
					// The EX filter uses its own flag rather than the raid level.
					if (p.isRaidEX()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[14])) {
					if (p.isEgg()) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[15])) {
					// Distance filters compare the integer egg distance exactly with 2, 5 or 10.
					if (p.getEggDistanceInt() == 2) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[16])) {
					if (p.getEggDistanceInt() == 5) {
						a_pokemonsSorted.add(p);
					}
				} else if (text.equals(filter[17])) {
					if (p.getEggDistanceInt() == 10) {
						a_pokemonsSorted.add(p);
					}
				}
			}
		}
	}

	/**
	 * Affiche tous les pokemons sur le panel
	 */
	private static void affPokemon() {
		// The grid is rebuilt from scratch on each call, so panels from the previous filter never
		// remain.
		p_pokeList.removeAll();
		GridBagConstraints gc = new GridBagConstraints();
		// The 3-pixel inset appears on both sides of a panel, which is why the width estimates
		// below add inset * 4 to the panel width.
		int inset = 3;
		gc.insets = new Insets(inset, inset, inset, inset);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		// For "Tous les oeufs", when not inverted, the list is split into 2, 5 and 10 km sections,
		// each headed by a title spanning 8 columns; entries with any other distance are not
		// shown.
		if (m_filter.getText().equals(filter[14]) && !b_contraireSort.isSelected()) {
			gc.gridwidth = 8;
			gc.fill = GridBagConstraints.BOTH;
			p_pokeList.add(ModulePokemonEgg.getTittle("2km"), gc);
			gc.gridy++;
			gc.gridwidth = 1;
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				if (a_pokemonsSorted.get(i).getEggDistanceInt() == 2) {
					JPanel panel = ModulePokemonEgg.getModuleEgg(a_pokemonsSorted.get(i));
					if (panel != null) {
						p_pokeList.add(panel, gc);
						// Wraps to a new row once one more panel would fill 95% of the screen
						// width: with panels 188 px wide on a 1000 px screen, base = (188 + 12) /
						// 1000 = 0.2, and after placing at columns 0, 1 and 2 the checks give 0.4,
						// 0.6 and 0.8, while at column 3 the check gives 1.0, so four panels per
						// row.
						double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
						double tailleTotale = (gc.gridx + 2) * base;
						if (tailleTotale >= .95) {
							gc.gridx = 0;
							gc.gridy++;
						} else {
							gc.gridx++;
						}
					}
				}
			}
			// Each section title starts on a fresh row at column 0, whatever column the previous
			// section ended on.
			gc.gridwidth = 8;
			gc.gridy++;
			gc.gridx = 0;
			p_pokeList.add(ModulePokemonEgg.getTittle("5km"), gc);
			gc.gridy++;
			gc.gridwidth = 1;
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				if (a_pokemonsSorted.get(i).getEggDistanceInt() == 5) {
					JPanel panel = ModulePokemonEgg.getModuleEgg(a_pokemonsSorted.get(i));
					if (panel != null) {
						p_pokeList.add(panel, gc);
						double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
						double tailleTotale = (gc.gridx + 2) * base;
						if (tailleTotale >= .95) {
							gc.gridx = 0;
							gc.gridy++;
						} else {
							gc.gridx++;
						}
					}
				}
			}
			gc.gridwidth = 8;
			gc.gridy++;
			gc.gridx = 0;
			p_pokeList.add(ModulePokemonEgg.getTittle("10km"), gc);
			gc.gridy++;
			gc.gridwidth = 1;
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				if (a_pokemonsSorted.get(i).getEggDistanceInt() == 10) {
					JPanel panel = ModulePokemonEgg.getModuleEgg(a_pokemonsSorted.get(i));
					if (panel != null) {
						p_pokeList.add(panel, gc);
						double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
						double tailleTotale = (gc.gridx + 2) * base;
						if (tailleTotale >= .95) {
							gc.gridx = 0;
							gc.gridy++;
						} else {
							gc.gridx++;
						}
					}
				}
			}
		} else if (m_filter.getText().equals(filter[15]) && !b_contraireSort.isSelected()) {
			// The single-distance filters show one titled section containing only that distance.
			gc.gridwidth = 8;
			gc.fill = GridBagConstraints.BOTH;
			p_pokeList.add(ModulePokemonEgg.getTittle("2km"), gc);
			gc.gridy++;
			gc.gridwidth = 1;
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				if (a_pokemonsSorted.get(i).getEggDistanceInt() == 2) {
					JPanel panel = ModulePokemonEgg.getModuleEgg(a_pokemonsSorted.get(i));
					if (panel != null) {
						p_pokeList.add(panel, gc);
						double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
						double tailleTotale = (gc.gridx + 2) * base;
						if (tailleTotale >= .95) {
							gc.gridx = 0;
							gc.gridy++;
						} else {
							gc.gridx++;
						}
					}
				}
			}
		} else if (m_filter.getText().equals(filter[16]) && !b_contraireSort.isSelected()) {
			gc.gridwidth = 8;
			gc.fill = GridBagConstraints.BOTH;
			p_pokeList.add(ModulePokemonEgg.getTittle("5km"), gc);
			gc.gridy++;
			gc.gridwidth = 1;
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				if (a_pokemonsSorted.get(i).getEggDistanceInt() == 5) {
					JPanel panel = ModulePokemonEgg.getModuleEgg(a_pokemonsSorted.get(i));
					if (panel != null) {
						p_pokeList.add(panel, gc);
						double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
						double tailleTotale = (gc.gridx + 2) * base;
						if (tailleTotale >= .95) {
							gc.gridx = 0;
							gc.gridy++;
						} else {
							gc.gridx++;
						}
					}
				}
			}
		} else if (m_filter.getText().equals(filter[17])) {
			gc.gridwidth = 8;
			gc.fill = GridBagConstraints.BOTH;
			p_pokeList.add(ModulePokemonEgg.getTittle("10km"), gc);
			gc.gridy++;
			gc.gridwidth = 1;
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				if (a_pokemonsSorted.get(i).getEggDistanceInt() == 10) {
					JPanel panel = ModulePokemonEgg.getModuleEgg(a_pokemonsSorted.get(i));
					if (panel != null) {
						p_pokeList.add(panel, gc);
						double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
						double tailleTotale = (gc.gridx + 2) * base;
						if (tailleTotale >= .95) {
							gc.gridx = 0;
							gc.gridy++;
						} else {
							gc.gridx++;
						}
					}
				}
			}
		} else {
			// Default layout: one panel per entry, built with the current sort key so the panel
			// can show the relevant value; a null panel is skipped without advancing the grid
			// position.
			for (int i = 0; i < a_pokemonsSorted.size(); i++) {
				JPanel panel = ModulePokemon.getModulPoke(a_pokemonsSorted.get(i), m_sortBy.getText());
				if (panel != null) {
					p_pokeList.add(panel, gc);
					double base = (panel.getPreferredSize().getWidth() + inset * 4) / UserInterface.getBounds().getWidth();
					double tailleTotale = (gc.gridx + 2) * base;
					if (tailleTotale >= .95) {
						gc.gridx = 0;
						gc.gridy++;
					} else {
						gc.gridx++;
					}
				}
			}
		}
		// Triggers revalidation so the rebuilt panel list is laid out again.
		UserInterface.revalidate();
	}

	/**
	 * Change le menuItem "item" qui fait partie du filtre "index" en item contraire.
	 *
	 * @param item
	 *            Le menuItem.
	 * @param index
	 *            l'index du texte à changer.
	 * @param isContaire
	 *            si le bouton "inverser" est activé.
	 */
	private static void changeItemFilter(MenuItemPokedex item, int index, boolean isContaire) {
		// Swaps the label of item between its normal and inverse forms; calcul() is only called on
		// the item whose old label is the one currently shown in m_filter, while the other items
		// just get their label swapped.
		if (isContaire) {
			if (m_filter.getText().equals(filter[index])) {
				item.setText(filterContraire[index]);
				item.calcul();
			} else {
				item.setText(filterContraire[index]);
			}
		} else {
			if (m_filter.getText().equals(filterContraire[index])) {
				item.setText(filter[index]);
				item.calcul();
			} else {
				item.setText(filter[index]);
			}
		}
	}

	/**
	 * Créé le panel du pokedex
	 *
	 * @return le panel du pokedex.
	 */
	public static JPanel createPokedex() {
		// Tiles the background image across the whole panel, column by column: with screen bounds
		// of 1000 x 800 and a 2500 x 1000 panel, each column takes rows 0 and 1 (since 1600 >=
		// 1000) and columns 0, 1 and 2 are drawn (since 3000 >= 2500), giving six tiles.
		p_pokedex = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				int i = 0;
				int j = 0;
				// Le compteur de lignes est remis à zéro lors du passage à la colonne suivante
				while (true) {
					// The image is loaded anew for every tile drawn.
					g.drawImage(new ImageIcon(Pokedex.class.getResource("/img/font.jpg")).getImage(),
							(int) UserInterface.getBounds().getWidth() * j, (int) UserInterface.getBounds().getHeight() * i, (int) UserInterface.getBounds().getWidth(),
							(int) UserInterface.getBounds().getHeight(), null);
					i++;
					if (!(UserInterface.getBounds().getHeight() * i < p_pokedex.getHeight())) {
						j++;
						i = 0;
						if (!(UserInterface.getBounds().getWidth() * j < p_pokedex.getWidth())) {
							return;
						}
					}
				}
			}
		};
		// Calling createPokedex again replaces both lists and every static control, so any
		// reference to the old ones is left behind.
		a_pokemons = new ArrayList<PokemonData>();
		a_pokemonsSorted = new ArrayList<PokemonData>();
		p_pokeList = new JPanel();
		p_pokeList.setOpaque(false);
		p_pokeList.setLayout(new GridBagLayout());
		// The vertical scrollbar is always shown, so the usable width does not jump when the list
		// grows past one screen.
		scroll_listePoke = new JScrollPaneBase(p_pokeList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		/** POKEDEX **/
		JLabel l_Mypokedex = new JLabel("Mon Pokédex");
		l_Mypokedex.setHorizontalAlignment(SwingConstants.CENTER);

		rb_all = new JRadioButtonPokedex("Tous");
		// Selected before its listener is attached, so no sort runs while the other controls do
		// not exist yet.
		rb_all.setSelected(true);
		rb_got = new JRadioButtonPokedex("Possédé");
		rb_notGot = new JRadioButtonPokedex("Non possédé");
		ButtonGroup group = new ButtonGroup();
		group.add(rb_all);
		group.add(rb_got);
		group.add(rb_notGot);
		// Only SELECTED events sort; a switch inside the ButtonGroup fires a DESELECTED event on
		// the old button as well, which would otherwise sort twice.
		rb_all.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sortPoke();
				}
			}
		});
		rb_got.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sortPoke();
				}
			}
		});
		rb_notGot.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sortPoke();
				}
			}
		});

		JButton b_selectAll = new JButton("Sélectionner tout");
		b_selectAll.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int rep = JOptionPane.showConfirmDialog(UserInterface.getFrame(), "Cette action sélectionnera tous les Pokémon (et leurs formes) de la liste (votre sélection actuelle sera perdue), voulez-vous continuer?",
						"Confirmation", JOptionPane.OK_CANCEL_OPTION);
				if (rep == JOptionPane.OK_OPTION) {
					// Works on the displayed list only, so the current filters define which
					// entries are marked.
					for (int i = 0; i < a_pokemonsSorted.size(); i++) {
						if (a_pokemonsSorted.get(i).isAvailable()) {
							PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(a_pokemonsSorted.get(i).getId());
							pokemonCollection.setGot(true);
							// Each inner list of getA_got corresponds to one form, and the flags
							// set depend on the entry's flags in this exact order: only-female
							// sets index 1 alone (even if shiny); only-male sets 0, plus 1 if
							// shiny; ungendered sets 0, plus 1 if shiny; gendered non-shiny sets 0
							// and 1; gendered shiny sets 0 to 3.
							for (int j = 0; j < pokemonCollection.getA_got().size(); j++) {
								if (a_pokemonsSorted.get(i).isOnlyFemale()) {
									pokemonCollection.getA_got().get(j).set(1, true);
								} else if (a_pokemonsSorted.get(i).isOnlyMale() && !a_pokemonsSorted.get(i).isShiny()) {
									pokemonCollection.getA_got().get(j).set(0, true);
								} else if (a_pokemonsSorted.get(i).isOnlyMale() && a_pokemonsSorted.get(i).isShiny()) {
									pokemonCollection.getA_got().get(j).set(0, true);
									pokemonCollection.getA_got().get(j).set(1, true);
								} else if (!a_pokemonsSorted.get(i).isGendered() && !a_pokemonsSorted.get(i).isShiny()) {
									pokemonCollection.getA_got().get(j).set(0, true);
								} else if (!a_pokemonsSorted.get(i).isGendered() && a_pokemonsSorted.get(i).isShiny()) {
									pokemonCollection.getA_got().get(j).set(0, true);
									pokemonCollection.getA_got().get(j).set(1, true);
								} else if (a_pokemonsSorted.get(i).isGendered() && !a_pokemonsSorted.get(i).isShiny()) {
									pokemonCollection.getA_got().get(j).set(0, true);
									pokemonCollection.getA_got().get(j).set(1, true);
								} else {
									pokemonCollection.getA_got().get(j).set(0, true);
									pokemonCollection.getA_got().get(j).set(1, true);
									pokemonCollection.getA_got().get(j).set(2, true);
									pokemonCollection.getA_got().get(j).set(3, true);
								}
							}
						}
					}
					// Saves the trainer data, then re-sorts so that a "Possédé" or "Non possédé"
					// filter reflects the change immediately.
					SaveDresseurData.save();
					sortPoke();
					UserInterface.repaint();
				}
			}
		});

		JButton b_deselectAll = new JButton("Désélectionner tout");
		b_deselectAll.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int rep = JOptionPane.showConfirmDialog(UserInterface.getFrame(), "Cette action désélectionnera tous les Pokémon (et leurs formes) de la liste (votre sélection actuelle sera perdue), voulez-vous continuer?",
						"Confirmation", JOptionPane.OK_CANCEL_OPTION);
				if (rep == JOptionPane.OK_OPTION) {
					for (int i = 0; i < a_pokemonsSorted.size(); i++) {
						if (a_pokemonsSorted.get(i).isAvailable()) {
							PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(a_pokemonsSorted.get(i).getId());
							pokemonCollection.setGot(false);
							for (int j = 0; j < pokemonCollection.getA_got().size(); j++) {
								// Clears every flag of every form, unlike the select-all case,
								// which sets only the indices chosen by the flags.
								for (int k = 0; k < pokemonCollection.getA_got().get(j).size(); k++) {
									pokemonCollection.getA_got().get(j).set(k, false);
								}
							}
						}
					}
					SaveDresseurData.save();
					sortPoke();
					UserInterface.repaint();
				}
			}
		});

		JButton b_actu = new JButton("Rafraîchir l'affichage");
		b_actu.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				sortPoke();
			}
		});
		JButton b_reset = new JButton("<html>Remise<br>à zéro</html>");
		b_reset.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				boolean sorted = false;
				// setSelected does not fire the toggle's ActionListener, so the list is not
				// reversed here; the next sortPoke rebuilds it in the restored order.
				if (b_reverseSort.isSelected()) {
					b_reverseSort.setSelected(false);
				}
				if (b_contraireSort.isSelected()) {
					// doClick, unlike setSelected, runs the inverse toggle's listener, which puts
					// the normal labels back on the category items and sorts.
					b_contraireSort.doClick();
				}
				if (!m_filter.getText().equals(filter[0])) {
					// Setting the menu text directly is enough to change the category, since every
					// filter reads m_filter's text.
					m_filter.setText(filter[0]);
				}
				if (!m_sortBy.getText().equals("Id")) {
					m_sortBy.setText("Id");
				}
				// Changing a combo or radio selection fires its item listener, which already
				// sorts; sorted records this to avoid a second sort.
				if (c_typeA.getSelectedIndex() != 0) {
					c_typeA.setSelectedIndex(0);
					sorted = true;
				}
				if (c_typeB.getSelectedIndex() != 0) {
					c_typeB.setSelectedIndex(0);
					sorted = true;
				}
				if (c_region.getSelectedIndex() != 0) {
					c_region.setSelectedIndex(0);
					sorted = true;
				}
				if (!rb_all.isSelected()) {
					rb_all.setSelected(true);
					sorted = true;
				}
				// Needed when only the toggles, category or sort key changed, since those changes
				// fire no listener that sorts.
				if (!sorted) {
					sortPoke();
				}
			}
		});

		JLabel l_sortBy = new JLabel("Ordonner par");
		l_sortBy.setHorizontalAlignment(SwingConstants.CENTER);
		Dimension dimSort = new Dimension(150, 30);
		JMenuBar bar_sortBy = new JMenuBar();
		// Starts at "Id", which has no comparator in sortPoke, so the list keeps the order of
		// a_pokemons.
		m_sortBy = new JMenu("Id");
		m_sortBy.setPreferredSize(dimSort);
		JMenu m_stat = new JMenu("Stats");
		m_stat.setPreferredSize(dimSort);
		// The three stat keys live in a submenu of the sort menu.
		m_stat.setName("submenu");
		MenuItemPokedex jm_id = new MenuItemPokedex("Id", m_sortBy, dimSort);
		MenuItemPokedex jm_nom = new MenuItemPokedex("Noms", m_sortBy, dimSort);
		MenuItemPokedex jm_pc = new MenuItemPokedex("PC", m_sortBy, dimSort);
		MenuItemPokedex jm_att = new MenuItemPokedex("Attaque", m_sortBy, dimSort);
		MenuItemPokedex jm_def = new MenuItemPokedex("Défense", m_sortBy, dimSort);
		MenuItemPokedex jm_end = new MenuItemPokedex("Points de vie", m_sortBy, dimSort);
		m_sortBy.add(jm_id);
		m_sortBy.add(jm_nom);
		m_sortBy.add(jm_pc);
		m_stat.add(jm_att);
		m_stat.add(jm_def);
		m_stat.add(jm_end);
		m_sortBy.add(m_stat);
		bar_sortBy.add(m_sortBy);

		b_reverseSort = new JToggleButton("Inverser l'ordre");
		b_reverseSort.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Reverses the list already shown instead of sorting again; sortPoke then reverses
				// after every sort while the toggle is selected, so a click on [1, 2, 3] gives [3,
				// 2, 1] and later sorts still give [3, 2, 1] until the next click.
				Collections.reverse(a_pokemonsSorted);
				affPokemon();
			}
		});
		JLabel l_typeSort = new JLabel("Tri par type");
		l_typeSort.setHorizontalAlignment(SwingConstants.CENTER);
		c_typeA = new JComboBox<Type>();
		c_typeA.setRenderer(new RendererComboBoxType());
		// The filter combo for the first type skips the type whose label is "Aucun", while the
		// second one below lists every value; in both, index 0 is treated as no restriction.
		for (int i = 0; i < Type.values().length; i++) {
			if (!Type.values()[i].toString().equals("Aucun")) {
				c_typeA.addItem(Type.values()[i]);
			}
		}
		// Attached after the items are added, because adding the first item to an empty JComboBox
		// selects it and fires an item event that would otherwise call sortPoke before the other
		// controls exist.
		c_typeA.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sortPoke();
				}
			}
		});
		c_typeB = new JComboBox<Type>();
		c_typeB.setRenderer(new RendererComboBoxType());
		for (int i = 0; i < Type.values().length; i++) {
			c_typeB.addItem(Type.values()[i]);
		}
		c_typeB.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sortPoke();
				}
			}
		});
		JLabel l_cate = new JLabel("Catégorie");
		l_cate.setHorizontalAlignment(SwingConstants.CENTER);
		Dimension dimFilter = new Dimension(265, 30);

		// The category menu starts on "Disponible", which has no inverse, so the inverse toggle
		// starts disabled.
		m_filter = new JMenu(filter[0]);
		m_filter.setPreferredSize(dimFilter);
		MenuItemPokedex jm_dispo = new MenuItemPokedex(filter[0], m_filter, dimFilter);
		MenuItemPokedex jm_savage = new MenuItemPokedex(filter[1], m_filter, dimFilter);
		MenuItemPokedex jm_legendary = new MenuItemPokedex(filter[2], m_filter, dimFilter);
		MenuItemPokedex jm_shiny = new MenuItemPokedex(filter[3], m_filter, dimFilter);
		MenuItemPokedex jm_regional = new MenuItemPokedex(filter[4], m_filter, dimFilter);
		MenuItemPokedex jm_baby = new MenuItemPokedex(filter[5], m_filter, dimFilter);
		MenuItemPokedex jm_nest = new MenuItemPokedex(filter[6], m_filter, dimFilter);
		JMenu m_raid = new JMenu("Raids");
		m_raid.setPreferredSize(dimFilter);
		m_raid.setName("submenu");
		// Raid items are grouped under m_raid but still target m_filter, so picking one changes
		// the main category text.
		MenuItemPokedex jm_raidAll = new MenuItemPokedex(filter[7], m_filter, dimFilter);
		MenuItemPokedex jm_raid1 = new MenuItemPokedex(filter[8], m_filter, dimFilter);
		MenuItemPokedex jm_raid2 = new MenuItemPokedex(filter[9], m_filter, dimFilter);
		MenuItemPokedex jm_raid3 = new MenuItemPokedex(filter[10], m_filter, dimFilter);
		MenuItemPokedex jm_raid4 = new MenuItemPokedex(filter[11], m_filter, dimFilter);
		MenuItemPokedex jm_raid5 = new MenuItemPokedex(filter[12], m_filter, dimFilter);
		MenuItemPokedex jm_raidEX = new MenuItemPokedex(filter[13], m_filter, dimFilter);
		m_raid.add(jm_raidAll);
		m_raid.add(jm_raid1);
		m_raid.add(jm_raid2);
		m_raid.add(jm_raid3);
		m_raid.add(jm_raid4);
		m_raid.add(jm_raid5);
		m_raid.add(jm_raidEX);
		JMenu m_oeuf = new JMenu("Oeufs");
		m_oeuf.setPreferredSize(dimFilter);
		m_oeuf.setName("submenu");
		MenuItemPokedex jm_oeufAll = new MenuItemPokedex(filter[14], m_filter, dimFilter);
		MenuItemPokedex jm_oeuf2 = new MenuItemPokedex(filter[15], m_filter, dimFilter);
		MenuItemPokedex jm_oeuf5 = new MenuItemPokedex(filter[16], m_filter, dimFilter);
		MenuItemPokedex jm_oeuf10 = new MenuItemPokedex(filter[17], m_filter, dimFilter);
		m_oeuf.add(jm_oeufAll);
		m_oeuf.add(jm_oeuf2);
		m_oeuf.add(jm_oeuf5);
		m_oeuf.add(jm_oeuf10);
		m_filter.add(jm_dispo);
		m_filter.add(jm_savage);
		m_filter.add(jm_legendary);
		m_filter.add(jm_shiny);
		m_filter.add(jm_regional);
		m_filter.add(jm_baby);
		m_filter.add(jm_nest);
		m_filter.add(m_raid);
		m_filter.add(m_oeuf);
		JMenuBar bar_filter = new JMenuBar();
		bar_filter.add(m_filter);
		b_contraireSort = new JToggleButton("Inverser la catégorie");
		// Starts disabled because the initial category filter[0] has no inverse; sortPoke enables
		// or disables it afterwards.
		b_contraireSort.setEnabled(false);
		b_contraireSort.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only indices 1 to 7 and 14 have inverse labels, so only those items are swapped.
				changeItemFilter(jm_savage, 1, b_contraireSort.isSelected());
				changeItemFilter(jm_legendary, 2, b_contraireSort.isSelected());
				changeItemFilter(jm_shiny, 3, b_contraireSort.isSelected());
				changeItemFilter(jm_regional, 4, b_contraireSort.isSelected());
				changeItemFilter(jm_baby, 5, b_contraireSort.isSelected());
				changeItemFilter(jm_nest, 6, b_contraireSort.isSelected());
				changeItemFilter(jm_raidAll, 7, b_contraireSort.isSelected());
				changeItemFilter(jm_oeufAll, 14, b_contraireSort.isSelected());
				// While inverted, the raid tier, EX and egg distance items, which have no inverse,
				// cannot be picked.
				if (b_contraireSort.isSelected()) {
					jm_raid1.setEnabled(false);
					jm_raid2.setEnabled(false);
					jm_raid3.setEnabled(false);
					jm_raid4.setEnabled(false);
					jm_raid5.setEnabled(false);
					jm_raidEX.setEnabled(false);
					jm_oeuf2.setEnabled(false);
					jm_oeuf5.setEnabled(false);
					jm_oeuf10.setEnabled(false);
				} else {
					jm_raid1.setEnabled(true);
					jm_raid2.setEnabled(true);
					jm_raid3.setEnabled(true);
					jm_raid4.setEnabled(true);
					jm_raid5.setEnabled(true);
					jm_raidEX.setEnabled(true);
					jm_oeuf2.setEnabled(true);
					jm_oeuf5.setEnabled(true);
					jm_oeuf10.setEnabled(true);
				}
				// Re-sorts so the list follows the inverted or restored category right away.
				sortPoke();
			}
		});
		JLabel l_region = new JLabel("Tri par région");
		l_region.setHorizontalAlignment(SwingConstants.CENTER);
		c_region = new JComboBox<String>();
		c_region.setRenderer(new RendererComboBoxString(new Dimension(100, 30)));
		// "Toutes" is inserted before the regions, so it is index 0, the value read as "no region
		// filter".
		c_region.addItem("Toutes");
		for (int i = 0; i < Region.values().length; i++) {
			c_region.addItem(Region.values()[i].toString());
		}
		c_region.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sortPoke();
				}
			}
		});

		JPanel p_top = new JPanel();
		p_top.setBackground(UserInterface.getColorBlue());
		p_top.setLayout(new BorderLayout());

		JPanel p_pokeTop = new JPanel();
		p_pokeTop.setOpaque(false);
		p_pokeTop.setBorder(BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY), "Mon Pokédex", TitledBorder.CENTER, TitledBorder.ABOVE_TOP));
		p_pokeTop.setLayout(new GridBagLayout());
		JPanel p_filtre = new JPanel();
		p_filtre.setOpaque(false);
		p_filtre.setBorder(BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY), "Filtres", TitledBorder.CENTER, TitledBorder.ABOVE_TOP));
		p_filtre.setLayout(new GridBagLayout());
		final JPanel p_topPokedex = new JPanel();
		p_topPokedex.setOpaque(false);
		p_topPokedex.setLayout(new GridBagLayout());
		JPanel p_button = new JPanel();
		p_button.setOpaque(false);
		final BasicArrowButton b_reduce = new BasicArrowButton(BasicArrowButton.NORTH);
		b_reduce.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Hides or shows the whole filter header and points the arrow to show which action
				// the next click will do.
				if (p_topPokedex.isVisible()) {
					p_topPokedex.setVisible(false);
					b_reduce.setDirection(BasicArrowButton.SOUTH);
				} else {
					p_topPokedex.setVisible(true);
					b_reduce.setDirection(BasicArrowButton.NORTH);
				}
			}
		});
		b_reduce.setBackground(Color.LIGHT_GRAY);
		b_reduce.setText("Réduire");
		p_button.add(b_reduce);

		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(2, 5, 2, 5);
		p_pokeTop.add(rb_all, gc);
		gc.gridy++;
		p_pokeTop.add(rb_got, gc);
		gc.gridy++;
		p_pokeTop.add(rb_notGot, gc);
		gc.gridx++;
		gc.gridy = 0;
		p_pokeTop.add(b_selectAll, gc);
		gc.gridy++;
		p_pokeTop.add(b_deselectAll, gc);
		gc.gridy++;
		p_pokeTop.add(b_actu, gc);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 3;
		gc.fill = GridBagConstraints.BOTH;
		p_filtre.add(b_reset, gc);
		gc.gridx++;
		gc.gridheight = 1;
		p_filtre.add(l_sortBy, gc);
		gc.gridy++;
		p_filtre.add(bar_sortBy, gc);
		gc.gridy++;
		p_filtre.add(b_reverseSort, gc);
		gc.gridx++;
		gc.gridy = 0;
		p_filtre.add(l_typeSort, gc);
		gc.gridy++;
		p_filtre.add(c_typeA, gc);
		gc.gridy++;
		p_filtre.add(c_typeB, gc);
		gc.gridx++;
		gc.gridy = 0;
		p_filtre.add(l_cate, gc);
		gc.gridy++;
		p_filtre.add(bar_filter, gc);
		gc.gridy++;
		p_filtre.add(b_contraireSort, gc);
		gc.gridx++;
		gc.gridy = 0;
		p_filtre.add(l_region, gc);
		gc.gridy++;
		p_filtre.add(c_region, gc);
		// The "Nouveau Pokemon" button is only added in developer mode, under the region combo.
		if (UserInterface.getDEVMODE()) {
			JButton b_new = new JButton("Nouveau Pokemon");
			b_new.setForeground(Color.WHITE);
			b_new.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					addOrEditPokemon(null);
				}
			});
			b_new.setFont(UserInterface.getGrand());
			gc.gridy++;
			p_filtre.add(b_new, gc);
		}

		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(0, 5, 0, 5);
		p_topPokedex.add(p_pokeTop, gc);
		gc.gridx++;
		p_topPokedex.add(p_filtre, gc);
		p_top.add(p_topPokedex, BorderLayout.CENTER);
		p_top.add(p_button, BorderLayout.SOUTH);

		p_pokedex.setLayout(new BorderLayout());
		p_pokedex.add(p_top, BorderLayout.NORTH);
		p_pokedex.add(scroll_listePoke, BorderLayout.CENTER);

		// Must come last: sortPoke reads every radio button, combo, menu and toggle created above.
		loadPokedex();
		return p_pokedex;
	}

	/**
	 * Retourne la liste des pokémon
	 *
	 * @return la liste des pokémon
	 */
	public static ArrayList<PokemonData> getA_pokemons() {
		// Returns the live list, so callers see and change the same list that this class sorts and
		// edits.
		return a_pokemons;
	}

	/**
	 * Retourne le panel de la liste des pokémon
	 *
	 * @return le panel de la liste des pokémon
	 */
	public static JPanel getP_pokeList() {
		return p_pokeList;
	}

	/**
	 * Charge le pokédex
	 */
	public static void loadPokedex() {
		// The data is loaded first, then the grid is built from whatever a_pokemons then holds.
		LoadPokedex.load();
		sortPoke();
	}

	/**
	 * Trie les pokémon selon le paramètre choisis
	 */
	public static void sortPoke() {
		// Keeps the inverse toggle in line with the current category: on a category without an
		// inverse (0, 8 to 13, 15 to 17) the toggle is cleared and disabled, and on any other
		// category it is enabled again.
		if (b_contraireSort.isEnabled()) {
			if (m_filter.getText().equals(filter[0]) || m_filter.getText().equals(filter[8]) || m_filter.getText().equals(filter[9]) || m_filter.getText().equals(filter[10]) || m_filter.getText().equals(filter[11])
					|| m_filter.getText().equals(filter[12]) || m_filter.getText().equals(filter[13])
					|| m_filter.getText().equals(filter[15]) || m_filter.getText().equals(filter[16]) || m_filter.getText().equals(filter[17])) {
				if (b_contraireSort.isSelected()) {
					// doClick runs the toggle's listener, which restores the normal labels and
					// sorts once more before the button is disabled.
					b_contraireSort.doClick();
				}
				b_contraireSort.setEnabled(false);
			}
		} else {
			if (!b_contraireSort.isEnabled() && !m_filter.getText().equals(filter[0]) && !m_filter.getText().equals(filter[8]) && !m_filter.getText().equals(filter[9])
					&& !m_filter.getText().equals(filter[10]) && !m_filter.getText().equals(filter[11]) && !m_filter.getText().equals(filter[12])
					&& !m_filter.getText().equals(filter[13])
					&& !m_filter.getText().equals(filter[15]) && !m_filter.getText().equals(filter[16]) && !m_filter.getText().equals(filter[17])) {
				b_contraireSort.setEnabled(true);
			}
		}
		// The view is rebuilt from a_pokemons each time, so earlier reversals or removals do not
		// build up.
		a_pokemonsSorted.clear();
		addBasePoke();
		if (m_sortBy.getText().equals("Noms")) {
			Collections.sort(a_pokemonsSorted, new Comparator<PokemonData>() {

				@Override
				public int compare(PokemonData o1, PokemonData o2) {
					// Names are compared after Format.formatText, in ascending order.
					return Format.formatText(o1.getName()).compareTo(Format.formatText(o2.getName()));
				}
			});
		} else if (m_sortBy.getText().equals("PC")) {
			Collections.sort(a_pokemonsSorted, new Comparator<PokemonData>() {

				@Override
				public int compare(PokemonData o1, PokemonData o2) {
					// Both entries are compared by calcMaxCp with the argument 40, in descending
					// order: for values 2000 and 1500 the comparator returns -1, so 2000 comes
					// first.
					float change1 = o1.calcMaxCp(40);
					float change2 = o2.calcMaxCp(40);

					if (change1 == change2) {
						return 0;
					} else if (change1 > change2) {
						return -1;
					} else {
						return 1;
					}
				}
			});
		} else if (m_sortBy.getText().equals("Attaque")) {
			Collections.sort(a_pokemonsSorted, new Comparator<PokemonData>() {

				@Override
				public int compare(PokemonData o1, PokemonData o2) {
					// Attack is read as a float and sorted highest first; equal values return 0,
					// and Collections.sort keeps their current order, which is load order.
					float change1 = o1.getAttack();
					float change2 = o2.getAttack();

					if (change1 == change2) {
						return 0;
					} else if (change1 > change2) {
						return -1;
					} else {
						return 1;
					}
				}
			});
		} else if (m_sortBy.getText().equals("Défense")) {
			Collections.sort(a_pokemonsSorted, new Comparator<PokemonData>() {

				@Override
				public int compare(PokemonData o1, PokemonData o2) {
					// Defense is sorted highest first with the same three-way comparison.
					float change1 = o1.getDefense();
					float change2 = o2.getDefense();

					if (change1 == change2) {
						return 0;
					} else if (change1 > change2) {
						return -1;
					} else {
						return 1;
					}
				}
			});
		} else if (m_sortBy.getText().equals("Points de vie")) {
			Collections.sort(a_pokemonsSorted, new Comparator<PokemonData>() {

				@Override
				public int compare(PokemonData o1, PokemonData o2) {
					// Uses calcPVMax rather than the raw stamina value, again highest first.
					float change1 = o1.calcPVMax();
					float change2 = o2.calcPVMax();

					if (change1 == change2) {
						return 0;
					} else if (change1 > change2) {
						return -1;
					} else {
						return 1;
					}
				}
			});
		}
		// Applied after sorting so the reverse toggle works with any sort key, including "Id".
		if (b_reverseSort.isSelected()) {
			Collections.reverse(a_pokemonsSorted);
		}
		// The final list is handed to affPokemon, which redraws the grid.
		affPokemon();
	}
}
