/*
 * Builds the Swing rows that show attack statistics. getTittleCharged and getTittleQuick return a
 * centered section title above a row of column headings, and getModuleAttCharged and
 * getModuleAttQuick return one row of values for a given AttaqueData. Heading rows and value rows
 * are separate transparent GridBagLayout panels. They line up only because both take each column's
 * width from the same static Dimension constants. Charged rows carry one extra column, the charge
 * bar picture, placed between energy and animation time.
 */
package nams.pokemon.attaque;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.Format;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.pokedex.ModulePokemon;

public class ModuleAttaque {
	
	/**
	 * Column widths for charged attacks; a heading in getTittleCharged and the value under it in
	 * getModuleAttCharged use the same constant, so changing one width moves both cells and keeps
	 * the columns aligned.
	 */
	static final Dimension dimNameCharged = new Dimension(160, 30);
	static final Dimension dimTittleCharged = new Dimension(170, 30);
	static final Dimension dimTailleBarreCharged = new Dimension(170, 30);
	static final Dimension dimEnergyCharged = new Dimension(80, 30);
	static final Dimension dimDamageCharged = new Dimension(80, 30);
	static final Dimension dimTypeCharged = new Dimension(75, 30);
	static final Dimension dimDPSCharged = new Dimension(75, 30);
	static final Dimension dimAnimationTimeCharged = new Dimension(150, 30);
	
	/**
	 * Column widths for quick attacks, shared the same way between getTittleQuick and
	 * getModuleAttQuick; the quick name column is 20 pixels wider than the charged one.
	 */
	static final Dimension dimNameQuick = new Dimension(180, 30);
	static final Dimension dimTittleQuick = new Dimension(170, 30);
	static final Dimension dimEnergyQuick = new Dimension(80, 30);
	static final Dimension dimDamageQuick = new Dimension(80, 30);
	static final Dimension dimTypeQuick = new Dimension(75, 30);
	static final Dimension dimDPSQuick = new Dimension(75, 30);
	static final Dimension dimAnimationTimeQuick = new Dimension(150, 30);

	/*---------Méthode servant à regrouper les infos de la Charged-Attaque écéctionner-----*/
	public static JPanel getModuleAttCharged(AttaqueData attaque){
		
		// Transparent so whatever the parent paints shows behind the row.
		JPanel p_att = new JPanel();
		p_att.setOpaque(false);

		JLabelStats l_name = new JLabelStats(attaque.getName(), dimNameCharged);

		JLabelStats l_type = new JLabelStats("", dimTypeCharged);
		// The type icon is found by file name: the type string is lowercased, passed through
		// Format.formatText and wrapped as /img/types/<result>.png, so each type needs an image
		// file with exactly that name.
		l_type.setIcon(new ImageIcon(ModuleAttaque.class.getResource("/img/types/"+Format.formatText(attaque.getTypeString().toLowerCase())+".png")));

		JLabelStats l_damage = new JLabelStats(String.valueOf(attaque.getDamage()), dimDamageCharged);

		JLabelStats l_energy = new JLabelStats(String.valueOf(attaque.getEnergy()), dimEnergyCharged);

		JLabelStats l_tailleBarre = new JLabelStats("", dimTailleBarreCharged);
		// All three bar images are loaded on every call, and only the one picked by getTailleBarre
		// below is shown.
		ImageIcon imgSingle = new ImageIcon(InformationsInterface.class.getResource("/img/single.png"));
		ImageIcon imgDouble = new ImageIcon(InformationsInterface.class.getResource("/img/double.png"));
		ImageIcon imgTriple = new ImageIcon(InformationsInterface.class.getResource("/img/triple.png"));
		
		JLabelStats l_dps = new JLabelStats(String.valueOf(attaque.calcDPS()), dimDPSCharged);
		
		// The type icon set here is a default that the switch overwrites: 0 clears the icon, 1 to
		// 3 show the single, double or triple bar image, and any other value leaves this type icon
		// in place.
		l_tailleBarre.setIcon(new ImageIcon(ModulePokemon.class.getResource("/img/types/"+Format.formatText(attaque.getTypeString().toLowerCase())+".png")));
		switch (attaque.getTailleBarre()) {
			case 0:
				l_tailleBarre.setIcon(null);
				break;
			
			case 1:
				l_tailleBarre.setIcon(imgSingle);
				break;
			
			case 2:	
				l_tailleBarre.setIcon(imgDouble);
				break;
			
			case 3:
				l_tailleBarre.setIcon(imgTriple);
				break;
		}

		JLabelStats l_animationTime = new JLabelStats(String.valueOf(attaque.getAnimationTime()), dimAnimationTimeCharged);

		p_att.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();

		// Every value sits on row 0, one column further right each time; the order name, type,
		// damage, energy, bar, animation time, DPS must match the headings in getTittleCharged or
		// values land under the wrong title.
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		p_att.add(l_name, gc);
		gc.gridx++;
		p_att.add(l_type, gc);
		gc.gridx++;
		p_att.add(l_damage, gc);
		gc.gridx++;
		p_att.add(l_energy, gc);
		gc.gridx++;
		p_att.add(l_tailleBarre, gc);
		gc.gridx++;
		p_att.add(l_animationTime, gc);
		gc.gridx++;
		p_att.add(l_dps, gc);
		
		

		return p_att;
	}
	
	/*-------Méthode servant à regrouper les infos de la Quick-Attaque écéctionner-------*/
	public static JPanel getModuleAttQuick(AttaqueData attaque){
		
		// Built the same way as the charged row but without the charge bar; the column order name,
		// type, damage, energy, animation time, DPS must match getTittleQuick.
		JPanel p_att = new JPanel();
		p_att.setOpaque(false);

		JLabelStats l_name = new JLabelStats(attaque.getName(), dimNameQuick);

		JLabelStats l_type = new JLabelStats("", dimTypeQuick);
		l_type.setIcon(new ImageIcon(ModuleAttaque.class.getResource("/img/types/"+Format.formatText(attaque.getTypeString().toLowerCase())+".png")));

		JLabelStats l_damage = new JLabelStats(String.valueOf(attaque.getDamage()), dimDamageQuick);

		JLabelStats l_energy = new JLabelStats(String.valueOf(attaque.getEnergy()), dimEnergyQuick);

		JLabelStats l_animationTime = new JLabelStats(String.valueOf(attaque.getAnimationTime()), dimAnimationTimeQuick);
		
		JLabelStats l_dps = new JLabelStats(String.valueOf(attaque.calcDPS()), dimDPSQuick);
		
		p_att.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();

		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		p_att.add(l_name, gc);
		gc.gridx++;
		p_att.add(l_type, gc);
		gc.gridx++;
		p_att.add(l_damage, gc);
		gc.gridx++;
		p_att.add(l_energy, gc);
		gc.gridx++;
		p_att.add(l_animationTime, gc);
		gc.gridx++;
		p_att.add(l_dps, gc);

		return p_att;
	}
	
	/*----------Méthode servant à afficher les tittres de la section Charged-Attaque-----------*/
	public static JPanel getTittleCharged(){
		// Heading block for the charged section: a centered title on row 0 and the column names on
		// row 1, each sized by the same constant as its value cell in getModuleAttCharged.
		JPanel p_tittle = new JPanel();
		p_tittle.setOpaque(false);

		JLabelStats l_tittle = new JLabelStats("Attaques Chargées", dimTittleCharged);
		l_tittle.setHorizontalAlignment(SwingConstants.CENTER);

		JLabelStats l_name = new JLabelStats("Nom", dimNameCharged);
		JLabelStats l_type = new JLabelStats("Type", dimTypeCharged);
		JLabelStats l_damage = new JLabelStats("Dégâts", dimDamageCharged);
		JLabelStats l_energy = new JLabelStats("Energie", dimEnergyCharged);
		JLabelStats l_tailleBarre = new JLabelStats("Barre de charge", dimTailleBarreCharged);
		JLabelStats l_animationTime = new JLabelStats("Animation (ms)", dimAnimationTimeCharged);
		JLabelStats l_dps = new JLabelStats("DPS", dimDPSCharged);
		
		p_tittle.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();
		
		gc.gridx = 0;
		gc.gridy = 0;
		// The title spans six grid columns; gridwidth is set back to 1 before the headings so each
		// heading takes one column.
		gc.gridwidth = 6;
		gc.gridheight = 1;
		p_tittle.add(l_tittle, gc);
		// gridx is still 0 here, so the headings start at the left edge of row 1.
		gc.gridy = 1;
		gc.gridwidth = 1;
		p_tittle.add(l_name, gc);
		gc.gridx++;
		p_tittle.add(l_type, gc);
		gc.gridx++;
		p_tittle.add(l_damage, gc);
		gc.gridx++;
		p_tittle.add(l_energy, gc);
		gc.gridx++;
		p_tittle.add(l_tailleBarre, gc);
		gc.gridx++;
		p_tittle.add(l_animationTime, gc);
		gc.gridx++;
		p_tittle.add(l_dps, gc);
		
		return p_tittle;
	}
	
	
	/*-----------Méthode servant à afficher les tittres de la section Quick-Attaque-------------*/
	public static JPanel getTittleQuick(){
		JPanel p_tittle = new JPanel();
		p_tittle.setOpaque(false);

		// The quick title reuses the charged title width, so both section titles have the same
		// size.
		JLabelStats l_tittle = new JLabelStats("Attaques rapides", dimTittleCharged);
		l_tittle.setHorizontalAlignment(SwingConstants.CENTER);

		JLabelStats l_name = new JLabelStats("Nom", dimNameQuick);
		JLabelStats l_type = new JLabelStats("Type", dimTypeQuick);
		JLabelStats l_damage = new JLabelStats("Dégâts", dimDamageQuick);
		JLabelStats l_energy = new JLabelStats("Energie", dimEnergyQuick);
		JLabelStats l_animationTime = new JLabelStats("Animation (ms)", dimAnimationTimeQuick);
		JLabelStats l_dps = new JLabelStats("DPS", dimDPSQuick);

		p_tittle.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();
		
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 6;
		gc.gridheight = 1;
		p_tittle.add(l_tittle, gc);
		gc.gridy = 1;
		gc.gridwidth = 1;
		p_tittle.add(l_name, gc);
		gc.gridx++;
		p_tittle.add(l_type, gc);
		gc.gridx++;
		p_tittle.add(l_damage, gc);
		gc.gridx++;
		p_tittle.add(l_energy, gc);
		gc.gridx++;
		p_tittle.add(l_animationTime, gc);
		gc.gridx++;
		p_tittle.add(l_dps, gc);

		return p_tittle;
	}
}
