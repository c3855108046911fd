/*
 * Builds a Swing panel that compares two pokémon and shows the damage each deals to the other with
 * its quick and charged attacks. createTrueDPSInterface creates every widget and stores it in the
 * static fields, so it must run before calculAtt, calculDef or calcul, which read and fill those
 * fields. calculAtt and calculDef refill one side's move boxes from the global move list, filtered
 * by the selected pokémon's learnable moves. Pressing the button runs calcul, which reads both
 * selectors, the IV, level and move boxes, and writes four damage labels coloured by type
 * effectiveness.
 */
package nams.pokemon.truedps;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.UserInterface;
import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.Selecteur;
import nams.pokemon.component.renderer.RendererComboBoxAttaqueData;
import nams.pokemon.component.renderer.RendererComboBoxFloat;
import nams.pokemon.component.renderer.RendererComboBoxInteger;
import nams.pokemon.constant.Type;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.data.pokemon.PokemonData;

/**
 * Holds only static state and methods, so the application has a single panel and every caller
 * shares the same widgets.
 */
public class TrueDPSInterface {
	/**
	 * IV selectors for attacker (a) and defender (d), each holding 0 to 15; calcul reads only the
	 * attack and defense IV boxes.
	 */
	private static JComboBox<Integer> c_aAttIV, c_aDefIV, c_aEndIV, c_dAttIV, c_dDefIV, c_dEndIV;
	private static JComboBox<AttaqueData> c_aQuickAtt, c_aChargedAtt, c_dQuickAtt, c_dChargedAtt;
	/**
	 * Level selectors holding 1 to 40 in half steps.
	 */
	private static JComboBox<Float> c_lvlAtt, c_lvlDef;
	/**
	 * Output labels that calcul rewrites with damage text and an effectiveness colour.
	 */
	private static JLabelStats l_quickAttDamage, l_chargedAttDamage, l_quickDefDamage, l_chargedDefDamage;
	private static JPanel p_trueDPS;
	private static Selecteur selecteurAtt, selecteurDef;
	
	/**
	 * Each of the four move boxes must hold a selection, because getSelectedItem returns null on
	 * an empty JComboBox and the getType calls below would then fail. Only type index 0 of each
	 * pokémon is used.
	 */
	private static void calcul(){
		PokemonData pAtt = selecteurAtt.getSelectedPokemonData(), pDef = selecteurDef.getSelectedPokemonData();
		AttaqueData aQuickAtt = (AttaqueData) c_aQuickAtt.getSelectedItem(), aChargedAtt = (AttaqueData) c_aChargedAtt.getSelectedItem(), dQuickAtt= (AttaqueData) c_dQuickAtt.getSelectedItem(), dChargedAtt= (AttaqueData) c_dChargedAtt.getSelectedItem();
		Type typeAttQuick=aQuickAtt.getType(), typeAttCharged=aChargedAtt.getType(), typeDefQuick=dQuickAtt.getType(), typeDefCharged=dChargedAtt.getType(), typeAttPokeA=pAtt.getTypeA(0), typeAttPokeB=pAtt.getTypeB(0), typeDefPokeA=pDef.getTypeA(0), typeDefPokeB=pDef.getTypeB(0);
		// A move gets STAB when its type matches either type of the pokémon using it.
		boolean stabAttQuick=false, stabAttCharged=false, stabDefQuick=false, stabDefCharged=false;
		if(typeAttQuick.equals(typeAttPokeA) || typeAttQuick.equals(typeAttPokeB)){
			stabAttQuick=true;
		}
		if(typeAttCharged.equals(typeAttPokeA) || typeAttCharged.equals(typeAttPokeB)){
			stabAttCharged=true;
		}
		if(typeDefQuick.equals(typeDefPokeA) || typeDefQuick.equals(typeDefPokeB)){
			stabDefQuick=true;
		}
		if(typeDefCharged.equals(typeDefPokeA) || typeDefCharged.equals(typeDefPokeB)){
			stabDefCharged=true;
		}
		
		// Effectiveness is the product of the move's factor against each of the target's two
		// types; for example, factors of 2 and 0.5 give 1, which calcul later shows in white.
		float effectivenessAttQuick = Type.getEffectiveness(typeAttQuick, typeDefPokeA) * Type.getEffectiveness(typeAttQuick, typeDefPokeB),
			effectivenessAttCharged = Type.getEffectiveness(typeAttCharged, typeDefPokeA) * Type.getEffectiveness(typeAttCharged, typeDefPokeB),
			effectivenessDefQuick = Type.getEffectiveness(typeDefQuick, typeAttPokeA) * Type.getEffectiveness(typeDefQuick, typeAttPokeB),
			effectivenessDefCharged = Type.getEffectiveness(typeDefCharged, typeAttPokeA) * Type.getEffectiveness(typeDefCharged, typeAttPokeB);
		
		// The arguments are the user's level, the target's level, the move's base damage, the
		// user's attack IV, the target's defense stat, the target's defense IV, STAB, a fixed true
		// flag and effectiveness. The defender's rows swap every role. Box items are read back
		// through toString and then parsed.
		float trueDamageQuickAtt=pAtt.calcTrueDamage(Float.parseFloat(c_lvlAtt.getSelectedItem().toString()), Float.parseFloat(c_lvlDef.getSelectedItem().toString()), aQuickAtt.getDamage(), Integer.parseInt(c_aAttIV.getSelectedItem().toString()), pDef.getDefense(), Integer.parseInt(c_dDefIV.getSelectedItem().toString()), stabAttQuick, true, effectivenessAttQuick), 
			trueDamageChargedAtt=pAtt.calcTrueDamage(Float.parseFloat(c_lvlAtt.getSelectedItem().toString()), Float.parseFloat(c_lvlDef.getSelectedItem().toString()), aChargedAtt.getDamage(), Integer.parseInt(c_aAttIV.getSelectedItem().toString()), pDef.getDefense(), Integer.parseInt(c_dDefIV.getSelectedItem().toString()), stabAttCharged, true, effectivenessAttCharged),
			trueDamageQuickDef=pDef.calcTrueDamage(Float.parseFloat(c_lvlDef.getSelectedItem().toString()), Float.parseFloat(c_lvlAtt.getSelectedItem().toString()), dQuickAtt.getDamage(), Integer.parseInt(c_dAttIV.getSelectedItem().toString()), pAtt.getDefense(), Integer.parseInt(c_aDefIV.getSelectedItem().toString()), stabDefQuick, true, effectivenessDefQuick), 
			trueDamageChargedDef=pDef.calcTrueDamage(Float.parseFloat(c_lvlDef.getSelectedItem().toString()), Float.parseFloat(c_lvlAtt.getSelectedItem().toString()), dChargedAtt.getDamage(), Integer.parseInt(c_dAttIV.getSelectedItem().toString()), pAtt.getDefense(), Integer.parseInt(c_aDefIV.getSelectedItem().toString()), stabDefCharged, true, effectivenessDefCharged);
		
		l_quickAttDamage.setText(String.valueOf(trueDamageQuickAtt));
		// Colour rule applied to all four labels: green above 1, red below 1, white at exactly 1.
		if(effectivenessAttQuick>1){
			l_quickAttDamage.setForeground(Color.GREEN);
		}else 
			if(effectivenessAttQuick<1){
				l_quickAttDamage.setForeground(Color.RED);
		}else{
			l_quickAttDamage.setForeground(Color.WHITE);
		}
		l_chargedAttDamage.setText(String.valueOf(trueDamageChargedAtt));
		if(effectivenessAttCharged>1){
			l_chargedAttDamage.setForeground(Color.GREEN);
		}else 
			if(effectivenessAttCharged<1){
				l_chargedAttDamage.setForeground(Color.RED);
		}else{
			l_chargedAttDamage.setForeground(Color.WHITE);
		}
		l_quickDefDamage.setText(String.valueOf(trueDamageQuickDef));
		if(effectivenessDefQuick>1){
			l_quickDefDamage.setForeground(Color.GREEN);
		}else 
			if(effectivenessDefQuick<1){
				l_quickDefDamage.setForeground(Color.RED);
		}else{
			l_quickDefDamage.setForeground(Color.WHITE);
		}
		l_chargedDefDamage.setText(String.valueOf(trueDamageChargedDef));
		if(effectivenessDefCharged>1){
			l_chargedDefDamage.setForeground(Color.GREEN);
		}else 
			if(effectivenessDefCharged<1){
				l_chargedDefDamage.setForeground(Color.RED);
		}else{
			l_chargedDefDamage.setForeground(Color.WHITE);
		}
		// Runs only after all four labels are updated, so the new text and colours appear
		// together.
		UserInterface.repaint();
	}
	
	/**
	 * Clears both attacker move boxes first, so repeated calls never pile up moves. If the
	 * selector is empty or its pokémon has id 0, the boxes stay empty. Moves are added in the
	 * order of the global move list, not the pokémon's own order.
	 */
	public static void calculAtt(){
		c_aQuickAtt.removeAllItems();
		c_aChargedAtt.removeAllItems();
		if(selecteurAtt.getC_nameOfPoke().getItemCount()!=0){
			PokemonData pAtt = selecteurAtt.getSelectedPokemonData();
			if(pAtt.getId()!=0){
				for(int j=0; j<AttaqueInterface.getA_attaque().size(); j++){
					for(int i=0; i<pAtt.getA_quickAtt().size(); i++){
						// Each entry of the pokémon's quick-move list is tested with contains
						// against the move id. The break stops at the first match, so a move is
						// added at most once even when several entries match.
						if(pAtt.getA_quickAtt().get(i).contains(AttaqueInterface.getA_attaque().get(j).getId())){
							c_aQuickAtt.addItem(AttaqueInterface.getA_attaque().get(j));
							break;
						}
					}
					for(int i=0; i<pAtt.getA_chargedAtt().size(); i++){
						if(pAtt.getA_chargedAtt().get(i).contains(AttaqueInterface.getA_attaque().get(j).getId())){
							c_aChargedAtt.addItem(AttaqueInterface.getA_attaque().get(j));
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Mirrors calculAtt for the defender's selector and move boxes, with the same clearing, id 0
	 * check and ordering.
	 */
	public static void calculDef(){
		c_dQuickAtt.removeAllItems();
		c_dChargedAtt.removeAllItems();
		if(selecteurDef.getC_nameOfPoke().getItemCount()!=0){
			PokemonData pDef = selecteurDef.getSelectedPokemonData();
			if(pDef.getId()!=0){
				for(int j=0; j<AttaqueInterface.getA_attaque().size(); j++){
					for(int i=0; i<pDef.getA_quickAtt().size(); i++){
						if(pDef.getA_quickAtt().get(i).contains(AttaqueInterface.getA_attaque().get(j).getId())){
							c_dQuickAtt.addItem(AttaqueInterface.getA_attaque().get(j));
							break;
						}
					}
					for(int i=0; i<pDef.getA_chargedAtt().size(); i++){
						if(pDef.getA_chargedAtt().get(i).contains(AttaqueInterface.getA_attaque().get(j).getId())){
							c_dChargedAtt.addItem(AttaqueInterface.getA_attaque().get(j));
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Creates every widget, assigns the static fields and lays out three sub-panels: attacker,
	 * defender and results. It returns the root panel.
	 */
	public static JPanel createTrueDPSInterface(){
		p_trueDPS = new JPanel(){
			@Override
			protected void paintComponent(Graphics g){
				int i=0, j=0;
				while(true){
					g.drawImage(new ImageIcon(TrueDPSInterface.class.getResource("/img/font.jpg")).getImage(), (int) UserInterface.getBounds().getWidth()*j, (int) UserInterface.getBounds().getHeight()*i, (int) UserInterface.getBounds().getWidth(), (int) UserInterface.getBounds().getHeight(), null);
					i++;
					if(!(UserInterface.getBounds().getHeight()*i<p_trueDPS.getHeight())){
						j++;
						i = 0;
						if(!(UserInterface.getBounds().getWidth()*j<p_trueDPS.getWidth())){
							return;
						}
					}
				}
			}
		};
		// dimL sizes single-column cells and dimT sizes cells that span two columns.
		Dimension dimL = new Dimension(120,30), dimT = new Dimension(240,30);
		/*
		 * Attaquant
		 */
		JPanel p_selectAtt = new JPanel();
		p_selectAtt.setBackground(UserInterface.getColorBlue());
			selecteurAtt = new Selecteur(); // On appelle les composants existant du sélecteur de pokémon
			JLabelStats l_attTitle = new JLabelStats("Attaquant", dimL), 
					l_aAttIV=new JLabelStats("Attaque IV", dimL), 
					l_aDefIV=new JLabelStats("Défense IV", dimL), 
					l_aEndIV=new JLabelStats("Endurence IV", dimL), 
					l_lvlAtt=new JLabelStats("Niveau", dimL),
					l_aQuickAtt=new JLabelStats("Attaques rapide", dimT),
					l_aChargedAtt=new JLabelStats("Attaque chargée", dimT);
			c_aAttIV = new JComboBox<>();
			c_aAttIV.setRenderer(new RendererComboBoxInteger());
			c_aAttIV.setPreferredSize(dimL);
			c_aDefIV = new JComboBox<>();
			c_aDefIV.setRenderer(new RendererComboBoxInteger());
			c_aDefIV.setPreferredSize(dimL);
			c_aEndIV = new JComboBox<>();
			c_aEndIV.setRenderer(new RendererComboBoxInteger());
			c_aEndIV.setPreferredSize(dimL);
			// IVs run 0 to 15 and default to 15.
			for(int i=0; i<16; i++){
				c_aAttIV.addItem(i);
				c_aDefIV.addItem(i);
				c_aEndIV.addItem(i);
			}
			c_aAttIV.setSelectedItem(15);
			c_aDefIV.setSelectedItem(15);
			c_aEndIV.setSelectedItem(15);
			c_lvlAtt = new JComboBox<>();
			c_lvlAtt.setRenderer(new RendererComboBoxFloat());
			c_lvlAtt.setPreferredSize(dimL);
			// Half steps are exact in float, so the loop yields 1.0, 1.5 … 40.0, which is 79
			// items. Index 78 is the last one, level 40.
			for(float i=1; i<=40; i+=0.5){
				c_lvlAtt.addItem(i);
			}
			c_lvlAtt.setSelectedIndex(78);
			c_aQuickAtt = new JComboBox<>();
			c_aQuickAtt.setRenderer(new RendererComboBoxAttaqueData());
			// A prototype value fixes the box width, so it does not resize when calculAtt changes
			// its contents.
			c_aQuickAtt.setPrototypeDisplayValue(new AttaqueData());
			c_aChargedAtt = new JComboBox<>();
			c_aChargedAtt.setRenderer(new RendererComboBoxAttaqueData());
			c_aChargedAtt.setPrototypeDisplayValue(new AttaqueData());
		/*
		 * Défenseur
		 */
			JPanel p_selectDef = new JPanel();
			p_selectDef.setBackground(UserInterface.getColorBlue());
				// A second, independent Selecteur, so the attacker and defender choices do not
				// affect each other.
				selecteurDef = new Selecteur(); // On appelle les composants existant du sélecteur de pokémon
				JLabelStats l_defTitle = new JLabelStats("Défenseur", dimL), 
						l_dAttIV=new JLabelStats("Attaque IV", dimL), 
						l_dDefIV=new JLabelStats("Défense IV", dimL), 
						l_dEndIV=new JLabelStats("Endurence IV", dimL), 
						l_lvlDef=new JLabelStats("Niveau", dimL),
						l_dQuickAtt=new JLabelStats("Attaques rapide", dimT),
						l_dChargedAtt=new JLabelStats("Attaque chargée", dimT);
				c_dAttIV = new JComboBox<>();
				c_dAttIV.setRenderer(new RendererComboBoxInteger());
				c_dAttIV.setPreferredSize(dimL);
				c_dDefIV = new JComboBox<>();
				c_dDefIV.setRenderer(new RendererComboBoxInteger());
				c_dDefIV.setPreferredSize(dimL);
				c_dEndIV = new JComboBox<>();
				c_dEndIV.setRenderer(new RendererComboBoxInteger());
				c_dEndIV.setPreferredSize(dimL);
				for(int i=0; i<16; i++){
					c_dAttIV.addItem(i);
					c_dDefIV.addItem(i);
					c_dEndIV.addItem(i);
				}
				c_dAttIV.setSelectedItem(15);
				c_dDefIV.setSelectedItem(15);
				c_dEndIV.setSelectedItem(15);
				c_lvlDef = new JComboBox<>();
				c_lvlDef.setRenderer(new RendererComboBoxFloat());
				c_lvlDef.setPreferredSize(dimL);
				for(float i=1; i<=40; i+=0.5){
					c_lvlDef.addItem(i);
				}
				c_lvlDef.setSelectedIndex(78);
				c_dQuickAtt = new JComboBox<>();
				c_dQuickAtt.setRenderer(new RendererComboBoxAttaqueData());
				c_dQuickAtt.setPrototypeDisplayValue(new AttaqueData());
				c_dChargedAtt = new JComboBox<>();
				c_dChargedAtt.setRenderer(new RendererComboBoxAttaqueData());
				c_dChargedAtt.setPrototypeDisplayValue(new AttaqueData());
		/*
		 * Résultat
		 */
			JPanel p_result = new JPanel();
			p_result.setBackground(UserInterface.getColorBlue());
				// dimDegTot is 330 wide, the sum of a 250 label and an 80 value, so the centred
				// side titles span both result columns.
				Dimension dimDegL = new Dimension(250, 30), dimDegT = new Dimension(80, 30), dimDegTot = new Dimension(330, 30);
				JLabelStats l_attaquant = new JLabelStats("Attaquant", dimDegTot),
						l_quickAttDamageL = new JLabelStats("Dégâts de l'attaque rapide", dimDegL),
						l_chargedAttDamageL = new JLabelStats("Dégâts de l'attaque chargée", dimDegL),
						l_defenseur = new JLabelStats("Défenseur", dimDegTot),
						l_quickDefDamageL = new JLabelStats("Dégâts de l'attaque rapide", dimDegL),
						l_chargedDefDamageL = new JLabelStats("Dégâts de l'attaque chargée", dimDegL);
				l_attaquant.setHorizontalAlignment(SwingConstants.CENTER);
				// Start at "0" until the first calculation; calcul replaces the text and colour.
				l_quickAttDamage = new JLabelStats("0", dimDegT);
				l_chargedAttDamage = new JLabelStats("0", dimDegT);
				l_defenseur.setHorizontalAlignment(SwingConstants.CENTER);
				l_quickDefDamage = new JLabelStats("0", dimDegT);
				l_chargedDefDamage = new JLabelStats("0", dimDegT);
				JButton b_calculer = new JButton("Calculer");
				b_calculer.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e) {
						// Calculation runs only when neither selector is in its default state;
						// otherwise the labels keep their old values.
						if(!selecteurAtt.isDefault() && !selecteurDef.isDefault()){
							calcul();
						}
					}
				});
		/* Layers */
		GridBagConstraints gc = new GridBagConstraints();
		p_selectAtt.setLayout(new GridBagLayout());
			gc.gridx=0;
				gc.gridy=0;
				gc.gridwidth=2;
				gc.gridheight=1;
				gc.insets=new Insets(0,10,0,10);
				p_selectAtt.add(l_attTitle, gc);
				gc.gridy++;
				p_selectAtt.add(selecteurAtt, gc);
				// From here the rows place a label in column 0 and its box in column 1. The title,
				// selector and move rows span both columns.
				gc.gridwidth=1;
				gc.gridy++;
				p_selectAtt.add(l_aAttIV, gc);
				gc.gridx=1;
				p_selectAtt.add(c_aAttIV, gc);
				gc.gridx=0;
				gc.gridy++;
				p_selectAtt.add(l_aDefIV, gc);
				gc.gridx=1;
				p_selectAtt.add(c_aDefIV, gc);
				gc.gridx=0;
				gc.gridy++;
				p_selectAtt.add(l_aEndIV, gc);
				gc.gridx=1;
				p_selectAtt.add(c_aEndIV, gc);
				gc.gridy++;
				gc.gridx=0;
				p_selectAtt.add(l_lvlAtt, gc);
				gc.gridx=1;
				p_selectAtt.add(c_lvlAtt, gc);
				gc.gridy++;
				gc.gridx=0;
				// The move label and box rows go back to a width of 2 so the wider dimT components
				// fill the row.
				gc.gridwidth=2;
				p_selectAtt.add(l_aQuickAtt, gc);
				gc.gridy++;
				p_selectAtt.add(c_aQuickAtt, gc);
				gc.gridy++;
				p_selectAtt.add(l_aChargedAtt, gc);
				gc.gridy++;
				p_selectAtt.add(c_aChargedAtt, gc);
		p_selectDef.setLayout(new GridBagLayout());
			gc.gridx=0;
				gc.gridy=0;
				gc.gridwidth=2;
				gc.gridheight=1;
				gc.insets=new Insets(0,10,0,10);
				p_selectDef.add(l_defTitle, gc);
				gc.gridy++;
				p_selectDef.add(selecteurDef, gc);
				gc.gridwidth=1;
				gc.gridy++;
				p_selectDef.add(l_dAttIV, gc);
				gc.gridx=1;
				p_selectDef.add(c_dAttIV, gc);
				gc.gridx=0;
				gc.gridy++;
				p_selectDef.add(l_dDefIV, gc);
				gc.gridx=1;
				p_selectDef.add(c_dDefIV, gc);
				gc.gridx=0;
				gc.gridy++;
				p_selectDef.add(l_dEndIV, gc);
				gc.gridx=1;
				p_selectDef.add(c_dEndIV, gc);
				gc.gridy++;
				gc.gridx=0;
				p_selectDef.add(l_lvlDef, gc);
				gc.gridx=1;
				p_selectDef.add(c_lvlDef, gc);
				gc.gridy++;
				gc.gridx=0;
				gc.gridwidth=2;
				p_selectDef.add(l_dQuickAtt, gc);
				gc.gridy++;
				p_selectDef.add(c_dQuickAtt, gc);
				gc.gridy++;
				p_selectDef.add(l_dChargedAtt, gc);
				gc.gridy++;
				p_selectDef.add(c_dChargedAtt, gc);
		p_result.setLayout(new GridBagLayout());
			gc.gridx=0;
				gc.gridy=0;
				gc.gridheight=1;
				gc.gridwidth=2;
				gc.insets=new Insets(0,10,0,10);
				// The button takes the top row across both columns, above the attacker and
				// defender damage blocks.
				p_result.add(b_calculer, gc);
				gc.gridy++;
				p_result.add(l_attaquant, gc);
				gc.gridwidth=1;
				gc.gridy++;
				p_result.add(l_quickAttDamageL, gc);
				gc.gridx=1;
				p_result.add(l_quickAttDamage, gc);
				gc.gridx=0;
				gc.gridy++;
				p_result.add(l_chargedAttDamageL, gc);
				gc.gridx=1;
				p_result.add(l_chargedAttDamage, gc);
				gc.gridwidth=2;
				gc.gridx=0;
				gc.gridy++;
				p_result.add(l_defenseur, gc);
				gc.gridx=0;
				gc.gridwidth=1;
				gc.gridy++;
				p_result.add(l_quickDefDamageL, gc);
				gc.gridx=1;
				p_result.add(l_quickDefDamage, gc);
				gc.gridx=0;
				gc.gridy++;
				p_result.add(l_chargedDefDamageL, gc);
				gc.gridx=1;
				p_result.add(l_chargedDefDamage, gc);
		// Insets are not reset here, so the three sub-panels inherit the (0,10,0,10) margins set
		// last for p_result.
		p_trueDPS.setLayout(new GridBagLayout());
			gc.gridx=0;
				gc.gridy=0;
				gc.gridwidth=2;
				gc.gridheight=1;
				// The attacker panel covers columns 0 to 1 and the defender panel covers 2 to 3.
				// The result panel below sits at column 1 with width 3, so it starts under the
				// attacker block and overlaps the defender block.
				p_trueDPS.add(p_selectAtt, gc);
				gc.gridx=2;
				p_trueDPS.add(p_selectDef, gc);
				gc.gridx=1;
				gc.gridy=1;
				gc.gridwidth=3;
				p_trueDPS.add(p_result, gc);
		return p_trueDPS;
	}

	/**
	 * Returns null until createTrueDPSInterface has run.
	 */
	public static Selecteur getSelecteurAtt() {
		return selecteurAtt;
	}

	/**
	 * Like getSelecteurAtt, returns null until createTrueDPSInterface has run.
	 */
	public static Selecteur getSelecteurDef() {
		return selecteurDef;
	}
}
