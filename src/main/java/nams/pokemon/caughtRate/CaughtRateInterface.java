/*
 * Builds a screen for recording how many of each Pokémon were seen and how many were caught, and
 * for listing catch rates. The user picks an entry in the Selecteur and types counts into p_info.
 * calcul then writes them into the PokemonCollection from StatsInterface.getDresseurData(), saves
 * through SaveDresseurData, shows the rate and calls sort, which rebuilds the list below from the
 * Pokedex using the chosen filter. All widgets are static fields set by createCaughtRateInterface,
 * so it must run before calcul, setValue or sort. A selected entry with id 0 takes the reset path,
 * which hides the input controls.
 */
package nams.pokemon.caughtRate;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import nams.pokemon.UserInterface;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.Selecteur;
import nams.pokemon.component.renderer.RendererComboBoxString;
import nams.pokemon.data.pokemon.PokemonCollection;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.loadandsave.SaveDresseurData;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.stats.StatsInterface;

public class CaughtRateInterface {
	
	/**
	 * Root panel; its paintComponent reads the panel's own size to tile the background.
	 */
	private static JPanel p_caughtRate;

	private static Selecteur selecteur;
	private static JComboBox<String> c_filter;
	private static JPanel p_info;
	private static JTextField t_see;
	private static JTextField t_caught;
	private static JLabelStats l_pourT;
	/**
	 * Receives the title and the result cells; sort empties and refills it on each call.
	 */
	private static JPanel p_list;
	
	/**
	 * Scratch list rebuilt by every sort call; it holds only the rows currently shown.
	 */
	private static ArrayList<CaughtRateValues> a_caught;
	
	/**
	 * Called by the focus listeners of both fields and by setValue, so it runs whenever either
	 * field loses focus.
	 */
	private static void calcul(){
		PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
		PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(p.getId());
		if(p.getId() != 0) {
			p_info.setOpaque(true);
			// Makes every label, text field and button in p_info visible again, undoing reset.
			for (int i = 0; i < p_info.getComponentCount(); i++) {
				if(p_info.getComponent(i) instanceof JLabel) {
					JLabel label = (JLabel) p_info.getComponent(i);
					label.setVisible(true);
				}else if (p_info.getComponent(i) instanceof JTextField) {
					JTextField field = (JTextField) p_info.getComponent(i);
					field.setVisible(true);
				}else if (p_info.getComponent(i) instanceof JButton) {
					JButton button = (JButton) p_info.getComponent(i);
					button.setVisible(true);
				}
			}
			
			// The two parses are separate steps. With seen "12" and caught "abc", seen is stored
			// as 12 before the exception. Both fields are then refilled from the collection,
			// showing 12 and the stored caught count, and a dialog reports the bad number.
			try {
				pokemonCollection.setSee(Integer.parseInt(t_see.getText()));
				pokemonCollection.setCaught(Integer.parseInt(t_caught.getText()));
			} catch (NumberFormatException e) {
				t_see.setText(String.valueOf(pokemonCollection.getSee()));
				t_caught.setText(String.valueOf(pokemonCollection.getCaught()));
				JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide");
			}
			// The save comes after the try block, so it happens on every call with a non-zero id,
			// even when the input was rejected.
			SaveDresseurData.save();
			
			l_pourT.setText(pokemonCollection.calcCaughtRate()+"%");
			
			// The list is rebuilt so the edited entry moves to its new place in the order.
			sort();
		}
		else {
			reset();
		}
	} 
	
	
	public static JPanel createCaughtRateInterface() {
		p_caughtRate = new JPanel() {
			protected void paintComponent(Graphics g) {
				int i = 0;
				int j = 0;
				while(true) {
					// Tiles the background image using tiles the size of
					// UserInterface.getBounds(), going down one column and then moving to the
					// next. With bounds 800x600 and a 1000x1300 panel, rows start at 0, 600 and
					// 1200 and columns at 0 and 800, so six tiles are drawn.
					g.drawImage(new ImageIcon(CaughtRateInterface.class.getResource("/img/font.jpg")).getImage(), (int) UserInterface.getBounds().getWidth()*j, (int) UserInterface.getBounds().getHeight()*i, (int) UserInterface.getBounds().getWidth(), (int) UserInterface.getBounds().getHeight(), null);
					i++;
					if(!(UserInterface.getBounds().getHeight()*i < p_caughtRate.getHeight())) {
						j++;
						i = 0;
						if(!(UserInterface.getBounds().getWidth()*j < p_caughtRate.getWidth())) {
							break;
						}
					}
				}
			}
		};
		
		JPanel p_selecteur = new JPanel();
		p_selecteur.setBackground(UserInterface.getColorBlue());
		selecteur = new Selecteur();
			
		c_filter = new JComboBox<String>();
		c_filter.setRenderer(new RendererComboBoxString(new Dimension(180, 30)));
		// Each filter string is compared literally in sort, so renaming an item here needs the
		// same change there.
		c_filter.addItem("Possédé");
		c_filter.addItem("Existe en sauvage");
		c_filter.addItem("Présent en raid");
		c_filter.addItem("Légendaire");
		c_filter.addItem("Existe en chromatique");
		c_filter.addItem("Existe dans un oeuf");
		
		c_filter.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only the SELECTED half of a selection change re-sorts, so the list is rebuilt
				// once per change and not again for the deselected item.
				if(e.getStateChange() == ItemEvent.SELECTED) {
					sort();	
					UserInterface.repaint();
				}
			}
		});
		
		p_info = new JPanel();
		p_info.setBackground(UserInterface.getColorBlue());
		p_info.setPreferredSize(new Dimension(250, 120));
		
		Dimension dimL = new Dimension(120, 30);
		Dimension dimT = new Dimension(100, 30);
		
		JLabelStats l_see = new JLabelStats("Vues", dimL);
		JLabelStats l_caught = new JLabelStats("Capturés", dimL);
		JLabelStats l_pour = new JLabelStats("Pourcentage", dimL);
		
		t_see = new JTextField("0");
		t_see.setPreferredSize(dimT);
		
		t_caught = new JTextField("0");
		t_caught.setPreferredSize(dimT);
		
		l_pourT = new JLabelStats("0.00%", dimT);

		JButton b_next = new JButton("Suivant");
		b_next.setPreferredSize(new Dimension(230, 30));
		
		t_see.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				calcul();
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});
		
		t_see.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				// Enter moves focus to the caught field; the focus loss then runs calcul for the
				// seen count.
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					t_caught.requestFocus();
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
			
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
		});
		
		t_caught.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				calcul();
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});
		
		t_caught.addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				// Enter moves focus to the Next button, which likewise triggers calcul through
				// focusLost.
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					b_next.requestFocus();
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		
		b_next.addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				// Enter on the button moves to the next entry unless the last one is selected,
				// then returns focus to the seen field so the next counts can be typed straight
				// away.
				if(e.getKeyCode() == KeyEvent.VK_ENTER && selecteur.getC_nameOfPoke().getSelectedIndex() != selecteur.getC_nameOfPoke().getItemCount() - 1){
					selecteur.getC_nameOfPoke().setSelectedIndex(selecteur.getC_nameOfPoke().getSelectedIndex()+1);
					t_see.requestFocus();
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		
		b_next.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A click does the same as Enter; on the last entry nothing happens.
				if(selecteur.getC_nameOfPoke().getSelectedIndex() != selecteur.getC_nameOfPoke().getItemCount() - 1){
					selecteur.getC_nameOfPoke().setSelectedIndex(selecteur.getC_nameOfPoke().getSelectedIndex()+1);
					t_see.requestFocus();
				}
			}
		});
		
		p_list = new JPanel();
		p_list.setOpaque(false);
		p_list.setLayout(new GridBagLayout());
		
		a_caught = new ArrayList<>();
		
		
		GridBagConstraints gc = new GridBagConstraints();
		
		p_selecteur.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		// The selector spans two rows, which leaves the filter in the top cell of column 1.
		gc.gridheight = 2;
		p_selecteur.add(selecteur, gc);
		gc.gridx = 1;
		gc.gridheight = 1;
		p_selecteur.add(c_filter, gc);
		
		
		p_info.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		p_info.add(l_see, gc);
		gc.gridx = 1;
		p_info.add(t_see, gc);
		gc.gridx = 0;
		gc.gridy = 1;
		p_info.add(l_caught, gc);
		gc.gridx = 1;
		p_info.add(t_caught, gc);
		gc.gridx = 0;
		gc.gridy = 2;
		p_info.add(l_pour, gc);
		gc.gridx = 1;
		p_info.add(l_pourT, gc);
		gc.gridx = 0;
		gc.gridy = 3;
		// The Next button spans both columns under the label and value pairs.
		gc.gridwidth = 2;
		p_info.add(b_next, gc);
		
		JPanel p_top = new JPanel();
		p_top.setOpaque(false);
		p_top.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		p_top.add(p_selecteur, gc);
		gc.gridx = 1;
		p_top.add(p_info, gc);
		
		p_caughtRate.setLayout(new BorderLayout());
		p_caughtRate.add(p_top, BorderLayout.NORTH);
		p_caughtRate.add(p_list, BorderLayout.CENTER);
		
		// Starts with the input controls hidden and the list built for the first filter, Possédé.
		reset();
		sort();

		return p_caughtRate;
	}
	
	/**
	 * Restores the default texts and hides every label, text field and button in p_info, and also
	 * turns off its opaque background.
	 */
	private static void reset(){
		t_see.setText("0");
		t_caught.setText("0");
		l_pourT.setText("0.00%");
		p_info.setOpaque(false);
		for (int i = 0; i < p_info.getComponentCount(); i++) {
			if(p_info.getComponent(i) instanceof JLabel) {
				JLabel label = (JLabel) p_info.getComponent(i);
				label.setVisible(false);
			}else if (p_info.getComponent(i) instanceof JTextField) {
				JTextField field = (JTextField) p_info.getComponent(i);
				field.setVisible(false);
			}else if (p_info.getComponent(i) instanceof JButton) {
				JButton button = (JButton) p_info.getComponent(i);
				button.setVisible(false);
			}
		}
	}
	
	/**
	 * Loads the stored counts for the selected entry into both fields, then runs calcul, which
	 * parses them back, saves, and refreshes the rate and the list.
	 */
	public static void setValue() {
		PokemonData p = (PokemonData) selecteur.getC_nameOfPoke().getSelectedItem();
		PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(p.getId());
		if(p.getId() == 0) {
			reset();
		}
		else {
			t_see.setText(String.valueOf(pokemonCollection.getSee()));
			t_caught.setText(String.valueOf(pokemonCollection.getCaught()));
			calcul();
		}
	}
	
	private static void sort() {
		p_list.removeAll();
		a_caught.clear();
		
		// Each Pokedex entry is added at most once: the else-if chain checks the current filter
		// text first, and every branch also requires isAvailable.
		for (int i = 0; i < Pokedex.getA_pokemons().size(); i++) {
			
			PokemonData p = Pokedex.getA_pokemons().get(i);
			PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(p.getId());
			
			if (c_filter.getSelectedItem().toString().equals("Possédé") && pokemonCollection.isGot() && p.isAvailable()) {
				a_caught.add(new CaughtRateValues(p.getName(), pokemonCollection.getSee(), pokemonCollection.getCaught(), pokemonCollection.calcCaughtRate()));
			}
			
			else if (c_filter.getSelectedItem().toString().equals("Existe en sauvage") && p.isAvailableSavage() && p.isAvailable()) {
				a_caught.add(new CaughtRateValues(p.getName(), pokemonCollection.getSee(), pokemonCollection.getCaught(), pokemonCollection.calcCaughtRate()));
			}
			
			else if (c_filter.getSelectedItem().toString().equals("Présent en raid") && p.isRaid() && p.isAvailable()) {
				a_caught.add(new CaughtRateValues(p.getName(), pokemonCollection.getSee(), pokemonCollection.getCaught(), pokemonCollection.calcCaughtRate()));
			}
			
			else if (c_filter.getSelectedItem().toString().equals("Légendaire") && p.isLegendary() && p.isAvailable()) {
				a_caught.add(new CaughtRateValues(p.getName(), pokemonCollection.getSee(), pokemonCollection.getCaught(), pokemonCollection.calcCaughtRate()));
			}
			
			else if (c_filter.getSelectedItem().toString().equals("Existe en chromatique") && p.isShiny() && p.isAvailable()) {
				a_caught.add(new CaughtRateValues(p.getName(), pokemonCollection.getSee(), pokemonCollection.getCaught(), pokemonCollection.calcCaughtRate()));
			}
			
			else if (c_filter.getSelectedItem().toString().equals("Existe dans un oeuf") && p.isEgg() && p.isAvailable()) {
				a_caught.add(new CaughtRateValues(p.getName(), pokemonCollection.getSee(), pokemonCollection.getCaught(), pokemonCollection.calcCaughtRate()));
			}
		}
		
		// Sorting happens in two passes: first by seen count, descending, then by getPour,
		// descending. Collections.sort is stable, so equal getPour values stay in seen order. For
		// getPour/seen pairs 50/10, 80/5 and 50/20, the result is 80/5, 50/20, 50/10.
		Collections.sort(a_caught, new Comparator<CaughtRateValues>() {
			@Override
			public int compare(CaughtRateValues o1, CaughtRateValues o2) {
				float change1 = o1.getSee();
			    float change2 = o2.getSee();
			    if (change1 == change2) {
			        return 0;
			    }
			    if (change1 < change2) {
			        return 1;
			    }
			    return -1;
			}
		});
		
		Collections.sort(a_caught, new Comparator<CaughtRateValues>() {
			@Override
			public int compare(CaughtRateValues o1, CaughtRateValues o2) {
				float change1 = o1.getPour();
			    float change2 = o2.getPour();
			    if (change1 == change2) {
			        return 0;
			    }
			    if (change1 < change2) {
			        return 1;
			    }
			    return -1;
			}
		});
		
		GridBagConstraints gc = new GridBagConstraints();
		
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.insets = new Insets(0, 3, 0, 3);
		p_list.add(CaughtRateModule.createTitle(), gc);
		
		// Entries fill columns top to bottom and move to a new column each time gridy reaches
		// maxY. With 10 entries maxY is 2: the first column, below the title at row 0, holds rows
		// 1 and 2, and later columns hold rows 0 to 2. With fewer than 4 entries maxY is 0, which
		// gridy never equals after the title, so all entries stay in column 0.
		int maxY = a_caught.size() / 4;
		gc.gridy++;
		for (int i = 0; i < a_caught.size(); i++) {
			p_list.add(CaughtRateModule.createModuleCaughtRate(a_caught.get(i)), gc);
			if(gc.gridy == maxY) {
				gc.gridx++;
				gc.gridy = 0;
			}
			else {
				gc.gridy++;
			}
		}
	}
}
