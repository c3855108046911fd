/*
 * Builds a Swing panel for choosing a Pokémon from the Pokedex, using a combo box, a prefix search
 * field and the arrow keys, and shows its picture along with a row of clickable thumbnails when it
 * has several forms. Changes of selection, edits to the search text and clicks on a thumbnail all
 * lead to setIcon, which redraws the picture and the form row and then calls calcul to refresh the
 * visible tab. The chosen form index is stored as text in the picture label's name and read back
 * by getSelectedForm. Each instance compares itself, or the source of an event, with the attack
 * selector held by TrueDPSInterface to decide whether its changes recompute the attack side or the
 * defence side.
 */
package nams.pokemon.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import nams.pokemon.IV.IVInterface;
import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.caughtRate.CaughtRateInterface;
import nams.pokemon.component.renderer.RendererComboBoxPokemonData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.truedps.TrueDPSInterface;

public class Selecteur extends JPanel implements ItemListener,KeyListener{
	
	private final JComboBox<PokemonData> c_nameOfPoke;
	private final JLabel l_imgPoke;
	private final JPanel p_form;
	private final JScrollPaneBase scroll_form;
	private final JTextFieldStats t_seach;
	
	
	/**
	 * Acts only on the tab that is showing: the Infos, IV and caught-rate cases exclude one
	 * another, while the TrueDPS check stands on its own and uses isAttChange to pick between
	 * attack and defence recomputation.
	 */
	private static void calcul(boolean isAttChange){
		
		if (UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneInfos())) {
			InformationsInterface.calcul();
			InformationsInterface.resizing();
		}else if (UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneIV())) {
			IVInterface.switchColor();
		}else if(UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneCaughtRate())){
			CaughtRateInterface.setValue();
		}
		if (UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneTrueDPS())) {
			if (isAttChange) {
				TrueDPSInterface.calculAtt();
			}else{
				TrueDPSInterface.calculDef();
			}
			
		}
	}
	
	public Selecteur() {
		
		//JPanel Parent
		
		//opaque
		setOpaque(false);
		
		//Combobox
		c_nameOfPoke = new JComboBox<PokemonData>();
		c_nameOfPoke.setForeground(Color.WHITE);
		c_nameOfPoke.setFont(UserInterface.getGrand());
		// A blank PokemonData heads the list as a placeholder, and resetComboBox adds it back when
		// the search is cleared.
		c_nameOfPoke.addItem(new PokemonData());
		c_nameOfPoke.setRenderer(new RendererComboBoxPokemonData());
		c_nameOfPoke.setPrototypeDisplayValue(new PokemonData());
		c_nameOfPoke.setMaximumRowCount(6);
		// Only entries marked available are listed, in Pokedex order.
		for (int i = 0;i<Pokedex.getA_pokemons().size();i++) {
			if (Pokedex.getA_pokemons().get(i).isAvailable()) {
				c_nameOfPoke.addItem(Pokedex.getA_pokemons().get(i));
			}
		}
		
		//search
		final JLabelStats l_search = new JLabelStats("", new Dimension(30, 30));
		l_search.setIcon(new ImageIcon(ImageScaling.scale("/img/search.png", 30, 30)));
		
		t_seach = new JTextFieldStats("", new Dimension(120, 30));
		t_seach.setEditable(true);
		t_seach.getDocument().addDocumentListener(new DocumentListener() {
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				update(e);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				update(e);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				update(e);
			}
			
			// Non-empty text rebuilds the list from the available names that start with the text,
			// ignoring case and leaving out the placeholder, so "pi" keeps "Pikachu" and "Pidgey"
			// but not "Spinda". If at least one name matches, the picture is redrawn for the item
			// now selected. If none match, the picture and the form row are hidden. Empty text
			// restores the full list.
			public void update(DocumentEvent e){
				if (!t_seach.getText().equals("")) {
					c_nameOfPoke.removeAllItems();
					
					for (int i = 0;i<Pokedex.getA_pokemons().size();i++) {
						if (Pokedex.getA_pokemons().get(i).isAvailable() && Pokedex.getA_pokemons().get(i).getName().toLowerCase().startsWith(t_seach.getText().toLowerCase())) {
							c_nameOfPoke.addItem(Pokedex.getA_pokemons().get(i));
						}
					}
					
					if (c_nameOfPoke.getItemCount()>0) {
						// Matching the document against the attack selector's field shows which
						// selector this is, and so which TrueDPS side calcul refreshes.
						if (e.getDocument() == TrueDPSInterface.getSelecteurAtt().getT_seach().getDocument()) {
							setIcon(true);
						}else {
							setIcon(false);
						}
					}else {
						l_imgPoke.setIcon(null);
						scroll_form.setVisible(false);
						if (UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneInfos())) {
							InformationsInterface.calcul();
						}
					}
					
				}else {
					resetComboBox();
					if (UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneInfos())) {
						InformationsInterface.calcul();
					}
				}
				UserInterface.revalidate();
			}
		});
		
		//l_imgPoke
		l_imgPoke = new JLabel();
		// The name holds the index of the selected form as a string, where "0" is the first form.
		// It is set back to "0" whenever a new Pokémon is selected.
		l_imgPoke.setName("0");
		l_imgPoke.setPreferredSize(new Dimension(150,150));
		l_imgPoke.setHorizontalAlignment(SwingConstants.CENTER);

		//c_nameOfPoke
		c_nameOfPoke.addItemListener(this);
		c_nameOfPoke.addKeyListener(this);
		
		//p_form
		p_form = new JPanel();
		p_form.setOpaque(false);
		p_form.setLayout(new GridBagLayout());
		
		//scroll_form
		scroll_form = new JScrollPaneBase(p_form, JScrollPaneBase.VERTICAL_SCROLLBAR_NEVER);
		scroll_form.setPreferredSize(new Dimension(150,90));
		scroll_form.setVisible(false);

		//JPanel Parent
		setLayout(new GridBagLayout());
				
		//GridBag
		GridBagConstraints gc = new GridBagConstraints();
		
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 1;
		gc.gridwidth = 1;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(3, 3, 3, 3);
		add(l_search, gc);
		gc.gridwidth = 3;
		gc.gridx = 1;
		add(t_seach, gc);	
		gc.gridx = 0;
		gc.gridy = 1;
		gc.gridwidth = 4;
		add(c_nameOfPoke, gc);
		gc.gridy = 2;
		add(l_imgPoke, gc);
		gc.gridy = 3;
		add(scroll_form, gc);
	}
	
	/**
	 * Makes a 75x75 scaled and cropped thumbnail of form formNumber of the current Pokémon. Its
	 * name carries that index, so releasing the mouse on it copies the index into l_imgPoke and
	 * redraws the picture, but only when the form differs. The 1-pixel empty border matches the
	 * width of the grey hover line border, so hovering does not change the label's size.
	 */
	private JLabel createIconForm(int formNumber){
		PokemonData p = (PokemonData) c_nameOfPoke.getSelectedItem();
		
		final JLabel l_form = new JLabel();
		l_form.setIcon(new ImageIcon(ImageScaling.scaleAndCrop("/img/pokemon/"+p.getImg(false, false, formNumber),75, 75,15,45,15,45)));
		l_form.setName(String.valueOf(formNumber));
		l_form.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		l_form.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				if (!l_form.getName().equals(l_imgPoke.getName())) {
					l_imgPoke.setName(l_form.getName());
					setIcon(Selecteur.this == TrueDPSInterface.getSelecteurAtt());
				}
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				l_form.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
				UserInterface.repaint();
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				l_form.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
				UserInterface.repaint();
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				
			}
		});
		return l_form;
	}
	
	public JComboBox<PokemonData> getC_nameOfPoke() {
		return c_nameOfPoke;
	}
	public JLabel getL_imgPoke() {
		return l_imgPoke;
	}
	/**
	 * The name only ever receives "0" or a form index, so it parses as an int.
	 */
	public int getSelectedForm(){
		return Integer.parseInt(l_imgPoke.getName());
	}
	public PokemonData getSelectedPokemonData(){
		return (PokemonData) c_nameOfPoke.getSelectedItem();
	}
	public JTextFieldStats getT_seach() {
		return t_seach;
	}
	/**
	 * An id of 0 marks the placeholder entry, meaning no Pokémon has been chosen.
	 */
	public boolean isDefault(){
		PokemonData p = (PokemonData) c_nameOfPoke.getSelectedItem();
		if (p.getId() == 0) {
			return true;
		}else {
			return false;
		}
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events act, so the DESELECTED event from the same change does not cause a
		// second redraw. Resetting the form to 0 keeps a form index from the previous Pokémon from
		// carrying over.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			l_imgPoke.setName("0");
			if (e.getSource() == TrueDPSInterface.getSelecteurAtt().getC_nameOfPoke()) {
				setIcon(true);
			}else {
				setIcon(false);
			}
			
		}
		UserInterface.revalidate();
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		e.consume();
	}

	@Override
	public void keyReleased(KeyEvent e) {
		e.consume();
		
		// Moves one step, staying within the list: with 3 items at index 2, Down does nothing, and
		// at index 0, Up does nothing.
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			if (c_nameOfPoke.getSelectedIndex() >0) {
				c_nameOfPoke.setSelectedIndex(c_nameOfPoke.getSelectedIndex()-1);
			}
		}else if(e.getKeyCode() == KeyEvent.VK_DOWN){
			if (c_nameOfPoke.getSelectedIndex() <c_nameOfPoke.getItemCount() -1) {
				c_nameOfPoke.setSelectedIndex(c_nameOfPoke.getSelectedIndex()+1);
			}
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		e.consume();
	}
	
	/**
	 * Rebuilds the same list the constructor makes: the placeholder first, then every available
	 * Pokémon.
	 */
	private void resetComboBox(){
		c_nameOfPoke.removeAllItems();
		c_nameOfPoke.addItem(new PokemonData());
		for (int i = 0;i<Pokedex.getA_pokemons().size();i++) {
			if (Pokedex.getA_pokemons().get(i).isAvailable()) {
				c_nameOfPoke.addItem(Pokedex.getA_pokemons().get(i));
			}
		}
	}
	
	/**
	 * Empties the form row first so thumbnails from the last Pokémon do not remain. For the
	 * placeholder, it hides the picture and the form row and refreshes Infos if that tab is
	 * showing. Otherwise it lays out one thumbnail per form in a single row from left to right, or
	 * forces form 0 when the Pokémon has no forms. It then loads the picture for the current form
	 * and finally calls calcul for the side given by isAtt.
	 */
	private void setIcon(boolean isAtt){
		PokemonData p = (PokemonData) c_nameOfPoke.getSelectedItem();
		
		p_form.removeAll();
		
		if (isDefault()) {
			l_imgPoke.setIcon(null);
			scroll_form.setVisible(false);
			if (UserInterface.getTabpanel().getSelectedComponent().equals(UserInterface.getPaneInfos())) {
				InformationsInterface.calcul();
			}
		}else if (c_nameOfPoke.getItemCount()>0) {
			if (p.isForm()) {
				GridBagConstraints gc = new GridBagConstraints();
				
				gc.gridx = 0;
				gc.gridy = 0;
				gc.gridheight = 1;
				gc.gridwidth = 1;
				gc.fill = GridBagConstraints.BOTH;
				
				for (int i = 0;i<p.getFormNumber();i++) {
					p_form.add(createIconForm(i),gc);
					gc.gridx++;
					repaint();
				}
				scroll_form.setVisible(true);
			}else {
				l_imgPoke.setName("0");
				scroll_form.setVisible(false);
			}
			
			try{
				// If getting or scaling the picture throws NullPointerException, the generic
				// inconnu.png image is shown instead.
				l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/"+p.getImg(false, false, Integer.parseInt(l_imgPoke.getName())), 150,150)));
			}catch(NullPointerException e){
				l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/inconnu.png", 150,150)));
			}
			
			calcul(isAtt);
			
		}else {
			// Reached only when the list is empty, and then it just hides the form row.
			scroll_form.setVisible(false);
		}
	}
}
