/*
 * Builds a Swing panel that shows an evolution chain from left to right. getModuleEvo sorts the
 * given Pokémon by evolution stage 0, 1 or 2 and renders each as a ModuleImage in one column per
 * stage. Between stages it adds blue connector panels showing the candy cost and, when an
 * evolution item is required, that item's icon. Everything is then placed in a single
 * GridBagLayout row. If loading an evolution-item icon throws NullPointerException, the method
 * returns null instead of a panel.
 */
package nams.pokemon.pokedex;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.constant.EvolutionItems;
import nams.pokemon.data.pokemon.PokemonData;

public class ModulePokemonEvolution {

	/**
	 * Half the height of dimTot, so a candy label and an item label stacked together fill exactly
	 * one 100x240 connector slot.
	 */
	private static final Dimension dimPetit = new Dimension(100, 120);
	private static final Dimension dimTot = new Dimension(100, 240);

	/**
	 * Requires at least one stage-0 entry, because a_stade0.get(0) is read unconditionally.
	 * Entries whose stage is not 0, 1 or 2 fall through the switch and are not displayed.
	 */
	public static JPanel getModuleEvo(ArrayList<PokemonData> a_pokemonData) {
		JPanel p_poke = new JPanel();
		p_poke.setOpaque(false);

		ArrayList<PokemonData> a_stade0 = new ArrayList<PokemonData>();
		ArrayList<PokemonData> a_stade1 = new ArrayList<PokemonData>();
		ArrayList<PokemonData> a_stade2 = new ArrayList<PokemonData>();

		for (int i = 0; i < a_pokemonData.size(); i++) {
			PokemonData pokemonData = a_pokemonData.get(i);
			switch (pokemonData.getEvoStade()) {
			case 0:
				a_stade0.add(pokemonData);
				break;
			case 1:
				a_stade1.add(pokemonData);
				break;
			case 2:
				a_stade2.add(pokemonData);
				break;
			}
		}

		p_poke.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();

		JPanel p_0 = new JPanel();
		p_0.setOpaque(false);
		p_0.setLayout(new GridLayout(a_stade0.size(), 1));
		JPanel p_1 = new JPanel();
		p_1.setOpaque(false);
		p_1.setLayout(new GridLayout(a_stade1.size(), 1));
		JPanel p_2 = new JPanel();
		p_2.setOpaque(false);
		p_2.setLayout(new GridLayout(a_stade2.size(), 1));
		JPanel p_01 = new JPanel();
		p_01.setBackground(UserInterface.getColorBlue());
		JPanel p_12 = new JPanel();
		p_12.setBackground(UserInterface.getColorBlue());

		for (int i = 0; i < a_stade0.size(); i++) {
			p_0.add(new ModuleImage().getModImg(a_stade0.get(i), "Id"));
		}
		// A candy cost of -1 marks a base form that does not evolve, so no 0→1 connector content
		// is built and p_01 is later left out of the row.
		if (a_stade0.get(0).getCandyToEvolveInt() == -1) {

		} else {
			// Builds one connector cell per evolution name of the first base form. For example,
			// three evolution names give p_01 three rows, which line up with three stage-1 images.
			for (int i = 0; i < a_stade0.get(0).getA_evolutionName().size(); i++) {
				// AAUCUN means no item: that branch shows only the candy label at full dimTot
				// height. Otherwise a small candy label is stacked over a small item label.
				if (!a_stade0.get(0).getA_evolutionItem().get(i).equals(EvolutionItems.AAUCUN.toString())) {
					JLabel l_01 = new JLabel(a_stade0.get(0).getCandyToEvolve());
					l_01.setPreferredSize(dimPetit);
					l_01.setHorizontalAlignment(SwingConstants.CENTER);
					try {
						// The candy icon file is chosen by the base form's id; if scaling throws
						// NullPointerException, inconnu.png is used instead.
						l_01.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + a_stade0.get(0).getId() + ".png", 50, 50)));
					} catch (NullPointerException e) {
						l_01.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png", 50, 50)));
					}
					JLabel l_01E = new JLabel();
					l_01E.setHorizontalAlignment(SwingConstants.CENTER);
					l_01E.setPreferredSize(dimPetit);
					try {
						// The item file name is lowercased, é and è become e, and spaces become
						// underscores; for example "Pierre Lune" maps to pierre_lune.png.
						l_01E.setIcon(new ImageIcon(ImageScaling.scale("/img/evolutionItems/" + a_stade0.get(0).getA_evolutionItem().get(i).toLowerCase().replace("é", "e").replaceAll("è", "e").replace(" ", "_") + ".png", 50, 50)));
					} catch (NullPointerException e) {
						// Abandons the whole module, discarding every panel built so far.
						return null;
					}
					p_01.setLayout(new GridLayout(a_stade0.get(0).getA_evolutionName().size(), 1));
					JPanel p_a = new JPanel();
					p_a.setOpaque(false);
					p_a.setPreferredSize(dimTot);
					p_a.add(l_01);
					p_a.add(l_01E);
					p_01.add(p_a);
				} else {
					JLabel l_01 = new JLabel(a_stade0.get(0).getCandyToEvolve());
					l_01.setPreferredSize(dimTot);
					l_01.setHorizontalAlignment(SwingConstants.CENTER);
					try {
						l_01.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + a_stade0.get(0).getId() + ".png", 50, 50)));
					} catch (NullPointerException e) {
						l_01.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png", 50, 50)));
					}
					JPanel p_a = new JPanel();
					p_a.setOpaque(false);
					p_a.setPreferredSize(dimTot);
					p_a.add(l_01);
					p_01.setLayout(new GridLayout(a_stade0.get(0).getA_evolutionName().size(), 1));
					p_01.add(p_a);
				}
			}
		}
		if (a_stade1.size() != 0) {
			for (int i = 0; i < a_stade1.size(); i++) {
				p_1.add(new ModuleImage().getModImg(a_stade1.get(i), "Id"));
			}
		}
		if (a_stade2.size() != 0) {
			for (int i = 0; i < a_stade2.size(); i++) {
				p_2.add(new ModuleImage().getModImg(a_stade2.get(i), "Id"));
			}
			// The 1→2 connector depends on the first stage-1 entry's candy cost, so stage 1 must
			// be non-empty whenever stage 2 is.
			if (a_stade1.get(0).getCandyToEvolveInt() == -1) {

			} else {
				// j runs over the base form's evolution names but indexes a_stade1. This assumes
				// there is one stage-1 entry per base evolution, in the same order.
				for (int j = 0; j < a_stade0.get(0).getA_evolutionName().size(); j++) {
					for (int i = 0; i < a_stade1.get(j).getA_evolutionName().size(); i++) {
						if (!a_stade1.get(j).getA_evolutionItem().get(i).equals(EvolutionItems.AAUCUN.toString())) {
							JLabel l_12 = new JLabel(a_stade1.get(j).getCandyToEvolve());
							l_12.setPreferredSize(dimPetit);
							l_12.setHorizontalAlignment(SwingConstants.CENTER);
							try {
								// The candy icon here also uses the stage-0 id, so the whole
								// family shows the base form's candy image.
								l_12.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + a_stade0.get(0).getId() + ".png", 50, 50)));
							} catch (NullPointerException e) {
								l_12.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png", 50, 50)));
							}
							JLabel l_12E = new JLabel();
							l_12E.setHorizontalAlignment(SwingConstants.CENTER);
							l_12E.setPreferredSize(dimPetit);
							try {
								l_12E.setIcon(new ImageIcon(ImageScaling.scale("/img/evolutionItems/" + a_stade1.get(j).getA_evolutionItem().get(i).toLowerCase().replace("é", "e").replaceAll("è", "e").replace(" ", "_") + ".png", 50, 50)));
							} catch (NullPointerException e) {
								return null;
							}
							// The row count is the larger of the base form's and the first stage-1
							// form's evolution counts, so every item cell gets its own row.
							p_12.setLayout(new GridLayout(Math.max(a_stade0.get(0).getA_evolutionName().size(), a_stade1.get(0).getA_evolutionName().size()), 1));
							JPanel p_a = new JPanel();
							p_a.setOpaque(false);
							p_a.setPreferredSize(dimTot);
							p_a.add(l_12);
							p_a.add(l_12E);
							p_12.add(p_a);
							
						} else {
							JPanel p_a = new JPanel();
							p_a.setOpaque(false);
							p_a.setPreferredSize(dimTot);
							JLabel l_12 = new JLabel(a_stade1.get(j).getCandyToEvolve());
							l_12.setPreferredSize(dimTot);
							l_12.setHorizontalAlignment(SwingConstants.CENTER);
							try {
								l_12.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + a_stade0.get(0).getId() + ".png", 50, 50)));
							} catch (NullPointerException e) {
								l_12.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png", 50, 50)));
							}
							p_a.add(l_12);
							// In the no-item branch, the row count follows the base form's
							// evolution count alone.
							p_12.setLayout(new GridLayout(a_stade0.get(0).getA_evolutionName().size(), 1));
							p_12.add(p_a);
						}
					}
				}
			}
		}

		// Columns are added in the order p_0, p_01, p_1, p_12, p_2. gridx advances only when a
		// connector is actually added, so a skipped connector leaves no empty column.
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.CENTER;
		gc.insets = new Insets(2, 0, 2, 0);
		p_poke.add(p_0, gc);
		if (a_stade0.get(0).getCandyToEvolveInt() != -1) {
			gc.gridx++;
			p_poke.add(p_01, gc);
		}
		// p_1 and p_2 are always added, even when their stage is empty, and then occupy an empty
		// cell.
		gc.gridx++;
		p_poke.add(p_1, gc);
		if (a_stade1.size() != 0) {
			if (a_stade1.get(0).getCandyToEvolveInt() != -1) {
				gc.gridx++;
				p_poke.add(p_12, gc);
			}
		}
		gc.gridx++;
		p_poke.add(p_2, gc);

		return p_poke;
	}
}
