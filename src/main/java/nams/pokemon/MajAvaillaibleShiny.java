/*
 * Loads the Pokédex JSON array into a static list and shows a scrollable Swing window with one row
 * for each form of each Pokémon, where the form name, availability and shiny flags can be edited.
 * Each row's listeners write straight into the shared PokemonData objects, so the list in memory
 * is always the one being edited. The Save button writes that whole list back as JSON. The Pokédex
 * must be loaded before any row is built, and when nothing is loaded no window opens at all.
 */
package nams.pokemon;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import nams.pokemon.data.pokemon.PokemonData;

public class MajAvaillaibleShiny {

	/**
	 * Filled once by loadPokedex, changed in place by the row listeners, and written out whole by
	 * savePokedex.
	 */
	private static final ArrayList<PokemonData> a_pokemonData = new ArrayList<>();
	
	public static void main(String[] args) {
		loadPokedex();
		if (a_pokemonData.isEmpty()) // Pokédex non lu : pas de fenêtre qui l'écraserait par une liste vide
			return;
		
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		JPanel p_tot = new JPanel();
		p_tot.setLayout(new GridBagLayout());
		p_tot.setOpaque(false);
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0; gc.gridy = 0;
		gc.gridwidth = 1; gc.gridheight = 1;
		
		// Each form gets its own row in a single column, because gridy grows by one per form. For
		// example, a Pokémon with 3 forms followed by one with 1 form fills rows 0–2 and then row
		// 3.
		for (int i = 0; i < a_pokemonData.size(); i++) {
			for (int j = 0; j < a_pokemonData.get(i).getFormNumber(); j++) {
				p_tot.add(getPokePanel(a_pokemonData.get(i), j), gc);
				gc.gridy++;
			}
		}
		
		JScrollPane scrool = new JScrollPane(p_tot);
		scrool.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrool.setOpaque(false);
		scrool.getViewport().setOpaque(false);
		scrool.setBorder(BorderFactory.createEmptyBorder());
		scrool.setViewportBorder(null);
		// Scrolls 20 pixels per arrow or wheel step instead of the default single pixel.
		scrool.getVerticalScrollBar().setUnitIncrement(20);
		scrool.getHorizontalScrollBar().setUnitIncrement(20);
		
		JButton b_save = new JButton("Sauvegarder");
		
		b_save.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Writes the list as it stands in memory, so it includes every edit the row
				// listeners have already applied.
				savePokedex();
			}
		});
		
		frame.add(scrool, BorderLayout.CENTER);
		frame.add(b_save, BorderLayout.SOUTH);
		
		frame.pack();
		frame.setVisible(true);
	}
	
	
	
	/**
	 * Builds the row for form index form; every control captures pokemonData and form, so it reads
	 * and writes only that one slot of the per-form lists.
	 */
	private static JPanel getPokePanel(final PokemonData pokemonData, final int form) {
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		
		// L'image
		JLabel l_img = new JLabel();
		try {
			// The image is scaled to 50×50 so every row has the same height.
			l_img.setIcon(new ImageIcon(ImageScaling.scale(pokemonData.getImgForm(false, false, form), 50, 50)));
		} catch (Exception e) {
			// When the image fails, the name, the form and the image value are printed, and the
			// row is still built with an empty label.
			System.out.println(pokemonData.getName() + " - " + form);
			System.out.println(pokemonData.getImgForm(false, false, form));
			e.printStackTrace();
		}
		// Reserves the 50×50 space even when no icon was set, so the columns stay aligned.
		l_img.setPreferredSize(new Dimension(50, 50));
		
		// Le nom de la forme
		final JTextField t_name = new JTextField(pokemonData.getA_formName().get(form));
		t_name.setPreferredSize(new Dimension(150, 50));
		
		// The typed name reaches the data only when the field loses focus, not on each keystroke.
		t_name.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				pokemonData.setFormName(form, t_name.getText());
			}
			
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		
		// Est disponible
		final JCheckBox cb_available = new JCheckBox("Disponible");
		cb_available.setSelected(pokemonData.isAvailable(form));
		
		// Fires on every toggle and stores the box's current state as this form's availability.
		cb_available.addItemListener(new ItemListener() {
		

			@Override
			public void itemStateChanged(ItemEvent e) {
				pokemonData.setAvailable(form, cb_available.isSelected());
			}
		});
		
		// Possède la form chromatique
		final JCheckBox cb_shiny = new JCheckBox("Disponible en chromatique");
		cb_shiny.setSelected(pokemonData.isShiny(form));
		
		// Same pattern as availability, but it stores the shiny flag for this form.
		cb_shiny.addItemListener(new ItemListener() {
		

			@Override
			public void itemStateChanged(ItemEvent e) {
				pokemonData.setShinyForm(form, cb_shiny.isSelected());
			}
		});
		
		// Ajoute le tout
		panel.setLayout(new GridBagLayout());
		// Lays out image, name, availability and shiny in columns 0 to 3 of a single row.
		GridBagConstraints gc = new GridBagConstraints();
		
		gc.gridx = 0; gc.gridy = 0;
		gc.gridheight = 1; gc.gridwidth = 1;
		
		panel.add(l_img, gc);
		gc.gridx++;
		panel.add(t_name, gc);
		
		gc.gridx++;
		panel.add(cb_available, gc);
		gc.gridx++;
		panel.add(cb_shiny, gc);
		return panel;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////// POKEDEX ////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Load the pokedex
	 */
	private static void loadPokedex() {
		Gson gson = new Gson();
		try {
			// Looks the file up on the classpath from its root because of the leading slash. A
			// null stream means it was not found, and it is turned into FileNotFoundException to
			// reach the matching dialog.
			InputStream in = MajPokedex.class.getResourceAsStream("/data/pokedex.don");
			if (in == null)
				throw new FileNotFoundException("/data/pokedex.don");

			JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));

			// The top level must be a JSON array, and each element is turned into one PokemonData
			// by Gson, keeping the file's order.
			JsonArray pokemonList = new JsonParser().parse(reader).getAsJsonArray();
			for (int i = 0; i < pokemonList.size(); i++) {
				a_pokemonData.add(gson.fromJson(pokemonList.get(i), PokemonData.class));
			}

			reader.close();
		} catch (FileNotFoundException e) {
			// Identifie l'erreur
			JOptionPane.showMessageDialog(null, "Fichier non trouvé (LoadPokedex)");
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Erreur de lecture du fichier (LoadPokedex)");
		}
	}

	/**
	 * Sauvegarde le pokédex
	 */
	private static void savePokedex() {
		// Writes to a path relative to the working directory, not the classpath location it was
		// read from, and replaces any existing file. The stream is closed by try-with-resources.
		try (FileOutputStream writer = new FileOutputStream("data/pokedex.don");) {
			Gson gson = new Gson();
			// Produces a JSON array of the same shape that loadPokedex reads back.
			String jsonString = gson.toJson(a_pokemonData);
			byte[] utf8JsonString = jsonString.getBytes("UTF-8");
			writer.write(utf8JsonString);
			writer.flush();

		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erreur lecture fichier 1 (SavePokedex)");
		}		
	}
}
