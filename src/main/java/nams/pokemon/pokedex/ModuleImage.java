/*
 * Builds one Pokédex card panel for a Pokémon, plus a separate window listing its forms, and keeps
 * both in step with the trainer's collection. getModImg is the entry point. It counts owned
 * variant slots from the collection's per-form flag lists and fills the form window with tiles
 * from getFormImg, placed by checkGC. It then creates the variant selector labels through
 * getImgGender and lays out the header, selectors, main image, form counter and type icons. Clicks
 * on the main image or on a form tile flip flags in the shared PokemonCollection, then call
 * SaveDresseurData.save and StatsInterface.calcul. The widgets that listeners need are kept in
 * instance fields, so a second getModImg call on the same instance replaces what earlier listeners
 * read.
 */
package nams.pokemon.pokedex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import nams.pokemon.Format;
import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.constant.Type;
import nams.pokemon.data.pokemon.PokemonCollection;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.loadandsave.SaveDresseurData;
import nams.pokemon.stats.StatsInterface;

/**
 * Holds the widgets of one card that listeners built in getModImg still use after it returns,
 * along with the owned and total variant counts shown on the card.
 */
public class ModuleImage {
	/**
	 * Form window. getModImg builds it, hides it rather than disposing it on close, and shows it
	 * again on each button-3 press on the main image.
	 */
	private JFrame f_form;
	/**
	 * Counter label under the main image, showing formGot/formMax. It is rewritten only when the
	 * form window closes.
	 */
	private JLabel l_form;
	/**
	 * Main picture of the card. The variant selectors swap its icon, and button-1 presses recolor
	 * it.
	 */
	private JLabel l_imgPoke;
	/**
	 * Variant selectors for plain male (or genderless), female, shiny male (or shiny genderless)
	 * and shiny female. Each stays null unless getModImg creates it, and every use below checks
	 * for null first.
	 */
	private JLabel l_male = null;
	private JLabel l_female = null;
	private JLabel l_maleS = null;
	private JLabel l_femaleS = null;
	/**
	 * Content pane of f_form: a grid of form tiles, six columns wide, over a tiled background
	 * image.
	 */
	private JPanel p_form;
	/**
	 * Total variant slots across all forms, summed in getModImg from the gender and shiny flags.
	 * For example, 3 forms of a shiny-capable Pokémon with both sexes give 3 × 4 = 12.
	 */
	private int formMax = 0;
	/**
	 * Owned variant slots. They are counted in getModImg and recounted from zero when the form
	 * window closes.
	 */
	private int formGot = 0;
	/**
	 * Pixel size of the selected selector icon. Unselected icons use dimGenderImg, so the chosen
	 * variant shows at 40 against 30.
	 */
	private final int dimGenderBigImg = 40;
	private final int dimGenderImg = 30;
	/**
	 * Height of each selector label. getModImg then overrides the width to 200, 100 or 50, so one
	 * row of selectors spans 200 pixels whether it holds one, two or four labels.
	 */
	private final int dimGenderLabel = 60;
	/**
	 * Side of every Pokémon picture, on the card and in the form tiles. The header and tile name
	 * labels are dimImg + 50 = 200 wide.
	 */
	private final int dimImg = 150;
	
	/**
	 * Moves the grid cursor to the next cell of a six-column grid. Columns run from 0 to 5, and
	 * column 5 wraps to column 0 of the next row: (5, 0) becomes (0, 1), while (2, 0) becomes (3,
	 * 0). Call it after each add so tiles never share a cell.
	 */
	private void checkGC(GridBagConstraints gc) {
		if(gc.gridx == 5) {
			gc.gridx = 0;
			gc.gridy += 1;
		}else {
			gc.gridx += 1;
		}
	}

	/**
	 * Builds one form-window tile for form formNumber and the variant chosen by female and shiny:
	 * a name label above a picture, both colored by the matching flag in that form's flag list.
	 * The flag index is stored as the name label's component name and parsed back on click, so the
	 * coloring code and the listener must agree on it. Gendered Pokémon use 0 male, 1 female, 2
	 * shiny male, 3 shiny female; genderless ones use 0 plain and 1 shiny, so a shiny genderless
	 * tile reads and flips index 1.
	 */
	private JPanel getFormImg(PokemonData pokemonData, boolean female, boolean shiny, int formNumber, String name) {
		// This is the same collection object the card and the close handler read, so toggles made
		// here change the flags the card counter later recounts.
		PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(pokemonData.getId());
		JPanel p_poke = new JPanel();
		p_poke.setOpaque(false);

		JLabel l_formName = new JLabel(name);
		l_formName.setHorizontalAlignment(SwingConstants.CENTER);

		l_formName.setOpaque(true);
		l_formName.setPreferredSize(new Dimension(dimImg+50, 30));
		JLabel l_imgPokeForm = new JLabel();
		// If building or scaling the picture throws NullPointerException, the tile falls back to
		// the placeholder image and prints the Pokémon name to standard output, so one missing
		// asset does not stop the window from being built.
		try {
			l_imgPokeForm.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+pokemonData.getImg(female, shiny, formNumber), dimImg, dimImg)));
		}catch(NullPointerException e) {
			l_imgPokeForm.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/inconnu.png", dimImg, dimImg)));
			System.out.println(pokemonData.getName());
		}
		l_imgPokeForm.setHorizontalAlignment(SwingConstants.CENTER);
		l_imgPokeForm.setPreferredSize(new Dimension(dimImg, dimImg));
		l_imgPokeForm.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		l_imgPokeForm.setOpaque(true);

		// The branches differ only in the flag index. Each one stores the same index as the label
		// name whether or not the variant is owned, and picks the got or not-got colors from
		// UserInterface.
		if(pokemonData.isGendered()) {
			if(!female && !shiny) {
				// For gendered Pokémon, plain male reads index 0 of this form's list.
				if(pokemonCollection.getA_got().get(formNumber).get(0)) {
					l_formName.setBackground(UserInterface.getColorGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorGot());
					l_formName.setName("0");

				}else {
					l_formName.setBackground(UserInterface.getColorNotGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
					l_formName.setName("0");
				}

			}else if(female && !shiny) {
				if(pokemonCollection.getA_got().get(formNumber).get(1)) {
					l_formName.setBackground(UserInterface.getColorGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorGot());
					l_formName.setName("1");

				}else {
					l_formName.setBackground(UserInterface.getColorNotGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
					l_formName.setName("1");
				}

			}else if(!female && shiny) {
				if(pokemonCollection.getA_got().get(formNumber).get(2)) {
					l_formName.setBackground(UserInterface.getColorGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorGot());
					l_formName.setName("2");

				}else {
					l_formName.setBackground(UserInterface.getColorNotGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
					l_formName.setName("2");
				}

			}else if(female && shiny) {
				if(pokemonCollection.getA_got().get(formNumber).get(3)) {
					l_formName.setBackground(UserInterface.getColorGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorGot());
					l_formName.setName("3");

				}else {
					l_formName.setBackground(UserInterface.getColorNotGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
					l_formName.setName("3");
				}
			}
		}else {
			// Without gender only two slots exist, so female is ignored and shiny alone picks
			// index 0 or 1.
			if(!shiny) {
				if(pokemonCollection.getA_got().get(formNumber).get(0)) {
					l_formName.setBackground(UserInterface.getColorGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorGot());
					l_formName.setName("0");

				}else {
					l_formName.setBackground(UserInterface.getColorNotGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
					l_formName.setName("0");
				}

			}else {
				if(pokemonCollection.getA_got().get(formNumber).get(1)) {
					l_formName.setBackground(UserInterface.getColorGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorGot());
					l_formName.setName("1");

				}else {
					l_formName.setBackground(UserInterface.getColorNotGotBlue());
					l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
					l_formName.setName("1");
				}
			}
		}

		l_imgPokeForm.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
				// Only button 1 toggles. The main frame is disabled here and is re-enabled only by
				// the form window's closing handler, not by this listener.
				if(e.getButton() == MouseEvent.BUTTON1) {
					UserInterface.getFrame().setEnabled(false);
					// Reads back the flag index stored on the name label when the tile was built.
					int genderIndex = Integer.parseInt(l_formName.getName());
					// Flips the flag in place and recolors both labels to match the new state.
					if(pokemonCollection.getA_got().get(formNumber).get(genderIndex)) {
						pokemonCollection.getA_got().get(formNumber).set(genderIndex, false);
						l_imgPokeForm.setBackground(UserInterface.getColorNotGot());
						l_formName.setBackground(UserInterface.getColorNotGotBlue());
					}else {
						pokemonCollection.getA_got().get(formNumber).set(genderIndex, true);
						l_imgPokeForm.setBackground(UserInterface.getColorGot());
						l_formName.setBackground(UserInterface.getColorGotBlue());
					}
					// Saves the trainer data and recomputes stats after every toggle. The card's
					// counter label is not touched here; it changes only when the window closes.
					SaveDresseurData.save();
					StatsInterface.calcul();
					// Repaints the form window so both recolored labels show at once.
					f_form.repaint();
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});

		// One-column grid: the name label in row 0 and the picture in row 1, both filling their
		// cells.
		p_poke.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.fill = GridBagConstraints.BOTH;
		gc.gridwidth = 1;
		gc.gridheight = 1;

		p_poke.add(l_formName, gc);
		gc.gridy += 1;
		p_poke.add(l_imgPokeForm, gc);

		return p_poke;
	}
	
	/**
	 * Creates a variant selector label whose icon is set later by setIconGendered. Releasing the
	 * mouse on it shows that variant's form-0 picture on the main image. It also redraws every
	 * existing selector so the clicked one gets the 40-pixel icon and the others 30. Press, click,
	 * enter and exit events are consumed and do nothing else.
	 */
	private JLabel getImgGender(PokemonData pokemonData, boolean female, boolean shiny) {
		JLabel l_gender = new JLabel();
		l_gender.setPreferredSize(new Dimension(dimGenderLabel ,dimGenderLabel));
		l_gender.setHorizontalAlignment(SwingConstants.CENTER);
		l_gender.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
				
				
				// In each branch, isSelected is true only for the selector whose female and shiny
				// values match this label's own. The null checks skip selectors this Pokémon does
				// not have.
				if(!female && !shiny) {
					// The main image always shows form 0 of the chosen variant, whichever forms
					// exist.
					l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+pokemonData.getImg(false, false, 0), dimImg, dimImg)));
					if(l_male != null) {
						setIconGendered(l_male, pokemonData, false, false, true);
					}
					if(l_female != null) {
						setIconGendered(l_female, pokemonData, true, false, false);
					}
					if(l_maleS != null) {
						setIconGendered(l_maleS, pokemonData, false, true, false);
					}
					if(l_femaleS != null) {
						setIconGendered(l_femaleS, pokemonData, true, true, false);
					}
					
				}else if(female && !shiny) {
					l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+pokemonData.getImg(true, false, 0), dimImg, dimImg)));
					if(l_male != null) {
						setIconGendered(l_male, pokemonData, false, false, false);
					}
					if(l_female != null) {
						setIconGendered(l_female, pokemonData, true, false, true);
					}
					if(l_maleS != null) {
						setIconGendered(l_maleS, pokemonData, false, true, false);
					}
					if(l_femaleS != null) {
						setIconGendered(l_femaleS, pokemonData, true, true, false);
					}
					
				}else if(!female && shiny) {
					l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+pokemonData.getImg(false, true, 0), dimImg, dimImg)));
					if(l_male != null) {
						setIconGendered(l_male, pokemonData, false, false, false);
					}
					if(l_female != null) {
						setIconGendered(l_female, pokemonData, true, false, false);
					}
					if(l_maleS != null) {
						setIconGendered(l_maleS, pokemonData, false, true, true);
					}
					if(l_femaleS != null) {
						setIconGendered(l_femaleS, pokemonData, true, true, false);
					}
					
				}else{
					l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+pokemonData.getImg(true, true, 0), dimImg, dimImg)));
					if(l_male != null) {
						setIconGendered(l_male, pokemonData, false, false, false);
					}
					if(l_female != null) {
						setIconGendered(l_female, pokemonData, true, false, false);
					}
					if(l_maleS != null) {
						setIconGendered(l_maleS, pokemonData, false, true, false);
					}
					if(l_femaleS != null) {
						setIconGendered(l_femaleS, pokemonData, true, true, true);
					}
					
				}
				// Repaints the whole interface, not only this card.
				UserInterface.repaint();
				
			}

			@Override
			public void mousePressed(MouseEvent e) {
				// Only the release changes anything; the other events are consumed so they go no
				// further.
				e.consume();
				
			}

			@Override
			public void mouseExited(MouseEvent e) {
				e.consume();
				
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				e.consume();
				
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				e.consume();
				
			}
		});

		return l_gender;
	}

	/**
	 * Builds the card panel for one Pokémon and, as side effects, the form window and every
	 * selector field of this instance. sorting picks the header text and must not be null, since a
	 * switch on a null String throws NullPointerException; an unknown value leaves the header
	 * empty. The layout uses 2 grid columns, or 4 when both sexes have shiny variants. Rows are
	 * header, selector row, main image, form counter, then one or two type labels.
	 */
	public JPanel getModImg(PokemonData pokemonData, String sorting) {
		// This is the same collection object that the card and tile listeners mutate and the close
		// handler recounts.
		PokemonCollection pokemonCollection = StatsInterface.getDresseurData().getPokemonCollectionById(pokemonData.getId());

		JPanel p_poke = new JPanel();
		p_poke.setOpaque(false);

		// Background of the form window: the image is drawn in tiles the size of the main
		// interface bounds, column by column, until the panel is covered.
		p_form = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				// i counts tile rows and j counts tile columns.
				int i = 0;
				int j = 0;
				while(true) {
					// Draws tile (j, i) at x = width × j and y = height × i, loading the image
					// from the classpath on every draw.
					g.drawImage(new ImageIcon(ModuleImage.class.getResource("/img/font.jpg")).getImage(), (int)UserInterface.getBounds().getWidth()*j, (int)UserInterface.getBounds().getHeight()*i, (int)UserInterface.getBounds().getWidth(), (int)UserInterface.getBounds().getHeight(), null);
					i++;
					// Once the next row would start at or below the panel's bottom edge, drawing
					// moves to the next column. With 400 × 200 bounds on a 500 × 300 panel, it
					// draws at (0,0), (0,200), (400,0) and (400,200), then stops when column 2
					// would start at x = 800, which is at least 500.
					if(!(UserInterface.getBounds().getHeight()*i < p_form.getHeight())) {
						// next column of tiles
						i = 0;
						j++;
						// Drawing happens before the checks, so at least one tile is always drawn
						// even on a tiny panel.
						if(!(UserInterface.getBounds().getWidth()*j < p_form.getWidth())) {
							return;
						}
					}
				}
			}
		};
		// Not opaque. Its only background is the tiles drawn in paintComponent.
		p_form.setOpaque(false);
		p_form.setLayout(new GridBagLayout());
		// gc is reset before the card layout below, so its state here matters only for the form
		// tiles.
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		
		// First pass counts owned slots into formGot and total slots into formMax for each form,
		// using the same index layout as getFormImg.
		for(int i = 0; i < pokemonData.getFormNumber(); i++) {
			if(pokemonData.isGendered() && pokemonData.isShiny()) {
				// A single-sex Pokémon counts only its own plain and shiny slots, two per form
				// instead of four.
				if(pokemonData.isOnlyMale() || pokemonData.isOnlyFemale()) {
					// male entries use indexes 0 and 2, female entries 1 and 3
					int genderIndex = pokemonData.isOnlyMale() ? 0 : 1;
					if(pokemonCollection.getA_got().get(i).get(genderIndex)) {
						formGot++;
					}
					if(pokemonCollection.getA_got().get(i).get(genderIndex + 2)) {
						formGot++;
					}
					formMax += 2;
				}else {
					// Both sexes with shiny: every true flag in the form's list counts, against
					// four slots per form.
					for(int j = 0; j < pokemonCollection.getA_got().get(i).size(); j++) {
						if(pokemonCollection.getA_got().get(i).get(j)) {
							formGot++;
						}
					}
					formMax += 4;
				}
			}else if(pokemonData.isGendered() && !pokemonData.isShiny()) {
				if(pokemonData.isOnlyMale() || pokemonData.isOnlyFemale()) {
					// The ternary reads index 0 for male-only and index 1 otherwise, which here
					// means female-only.
					if(pokemonCollection.getA_got().get(i).get(pokemonData.isOnlyMale() ? 0 : 1)) {
						formGot++;
					}
					formMax += 1;
				}else {
					// Both sexes without shiny: every true flag in the form's list counts, against
					// two slots per form.
					for(int j = 0; j < pokemonCollection.getA_got().get(i).size(); j++) {
						if(pokemonCollection.getA_got().get(i).get(j)) {
							formGot++;
						}
					}
					formMax += 2;
				}
			}else if(!pokemonData.isGendered() && pokemonData.isShiny()) {
				// Genderless shiny: index 0 is the plain variant and index 1 the shiny one, two
				// slots per form.
				if(pokemonCollection.getA_got().get(i).get(0)) {
					formGot++;
				}
				if(pokemonCollection.getA_got().get(i).get(1)) {
					formGot += 1;
				}
				formMax += 2;
				
			}else if(!pokemonData.isGendered() && !pokemonData.isShiny()) {
				// Genderless without shiny: only index 0 exists, one slot per form.
				if(pokemonCollection.getA_got().get(i).get(0)) {
					formGot += 1;
				}
				formMax += 1;
				
			}
		}

		// Second pass adds one tile per variant per form, in the order male, female, shiny male,
		// shiny female (or plain then shiny), advancing the grid with checkGC after each. Two
		// forms with four variants each fill columns 0–5 of row 0 and columns 0–1 of row 1.
		for(int i = 0; i < pokemonData.getFormNumber(); i++) {

			if(pokemonData.isGendered() && pokemonData.isShiny()) {
				if(pokemonData.isOnlyMale()) {
					p_form.add(getFormImg(pokemonData, false, false, i, "Mâle"), gc);
					checkGC(gc);
					p_form.add(getFormImg(pokemonData, false, true, i, "Mâle shiny"), gc);
					checkGC(gc);
				}else if(pokemonData.isOnlyFemale()) {
					p_form.add(getFormImg(pokemonData, true, false, i, "Femelle"), gc);
					checkGC(gc);
					p_form.add(getFormImg(pokemonData, true, true, i, "Femelle shiny"), gc);
					checkGC(gc);
				}else {
					p_form.add(getFormImg(pokemonData, false, false, i, "Mâle"), gc);
					checkGC(gc);
					p_form.add(getFormImg(pokemonData, true, false, i, "Femelle"), gc);
					checkGC(gc);
					p_form.add(getFormImg(pokemonData, false, true, i, "Mâle shiny"), gc);
					checkGC(gc);
					p_form.add(getFormImg(pokemonData, true, true, i, "Femelle shiny"), gc);
					checkGC(gc);
				}
			}else if(pokemonData.isGendered() && !pokemonData.isShiny()) {
				if(pokemonData.isOnlyMale()) {
					p_form.add(getFormImg(pokemonData, false, false, i, "Mâle"), gc);
					checkGC(gc);
				}else if(pokemonData.isOnlyFemale()) {
					p_form.add(getFormImg(pokemonData, true, false, i, "Femelle"), gc);
					checkGC(gc);
				}else {
					p_form.add(getFormImg(pokemonData, false, false, i, "Mâle"), gc);
					checkGC(gc);
					p_form.add(getFormImg(pokemonData, true, false, i, "Femelle"), gc);
					checkGC(gc);
				}
			}else if(!pokemonData.isGendered() && pokemonData.isShiny()) {
				p_form.add(getFormImg(pokemonData, false, false, i, "Sans genre"), gc);
				checkGC(gc);
				p_form.add(getFormImg(pokemonData, false, true, i, "Sans genre shiny"), gc);
				checkGC(gc);
			}else if(!pokemonData.isGendered() && !pokemonData.isShiny()) {
				p_form.add(getFormImg(pokemonData, false, false, i, "Sans genre"), gc);
				checkGC(gc);
			}
		}

		// Counter label. Its color follows the Pokémon's overall got state, not the form flags.
		l_form = new JLabel();
		l_form.setOpaque(true);
		l_form.setHorizontalAlignment(SwingConstants.CENTER);
		if(pokemonCollection.isGot()) {
			l_form.setBackground(UserInterface.getColorGotBlue());
		}else {
			l_form.setBackground(UserInterface.getColorNotGotBlue());
		}

		// For example, 3 owned of 12 slots shows "Forme : 3/12".
		l_form.setText("Forme : " + formGot + "/" + formMax);

		f_form = new JFrame();
		f_form.setTitle("Formes" + " de " + pokemonData.getName());
		f_form.setResizable(false);
		// Hidden, not disposed, on close, so the same window and tiles are reused on each button-3
		// press.
		f_form.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f_form.setContentPane(p_form);
		f_form.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				super.windowClosing(e);
				// formGot restarts from zero, while formMax keeps the value summed in getModImg.
				formGot = 0;
				for(int i = 0; i < pokemonData.getFormNumber(); i++) {
					// Same branches as the first counting pass, but reading fixed indexes 0 to 3
					// instead of iterating over the whole list.
					if(pokemonData.isGendered() && pokemonData.isShiny()) {
						if(pokemonData.isOnlyMale()) {
							if(pokemonCollection.getA_got().get(i).get(0)) {
								formGot += 1;
							}
							if(pokemonCollection.getA_got().get(i).get(2)) {
								formGot += 1;
							}
						}else if(pokemonData.isOnlyFemale()) {
							if(pokemonCollection.getA_got().get(i).get(1)) {
								formGot += 1;
							}
							if(pokemonCollection.getA_got().get(i).get(3)) {
								formGot += 1;
							}
						}else {
							if(pokemonCollection.getA_got().get(i).get(0)) {
								formGot += 1;
							}
							if(pokemonCollection.getA_got().get(i).get(1)) {
								formGot += 1;
							}
							if(pokemonCollection.getA_got().get(i).get(2)) {
								formGot += 1;
							}
							if(pokemonCollection.getA_got().get(i).get(3)) {
								formGot += 1;
							}
						}
					}else if(pokemonData.isGendered() && !pokemonData.isShiny()) {
						if(pokemonData.isOnlyMale()) {
							if(pokemonCollection.getA_got().get(i).get(0)) {
								formGot += 1;
							}
						}else if(pokemonData.isOnlyFemale()) {
							if(pokemonCollection.getA_got().get(i).get(1)) {
								formGot += 1;
							}
						}else {
							if(pokemonCollection.getA_got().get(i).get(0)) {
								formGot += 1;
							}
							if(pokemonCollection.getA_got().get(i).get(1)) {
								formGot += 1;
							}
						}
					}else if(!pokemonData.isGendered() && pokemonData.isShiny()) {
						if(pokemonCollection.getA_got().get(i).get(0)) {
							formGot += 1;
						}
						if(pokemonCollection.getA_got().get(i).get(1)) {
							formGot += 1;
						}
						
					}else if(!pokemonData.isGendered() && !pokemonData.isShiny()) {
						if(pokemonCollection.getA_got().get(i).get(0)) {
							formGot += 1;
						}
						
					}
				}
				// The new count shows only on close, so toggles made while the window is open are
				// reflected all at once here.
				l_form.setText("Forme : " + formGot + "/" + formMax);
				UserInterface.getFrame().setEnabled(true);
				UserInterface.repaint();
			}
		});
		// pack sizes the window to its tile grid, and because the window is not resizable that
		// size stays fixed.
		f_form.pack();
		// Centers the form window over the main frame whenever it is shown.
		f_form.setLocationRelativeTo(UserInterface.getFrame());

		// Header label. Its text is set from sorting below, and its color follows the got state.
		JLabel l_sortType = new JLabel();
		l_sortType.setHorizontalAlignment(SwingConstants.CENTER);
		l_sortType.setOpaque(true);
		if(pokemonCollection.isGot()) {
			l_sortType.setBackground(UserInterface.getColorGotBlue());
		}else {
			l_sortType.setBackground(UserInterface.getColorNotGotBlue());
		}
		l_sortType.setPreferredSize(new Dimension(dimImg + 50, 30));

		l_imgPoke = new JLabel();
		// The card's picture starts as the plain male or genderless variant of form 0, with the
		// placeholder used if building it throws NullPointerException.
		try {
			l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+pokemonData.getImg(false, false, 0), dimImg, dimImg)));
		}catch(NullPointerException e) {
			l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/inconnu.png", dimImg, dimImg)));
		}
		l_imgPoke.setHorizontalAlignment(SwingConstants.CENTER);
		// The header shows the sorted-on value, then the name, e.g. "Att : " + getAttack() + " - "
		// + getName(). The egg CP case shows calcCpByIV with 20f and 10 for each of the three
		// integer arguments, then with 15 for each.
		switch (sorting) {
		case "Id":
			l_sortType.setText(pokemonData.getIte() + " - " + pokemonData.getName());
			break;

		case "Points de vie":
			l_sortType.setText("PV : " + pokemonData.calcPVMax() + " - " + pokemonData.getName());
			break;

		case "Attaque":
			l_sortType.setText("Att : " + pokemonData.getAttack() + " - " + pokemonData.getName());
			break;

		case "Défense":
			l_sortType.setText("Def : " + pokemonData.getDefense() + " - " + pokemonData.getName());
			break;

		case "PC":
			l_sortType.setText("PC : " + pokemonData.calcMaxCp(40f) + " - " + pokemonData.getName());
			break;

		case "Noms":
			l_sortType.setText(pokemonData.getName());
			break;

		case "CP min/max oeuf":
			l_sortType.setText(pokemonData.calcCpByIV(20f, 10, 10, 10) +"/"+ pokemonData.calcCpByIV(20f, 15, 15, 15) + " - " + pokemonData.getName());
			break;

		default:
			break;
		}
		
		// Creates only the selectors this Pokémon has, with widths chosen so each row totals 200
		// pixels: one selector is 200 wide, two are 100 each, four are 50 each.
		if(pokemonData.isGendered() && pokemonData.isShiny()) {
			if(pokemonData.isOnlyMale()) {
				l_male = getImgGender(pokemonData, false, false);
				l_male.setPreferredSize(new Dimension(100,dimGenderLabel));
				l_maleS = getImgGender(pokemonData, false, true);
				l_maleS.setPreferredSize(new Dimension(100,dimGenderLabel));
			}else if(pokemonData.isOnlyFemale()){
				l_female = getImgGender(pokemonData, true, false);
				l_female.setPreferredSize(new Dimension(100,dimGenderLabel));
				l_femaleS = getImgGender(pokemonData, true, true);
				l_femaleS.setPreferredSize(new Dimension(100,dimGenderLabel));
			}else {
				l_male = getImgGender(pokemonData, false, false);
				l_male.setPreferredSize(new Dimension(50,dimGenderLabel));
				l_female = getImgGender(pokemonData, true, false);
				l_female.setPreferredSize(new Dimension(50,dimGenderLabel));
				l_maleS = getImgGender(pokemonData, false, true);
				l_maleS.setPreferredSize(new Dimension(50,dimGenderLabel));
				l_femaleS = getImgGender(pokemonData, true, true);
				l_femaleS.setPreferredSize(new Dimension(50,dimGenderLabel));
			}
		}else if(pokemonData.isGendered() && !pokemonData.isShiny()){
			if(pokemonData.isOnlyMale()) {
				l_male = getImgGender(pokemonData, false, false);
				l_male.setPreferredSize(new Dimension(200,dimGenderLabel));
			}else if(pokemonData.isOnlyFemale()){
				l_female = getImgGender(pokemonData, true, false);
				l_female.setPreferredSize(new Dimension(200,dimGenderLabel));
			}else {
				l_male = getImgGender(pokemonData, false, false);
				l_male.setPreferredSize(new Dimension(100,dimGenderLabel));
				l_female = getImgGender(pokemonData, true, false);
				l_female.setPreferredSize(new Dimension(100,dimGenderLabel));
			}
		}else if(!pokemonData.isGendered() && pokemonData.isShiny()){
			// Genderless variants reuse the male fields: l_male holds the plain selector and
			// l_maleS the shiny one.
			l_male = getImgGender(pokemonData, false, false);
			l_male.setPreferredSize(new Dimension(100,dimGenderLabel));
			l_maleS = getImgGender(pokemonData, false, true);
			l_maleS.setPreferredSize(new Dimension(100,dimGenderLabel));
		}else if(!pokemonData.isGendered() && !pokemonData.isShiny()){
			l_male = getImgGender(pokemonData, false, false);
			l_male.setPreferredSize(new Dimension(200,dimGenderLabel));
		}
		// Colors every created selector by the got state and sets its starting icon. Plain male or
		// genderless starts large to match the form-0 picture shown on the main image; the others
		// start small.
		if(l_male != null) {
			l_male.setOpaque(true);
			if(pokemonCollection.isGot()) {
				l_male.setBackground(UserInterface.getColorGotBlue());
			}else {
				l_male.setBackground(UserInterface.getColorNotGotBlue());
			}
			setIconGendered(l_male, pokemonData, false, false, true);
		}
		if(l_maleS != null) {
			l_maleS.setOpaque(true);
			if(pokemonCollection.isGot()) {
				l_maleS.setBackground(UserInterface.getColorGotBlue());
			}else {
				l_maleS.setBackground(UserInterface.getColorNotGotBlue());
			}
			setIconGendered(l_maleS, pokemonData, false, true, false);
		}
		if(l_female != null) {
			l_female.setOpaque(true);
			if(pokemonCollection.isGot()) {
				l_female.setBackground(UserInterface.getColorGotBlue());
			}else {
				l_female.setBackground(UserInterface.getColorNotGotBlue());
			}
			// A female-only Pokémon has no male selector, so its plain female selector starts
			// large instead.
			if(!pokemonData.isOnlyFemale()) {
				setIconGendered(l_female, pokemonData, true, false, false);
			}else {
				setIconGendered(l_female, pokemonData, true, false, true);
			}
		}
		if(l_femaleS != null) {
			l_femaleS.setOpaque(true);
			if(pokemonCollection.isGot()) {
				l_femaleS.setBackground(UserInterface.getColorGotBlue());
			}else {
				l_femaleS.setBackground(UserInterface.getColorNotGotBlue());
			}
			setIconGendered(l_femaleS, pokemonData, true, true, false);
		}

		// The first type's icon path comes from the lowercased type name passed through
		// Format.formatText. Any exception leaves the label without an icon and prints the Pokémon
		// name.
		JLabel l_typeA = new JLabel();
		try {
			l_typeA.setIcon(new ImageIcon(ModuleImage.class.getResource("/img/types/"+ Format.formatText(pokemonData.getTypeAString(0).toLowerCase())+".png")));
		}catch(Exception e) {
			System.out.println(pokemonData.getName());
		}
		// Full 200 width when the Pokémon has one type; shrunk to 100 below when a second type
		// exists.
		l_typeA.setPreferredSize(new Dimension(100 * 2, 60));

		l_typeA.setHorizontalAlignment(SwingConstants.CENTER);
		l_typeA.setOpaque(true);
		if(pokemonCollection.isGot()) {
			l_typeA.setBackground(UserInterface.getColorGotBlue());
		}else {
			l_typeA.setBackground(UserInterface.getColorNotGotBlue());
		}

		JLabel l_typeB = new JLabel();
		// Type.AAUCUN marks the absence of a second type. In that case l_typeB keeps no icon and
		// is never added to the layout.
		if(!pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
			l_typeB.setIcon(new ImageIcon(ModuleImage.class.getResource("/img/types/"+ Format.formatText(pokemonData.getTypeBString(0).toLowerCase())+".png")));
			l_typeA.setPreferredSize(new Dimension(100, 60));
			l_typeB.setPreferredSize(new Dimension(100, 60));
		}
		l_typeB.setHorizontalAlignment(SwingConstants.CENTER);
		l_typeB.setOpaque(true);
		if(pokemonCollection.isGot()) {
			l_typeB.setBackground(UserInterface.getColorGotBlue());
		}else {
			l_typeB.setBackground(UserInterface.getColorNotGotBlue());
		}

		// Same size and border as the form tiles, colored by the overall got state.
		l_imgPoke.setPreferredSize(new Dimension(dimImg, dimImg));
		l_imgPoke.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		l_imgPoke.setOpaque(true);
		if(pokemonCollection.isGot()) {
			l_imgPoke.setBackground(UserInterface.getColorGot());
		}else {
			l_imgPoke.setBackground(UserInterface.getColorNotGot());
		}

		// Main image listener: button 1 toggles the got state, button 2 opens a context menu, and
		// button 3 opens the form window.
		l_imgPoke.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {

				if(e.getButton() == MouseEvent.BUTTON1) {
					// The main frame is disabled for the toggle, save and stats recalculation, and
					// re-enabled at the end of this branch.
					UserInterface.getFrame().setEnabled(false);

					// Flips the collection's got flag and recolors every label of the card to
					// match. Selectors are null-checked, and the second type label is recolored
					// only when a second type exists.
					if(pokemonCollection.isGot()) {
						pokemonCollection.setGot(false);
						l_imgPoke.setBackground(UserInterface.getColorNotGot());
						l_form.setBackground(UserInterface.getColorNotGotBlue());
						l_sortType.setBackground(UserInterface.getColorNotGotBlue());
						if(l_male != null) {
							l_male.setBackground(UserInterface.getColorNotGotBlue());
						}
						if(l_maleS != null) {
							l_maleS.setBackground(UserInterface.getColorNotGotBlue());
						}
						if(l_female != null) {
							l_female.setBackground(UserInterface.getColorNotGotBlue());
						}
						if(l_femaleS != null) {
							l_femaleS.setBackground(UserInterface.getColorNotGotBlue());
						}
						l_typeA.setBackground(UserInterface.getColorNotGotBlue());
						if(!pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
							l_typeB.setBackground(UserInterface.getColorNotGotBlue());
						}

					}else {
						pokemonCollection.setGot(true);
						l_imgPoke.setBackground(UserInterface.getColorGot());
						l_form.setBackground(UserInterface.getColorGotBlue());
						l_sortType.setBackground(UserInterface.getColorGotBlue());
						if(l_male != null) {
							l_male.setBackground(UserInterface.getColorGotBlue());
						}
						if(l_maleS != null) {
							l_maleS.setBackground(UserInterface.getColorGotBlue());
						}
						if(l_female != null) {
							l_female.setBackground(UserInterface.getColorGotBlue());
						}
						if(l_femaleS != null) {
							l_femaleS.setBackground(UserInterface.getColorGotBlue());
						}
						l_typeA.setBackground(UserInterface.getColorGotBlue());
						if(!pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
							l_typeB.setBackground(UserInterface.getColorGotBlue());
						}
					}
					// Saves and recomputes stats after every toggle, as the form tiles do.
					SaveDresseurData.save();
					StatsInterface.calcul();
					UserInterface.getFrame().setEnabled(true);
					UserInterface.repaint();
				}
				// The menu is built fresh on each press. "Modifier" is added only in developer
				// mode and is placed above the information item.
				if(e.getButton() == MouseEvent.BUTTON2) {
					JPopupMenu menu = new JPopupMenu();
					JMenuItem affInfos = new JMenuItem("Afficher les informations");
					affInfos.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							// Switches to the information tab, clears its search text, then
							// selects this Pokémon in its name combo box, in that order.
							UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneInfos());
							InformationsInterface.getSelecteur().getT_seach().setText("");
							InformationsInterface.getSelecteur().getC_nameOfPoke().setSelectedItem(pokemonData);
						}
					});
					if(UserInterface.getDEVMODE()) {
						JMenuItem modifier = new JMenuItem("Modifier");
						modifier.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								Pokedex.addOrEditPokemon(pokemonData);
							}
						});
						menu.add(modifier);
					}
					menu.add(affInfos);
					menu.show(l_imgPoke, e.getX(), e.getY());
				}
				// Disables the main frame until the form window's closing handler re-enables it.
				if(e.getButton() == MouseEvent.BUTTON3) {
					UserInterface.getFrame().setEnabled(false);
					f_form.setVisible(true);
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {

			}

			@Override
			public void mouseEntered(MouseEvent e) {

			}

			@Override
			public void mouseClicked(MouseEvent e) {

			}
		});

		// Card layout: gc is reset to column 0, row 0 and filling both ways. gridy advances one
		// row per line of the card, and gridwidth spans the full width except on the selector row
		// and the two-type row.
		p_poke.setLayout(new GridBagLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.fill = GridBagConstraints.BOTH;
		
		// Single-sex shiny uses two columns: header, then the plain and shiny selectors side by
		// side, image, counter, and finally one type across or two side by side.
		if(pokemonData.isGendered() && pokemonData.isShiny()) {
			if(pokemonData.isOnlyMale()) {
				gc.gridwidth = 2;
				gc.gridheight = 1;
				p_poke.add(l_sortType, gc);
				gc.gridy += 1;
				gc.gridwidth = 1;
				p_poke.add(l_male, gc);
				gc.gridx = 1;
				p_poke.add(l_maleS, gc);
				gc.gridx = 0;
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_imgPoke, gc);
				if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridy +=1;
					p_poke.add(l_typeA, gc);

				}else{
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridwidth = 1;
					gc.gridy += 1;
					p_poke.add(l_typeA, gc);
					gc.gridx = 1;
					p_poke.add(l_typeB, gc);
				}
			}else if(pokemonData.isOnlyFemale()){
				gc.gridwidth = 2;
				gc.gridheight = 1;
				p_poke.add(l_sortType, gc);
				gc.gridy += 1;
				gc.gridwidth = 1;
				p_poke.add(l_female, gc);
				gc.gridx = 1;
				p_poke.add(l_femaleS, gc);
				gc.gridx = 0;
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_imgPoke, gc);
				if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridy +=1;
					p_poke.add(l_typeA, gc);

				}else{
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridwidth = 1;
					gc.gridy += 1;
					p_poke.add(l_typeA, gc);
					gc.gridx = 1;
					p_poke.add(l_typeB, gc);
				}
			}else {
				// Both sexes with shiny use four columns, so the header, image and counter span
				// four and each of the two type labels spans two.
				gc.gridwidth = 4;
				gc.gridheight = 1;
				p_poke.add(l_sortType, gc);
				gc.gridy += 1;
				gc.gridwidth = 1;
				p_poke.add(l_male, gc);
				gc.gridx = 1;
				p_poke.add(l_female, gc);
				gc.gridx = 2;
				p_poke.add(l_maleS, gc);
				gc.gridx = 3;
				p_poke.add(l_femaleS, gc);
				gc.gridx = 0;
				gc.gridy += 1;
				gc.gridwidth = 4;
				p_poke.add(l_imgPoke, gc);
				if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
					gc.gridwidth = 4;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridy +=1;
					p_poke.add(l_typeA, gc);

				}else{
					gc.gridwidth = 4;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridwidth = 2;
					gc.gridy += 1;
					p_poke.add(l_typeA, gc);
					gc.gridx = 2;
					p_poke.add(l_typeB, gc);
				}
			}

		}else if(pokemonData.isGendered() && !pokemonData.isShiny()){
			// Single-sex without shiny: the lone selector spans both columns.
			if(pokemonData.isOnlyMale()) {
				gc.gridwidth = 2;
				gc.gridheight = 1;
				p_poke.add(l_sortType, gc);
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_male, gc);
				gc.gridx = 0;
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_imgPoke, gc);

				if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridy +=1;
					p_poke.add(l_typeA, gc);

				}else{
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridwidth = 1;
					gc.gridy += 1;
					p_poke.add(l_typeA, gc);
					gc.gridx = 1;
					p_poke.add(l_typeB, gc);
				}
			}else if(pokemonData.isOnlyFemale()){
				gc.gridwidth = 2;
				gc.gridheight = 1;
				p_poke.add(l_sortType, gc);
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_female, gc);
				gc.gridx = 0;
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_imgPoke, gc);

				if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridy +=1;
					p_poke.add(l_typeA, gc);

				}else{
					gc.gridwidth = 2;
					gc.gridx = 0;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridwidth = 1;
					gc.gridy += 1;
					p_poke.add(l_typeA, gc);
					gc.gridx = 1;
					p_poke.add(l_typeB, gc);
				}
			}else {
				// Both sexes without shiny: the male and female selectors sit side by side in two
				// columns.
				gc.gridwidth = 2;
				gc.gridheight = 1;
				p_poke.add(l_sortType, gc);
				gc.gridy += 1;
				gc.gridwidth = 1;
				p_poke.add(l_male, gc);
				gc.gridx = 1;
				p_poke.add(l_female, gc);
				gc.gridx = 0;
				gc.gridy += 1;
				gc.gridwidth = 2;
				p_poke.add(l_imgPoke, gc);

				if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
					gc.gridx = 0;
					gc.gridwidth = 2;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridy +=1;
					p_poke.add(l_typeA, gc);

				}else{
					gc.gridx = 0;
					gc.gridwidth = 2;
					gc.gridy += 1;
					p_poke.add(l_form, gc);
					gc.gridx = 0;
					gc.gridwidth = 1;
					gc.gridy += 1;
					p_poke.add(l_typeA, gc);
					gc.gridx = 1;
					p_poke.add(l_typeB, gc);
				}
			}
		}else if(!pokemonData.isGendered() && pokemonData.isShiny()){
			// Genderless shiny: l_male and l_maleS hold the plain and shiny selectors. The counter
			// and a lone type label inherit gridwidth 2 from the image row.
			gc.gridwidth = 2;
			gc.gridheight = 1;
			p_poke.add(l_sortType, gc);
			gc.gridy += 1;
			gc.gridwidth = 1;
			p_poke.add(l_male, gc);
			gc.gridx = 1;
			p_poke.add(l_maleS, gc);
			gc.gridx = 0;
			gc.gridy += 1;
			gc.gridwidth = 2;
			p_poke.add(l_imgPoke, gc);

			if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
				gc.gridx = 0;
				gc.gridy += 1;
				p_poke.add(l_form, gc);
				gc.gridx = 0;
				gc.gridy +=1;
				p_poke.add(l_typeA, gc);

			}else{
				gc.gridx = 0;
				gc.gridy += 1;
				p_poke.add(l_form, gc);
				gc.gridx = 0;
				gc.gridwidth = 1;
				gc.gridy +=1;
				p_poke.add(l_typeA, gc);
				gc.gridx = 1;
				p_poke.add(l_typeB, gc);
			}
		}else if(!pokemonData.isGendered() && !pokemonData.isShiny()){
			// Genderless without shiny: l_male is the only selector and spans both columns.
			gc.gridwidth = 2;
			gc.gridheight = 1;
			p_poke.add(l_sortType, gc);
			gc.gridy += 1;
			gc.gridwidth = 2;
			p_poke.add(l_male, gc);
			gc.gridx = 0;
			gc.gridy += 1;
			gc.gridwidth = 2;
			p_poke.add(l_imgPoke, gc);

			if(pokemonData.getTypeB(0).equals(Type.AAUCUN)) {
				gc.gridwidth = 2;
				gc.gridx = 0;
				gc.gridy += 1;
				p_poke.add(l_form, gc);
				gc.gridy +=1;
				p_poke.add(l_typeA, gc);

			}else{
				gc.gridwidth = 2;
				gc.gridx = 0;
				gc.gridy += 1;
				p_poke.add(l_form, gc);
				gc.gridwidth = 1;
				gc.gridy += 1;
				p_poke.add(l_typeA, gc);
				gc.gridx = 1;
				p_poke.add(l_typeB, gc);
			}
		}
		return p_poke;

	}
	
	/**
	 * Sets a selector's icon for the variant given by female and shiny, scaled to dimGenderBigImg
	 * (40) when isSelected and to dimGenderImg (30) otherwise. For a genderless Pokémon, female is
	 * ignored and shiny alone picks the plain or shiny genderless image.
	 */
	private void setIconGendered(JLabel l_gender, PokemonData pokemonData, boolean female, boolean shiny, boolean isSelected) {
		if(pokemonData.isGendered()) {
			if(!female && !shiny) {
				if(isSelected) {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/male.png", dimGenderBigImg, dimGenderBigImg)));
				}else {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/male.png", dimGenderImg, dimGenderImg)));
				}
			}else if(female && !shiny) {
				if(isSelected) {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/female.png", dimGenderBigImg, dimGenderBigImg)));
				}else {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/female.png", dimGenderImg, dimGenderImg)));
				}
			}else if(!female && shiny) {
				if(isSelected) {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/male_shiny.png", dimGenderBigImg, dimGenderBigImg)));
				}else {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/male_shiny.png", dimGenderImg, dimGenderImg)));
				}
			}else {
				if(isSelected) {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/female_shiny.png", dimGenderBigImg, dimGenderBigImg)));
				}else {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/female_shiny.png", dimGenderImg, dimGenderImg)));
				}
			}
		}else {
			if(shiny) {
				if(isSelected) {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/genderless_shiny.png", dimGenderBigImg, dimGenderBigImg)));
				}else {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/genderless_shiny.png", dimGenderImg, dimGenderImg)));
				}
			}else {
				if(isSelected) {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/genderless.png", dimGenderBigImg, dimGenderBigImg)));
				}else {
					l_gender.setIcon(new ImageIcon(ImageScaling.scale("/img/genderless.png", dimGenderImg, dimGenderImg)));
				}
			}
		}
	}
}
