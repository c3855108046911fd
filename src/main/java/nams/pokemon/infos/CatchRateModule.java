/*
 * Builds a Swing panel showing a grid of catch chances for one Pokémon, one cell per mix of throw
 * quality (the Normal, Joli, Super and Excellent columns), berry (none, razz, golden razz) and
 * curve (the "Avec effet" rows). The constructor fixes the ball and medal multipliers and lays out
 * every label. calcul then fills all 24 result cells from the stored base capture rate and a CPM
 * looked up for a level. setBaseCaptureRate stores the rate and recalculates, and the weather
 * checkbox built for the Honorball re-runs calcul in raid mode using that stored rate.
 */
package nams.pokemon.infos;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import nams.pokemon.UserInterface;
import nams.pokemon.component.JLabelPurpleBackground;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.constant.CaughtBonus;
import nams.pokemon.constant.Type;
import nams.pokemon.constant.ValeurCPMStarDustCandy;
import nams.pokemon.data.medaille.MedailleCollection;
import nams.pokemon.data.medaille.MedailleData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.stats.StatsInterface;

public class CatchRateModule extends JPanel{

	/**
	 * Read as a percentage, since calcul divides it by 100. It is set only through
	 * setBaseCaptureRate and stays 0 until then, so calcul gives 1 - 1^bonus = 0 and every cell
	 * shows 0.0%.
	 */
	private float baseCaptureRate;
	/**
	 * Ball multiplier, read once from the CaughtBonus given to the constructor; it scales the
	 * exponent of every cell.
	 */
	private final float caughtBonusBall;
	/**
	 * Medal multiplier: the type's medal bonus for a single type, halved sums for two types. It
	 * keeps its default 0 when no medal type matches, and then every cell reads 0.0% because
	 * pow(x, 0) is 1.
	 */
	private float medalBonus;
	/**
	 * Shows "Niveau n" for the level whose CPM the last calcul used.
	 */
	private final JLabelStats l_lvlPoke;
	/**
	 * Each of these 24 labels is placed by its prefix n, ni, s or e in grid column 2, 3, 4 or 5.
	 * Its Nrazz, Razz or Grazz part puts it in rows 2–3, 4–5 or 6–7, with Neffect on the even row
	 * and Effect on the odd row.
	 */
	private final JLabelPurpleBackground l_nNrazzNeffect;
	private final JLabelPurpleBackground l_nNrazzEffect;
	private final JLabelPurpleBackground l_nRazzNeffect;
	private final JLabelPurpleBackground l_nRazzEffect;
	private final JLabelPurpleBackground l_nGrazzNeffect;
	private final JLabelPurpleBackground l_nGrazzEffect;
	private final JLabelPurpleBackground l_niNrazzNeffect;
	private final JLabelPurpleBackground l_niNrazzEffect;
	private final JLabelPurpleBackground l_niRazzNeffect;
	private final JLabelPurpleBackground l_niRazzEffect;
	private final JLabelPurpleBackground l_niGrazzNeffect;
	private final JLabelPurpleBackground l_niGrazzEffect;
	private final JLabelPurpleBackground l_sNrazzNeffect;
	private final JLabelPurpleBackground l_sNrazzEffect;
	private final JLabelPurpleBackground l_sRazzNeffect;
	private final JLabelPurpleBackground l_sRazzEffect;
	private final JLabelPurpleBackground l_sGrazzNeffect;
	private final JLabelPurpleBackground l_sGrazzEffect;
	private final JLabelPurpleBackground l_eNrazzNeffect;
	private final JLabelPurpleBackground l_eNrazzEffect;
	private final JLabelPurpleBackground l_eRazzNeffect;
	private final JLabelPurpleBackground l_eRazzEffect;
	private final JLabelPurpleBackground l_eGrazzNeffect;
	private final JLabelPurpleBackground l_eGrazzEffect;
	/**
	 * Created only when the ball is "Honorball" and null otherwise, so calling calcul with isRaid
	 * true needs a panel built for that ball.
	 */
	private JCheckBox cb_weather;
	
	public CatchRateModule(CaughtBonus caughtBonus, String ball, PokemonData pokemonData){
		
		setOpaque(false);
		setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.LIGHT_GRAY));
		
		caughtBonusBall = caughtBonus.getCaughtBonus();
		
		//calcul bonus médaille
		String medal = "<html>M\u00e9daille<br>";
		// A second type equal to Type.AAUCUN's string marks a single-type Pokémon, so only type
		// A's medal is looked up. Every loop takes the first medal in
		// StatsInterface.getA_medaille() whose type string matches, then breaks.
		if(pokemonData.getTypeBString(0).equals(Type.AAUCUN.toString())){
			for(int i =0; i<StatsInterface.getA_medaille().size(); i++){
				if(pokemonData.getTypeAString(0).equals(StatsInterface.getA_medaille().get(i).getType().toString())){
					MedailleCollection medailleCollection = StatsInterface.getDresseurData().getMedailleCollectionByName(StatsInterface.getA_medaille().get(i).getName());
					// In the single-type case the html text closes here. In the two-type case the
					// closing tag is added only after type B's medal.
					medal = medal+StatsInterface.getA_medaille().get(i).getType().toString()+" - "+StatsInterface.getA_medaille().get(i).getLevelMedal(medailleCollection)+"</html>";
					
					medalBonus = StatsInterface.getA_medaille().get(i).getMedalBonus(medailleCollection);
					break;
				}
			}
		}
		else{
			for(int i =0; i<StatsInterface.getA_medaille().size(); i++){
				if(pokemonData.getTypeAString(0).equals(StatsInterface.getA_medaille().get(i).getType().toString())){
					MedailleCollection medailleCollection = StatsInterface.getDresseurData().getMedailleCollectionByName(StatsInterface.getA_medaille().get(i).getName());
					medal = medal+StatsInterface.getA_medaille().get(i).getType().toString()+" - "+StatsInterface.getA_medaille().get(i).getLevelMedal(medailleCollection);
					
					medalBonus = StatsInterface.getA_medaille().get(i).getMedalBonus(medailleCollection);
					break;
				}
			}
			// " et " joins the two medal descriptions in the label.
			medal = medal+" et ";
			for(int i =0; i<StatsInterface.getA_medaille().size(); i++){
				if(pokemonData.getTypeBString(0).equals(StatsInterface.getA_medaille().get(i).getType().toString())){
					MedailleCollection medailleCollection = StatsInterface.getDresseurData().getMedailleCollectionByName(StatsInterface.getA_medaille().get(i).getName());
					medal = medal+StatsInterface.getA_medaille().get(i).getType().toString()+" - "+StatsInterface.getA_medaille().get(i).getLevelMedal(medailleCollection)+"</html>";
					
					medalBonus += StatsInterface.getA_medaille().get(i).getMedalBonus(medailleCollection);
					// Averages the two medal bonuses: 1.2 and 1.3 give (1.2 + 1.3) / 2 = 1.25. If
					// type A matched no medal, the sum holds only type B's bonus and is still
					// halved.
					medalBonus = medalBonus/2;
					break;
				}
			}
		}
		
		cb_weather = null;
		
		Dimension dimL2cMedal = new Dimension(250, 60);
		Dimension dimL2c= new Dimension(120, 40);
		Dimension dimL1c = new Dimension(95, 30);
		Dimension dimL1cLittle = new Dimension(95, 30);
		Dimension dimImg = new Dimension(32, 32);
		
		JLabelStats l_medal = new JLabelStats(medal, dimL2cMedal);
		
		l_lvlPoke = new JLabelStats("", dimL1c);
		l_lvlPoke.setHorizontalAlignment(JLabelStats.CENTER);

		JLabelStats l_ball = new JLabelStats("", dimImg);
		// The path is built from the ball name, so each ball string needs a matching
		// /img/balls/<ball>.png resource.
		l_ball.setIcon(new ImageIcon(InformationsInterface.class.getResource("/img/balls/"+ball+".png")));
		JLabelStats l_egg = null;
		
		// Only this ball gets the raid controls, the weather checkbox and the egg icon. l_egg
		// being non-null later selects the raid header layout.
		if(ball.equals("Honorball")){
			cb_weather = new JCheckBox("M\u00e9t\u00e9o");
			cb_weather.setHorizontalAlignment(JCheckBox.LEFT);
			cb_weather.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// The 40 is ignored, because isRaid true makes calcul pick level 25 or 20 from
					// the checkbox. The click only recomputes with the new weather state.
					calcul(true, 40);
					UserInterface.repaint();
				}
									
			});
			
			l_egg = new JLabelStats("", dimImg);
			
			// Raid levels 1–2 show the normal egg, 3–4 the rare egg and 5 the legendary egg. Any
			// other value leaves l_egg without an icon.
			switch (pokemonData.getRaidLvl()){
			case 1 : l_egg.setIcon(new ImageIcon(InformationsInterface.class.getResource("/img/raidEggs/normal.png")));break;
			case 2 : l_egg.setIcon(new ImageIcon(InformationsInterface.class.getResource("/img/raidEggs/normal.png")));break;
			case 3 : l_egg.setIcon(new ImageIcon(InformationsInterface.class.getResource("/img/raidEggs/rare.png")));break;
			case 4 : l_egg.setIcon(new ImageIcon(InformationsInterface.class.getResource("/img/raidEggs/rare.png")));break;
			case 5 : l_egg.setIcon(new ImageIcon(InformationsInterface.class.getResource("/img/raidEggs/legendary.png")));break;
			}
		}

		JLabelStats l_noBerry = new JLabelStats("Pas de baie", dimL2c);
		JLabelStats l_razzBerry = new JLabelStats("Baie frambie", dimL2c);
		JLabelStats l_goldenRazzBerry = new JLabelStats("<html>Baie frambie<br>dor\u00e9e</html>", dimL2c);

		JLabelStats l_noEffect1 = new JLabelStats("Pas d'effet", dimL1c);
		JLabelStats l_noEffect2 = new JLabelStats("Pas d'effet", dimL1c);
		JLabelStats l_noEffect3 = new JLabelStats("Pas d'effet", dimL1c);
		JLabelStats l_effect1 = new JLabelStats("Avec effet", dimL1c);
		JLabelStats l_effect2 = new JLabelStats("Avec effet", dimL1c);
		JLabelStats l_effect3 = new JLabelStats("Avec effet", dimL1c);
		
		JLabelStats l_normal = new JLabelStats("Normal", dimL1cLittle);
		JLabelStats l_nice = new JLabelStats("Joli", dimL1cLittle);
		JLabelStats l_super = new JLabelStats("Super", dimL1cLittle);
		JLabelStats l_excellent = new JLabelStats("Excellent", dimL1cLittle);

		Dimension dimT = new Dimension(95, 30);
		
		l_nNrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_nNrazzEffect = new JLabelPurpleBackground("", dimT);
		l_nRazzNeffect = new JLabelPurpleBackground("", dimT);
		l_nRazzEffect = new JLabelPurpleBackground("", dimT);
		l_nGrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_nGrazzEffect = new JLabelPurpleBackground("", dimT);
		
		l_niNrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_niNrazzEffect = new JLabelPurpleBackground("", dimT);
		l_niRazzNeffect = new JLabelPurpleBackground("", dimT);
		l_niRazzEffect = new JLabelPurpleBackground("", dimT);
		l_niGrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_niGrazzEffect = new JLabelPurpleBackground("", dimT);
		
		l_sNrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_sNrazzEffect = new JLabelPurpleBackground("", dimT);
		l_sRazzNeffect = new JLabelPurpleBackground("", dimT);
		l_sRazzEffect = new JLabelPurpleBackground("", dimT);
		l_sGrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_sGrazzEffect = new JLabelPurpleBackground("", dimT);
		
		l_eNrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_eNrazzEffect = new JLabelPurpleBackground("", dimT);
		l_eRazzNeffect = new JLabelPurpleBackground("", dimT);
		l_eRazzEffect = new JLabelPurpleBackground("", dimT);
		l_eGrazzNeffect = new JLabelPurpleBackground("", dimT);
		l_eGrazzEffect = new JLabelPurpleBackground("", dimT);
		
		// Columns 0–1 hold the medal text (rows 0–1) and the berry and curve row titles, and
		// columns 2–5 the four throw qualities. gc is reused, so each add keeps every constraint
		// not reset before it.
		GridBagConstraints gc = new GridBagConstraints();
		setLayout(new GridBagLayout());
		
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridheight = 2;
		gc.gridwidth = 2;
		gc.insets = new Insets(0,4,0,0);
		add(l_medal,gc);
		
		// Raid header puts checkbox, level, ball and egg in columns 2–5. The other header puts the
		// level in column 2 and lets the ball span columns 4–5.
		if(l_egg != null){
			gc.gridx = 2;
			gc.gridheight = 1;
			gc.gridwidth = 1;
			gc.insets = new Insets(0,0,0,0);
			add(cb_weather, gc);
			gc.gridx = 3;
			add(l_lvlPoke,gc);
			gc.gridx = 4;
			gc.insets = new Insets(4,0,0,0);
			add(l_ball,gc);
			gc.gridx = 5;
			add(l_egg,gc);
		}
		else{
			gc.gridx = 2;
			gc.gridheight = 1;
			gc.insets = new Insets(0,0,0,0);
			add(l_lvlPoke,gc);
			gc.gridwidth = 2;
			gc.gridx = 4;
			gc.gridheight = 1;
			add(l_ball,gc);
		}
		// Needed because the non-raid branch left gridwidth at 2 for the ball.
		gc.gridwidth = 1;
		
		gc.gridx = 2;
		gc.gridy = 1;
		gc.insets = new Insets(0,0,0,0);
		add(l_normal,gc);
		gc.gridx = 3;
		add(l_nice,gc);
		gc.gridx = 4;
		add(l_super,gc);
		gc.gridx = 5;
		gc.insets = new Insets(0,0,0,4);
		add(l_excellent,gc);
		
		// Each berry title spans two rows, covering its "Pas d'effet" and "Avec effet" pair in
		// column 1.
		gc.gridx = 0;
		gc.gridy = 2;
		gc.gridheight = 2;
		gc.insets = new Insets(0,4,0,0);
		add(l_noBerry,gc);
		gc.gridy = 4;
		add(l_razzBerry,gc);
		gc.gridy = 6;
		gc.gridheight = 2;
		add(l_goldenRazzBerry,gc);
		
		gc.gridx = 1;
		gc.gridy = 2;
		gc.gridheight = 1;
		gc.insets = new Insets(1,1,1,1);
		add(l_noEffect1,gc);
		gc.gridy = 3;
		add(l_effect1,gc);
		gc.gridy = 4;
		add(l_noEffect2,gc);
		gc.gridy = 5;
		add(l_effect2,gc);
		gc.gridy = 6;
		add(l_noEffect3,gc);
		gc.gridy = 7;
		add(l_effect3,gc);
		
		gc.gridx = 2;
		gc.gridy = 2;
		add(l_nNrazzNeffect, gc);
		gc.gridy = 3;
		add(l_nNrazzEffect,gc);
		gc.gridy = 4;
		add(l_nRazzNeffect, gc);
		gc.gridy = 5;
		add(l_nRazzEffect,gc);
		gc.gridy = 6;
		add(l_nGrazzNeffect, gc);
		gc.gridy = 7;
		// The bottom inset of 4 on row 7, with the right inset of 4 on column 5, matches the
		// 4-pixel left inset given to column 0.
		gc.insets = new Insets(1,1,4,1);
		add(l_nGrazzEffect,gc);
		
		gc.gridx = 3;
		gc.gridy = 2;
		gc.insets = new Insets(1,1,1,1);
		add(l_niNrazzNeffect, gc);
		gc.gridy = 3;
		add(l_niNrazzEffect,gc);
		gc.gridy = 4;
		add(l_niRazzNeffect, gc);
		gc.gridy = 5;
		add(l_niRazzEffect,gc);
		gc.gridy = 6;
		add(l_niGrazzNeffect, gc);
		gc.gridy = 7;
		gc.insets = new Insets(1,1,4,1);
		add(l_niGrazzEffect,gc);
		
		gc.gridx = 4;
		gc.gridy = 2;
		gc.insets = new Insets(1,1,1,1);
		add(l_sNrazzNeffect, gc);
		gc.gridy = 3;
		add(l_sNrazzEffect,gc);
		gc.gridy = 4;
		add(l_sRazzNeffect, gc);
		gc.gridy = 5;
		add(l_sRazzEffect,gc);
		gc.gridy = 6;
		add(l_sGrazzNeffect, gc);
		gc.gridy = 7;
		gc.insets = new Insets(1,1,4,1);
		add(l_sGrazzEffect,gc);
		
		gc.gridx = 5;
		gc.gridy = 2;
		gc.insets = new Insets(1,1,1,4);
		add(l_eNrazzNeffect, gc);
		gc.gridy = 3;
		add(l_eNrazzEffect,gc);
		gc.gridy = 4;
		add(l_eRazzNeffect, gc);
		gc.gridy = 5;
		add(l_eRazzEffect,gc);
		gc.gridy = 6;
		add(l_eGrazzNeffect, gc);
		gc.gridy = 7;
		gc.insets = new Insets(1,1,4,4);
		add(l_eGrazzEffect,gc);
	
	}
	
	/**
	 * With isRaid true the lvl argument is ignored. res1 = (baseCaptureRate / 100) / (2 × CPM).
	 * With a rate of 20 and a CPM of c, res1 is 0.2 / (2c), and it reaches 1 once 2c is 0.2 or
	 * less.
	 */
	public void calcul(boolean isRaid, int lvl){
		float num =  baseCaptureRate/100;
		float den = 0;
		// Raid level is 25 when the weather box is ticked and 20 otherwise. Either way l_lvlPoke
		// shows the level used.
		if(isRaid){
			if(cb_weather.isSelected()){
				den = 2*ValeurCPMStarDustCandy.getCPMByLvl(25);
				l_lvlPoke.setText("Niveau 25");
			}	
			else{
				den = 2*ValeurCPMStarDustCandy.getCPMByLvl(20);
				l_lvlPoke.setText("Niveau 20");
			}
		}
		else{
			den = 2*ValeurCPMStarDustCandy.getCPMByLvl(lvl);
			l_lvlPoke.setText("Niveau "+lvl);		
		}
	
		float res1 = num/den;
		// At res1 ≥ 1 every cell is fixed to 100.00%. This also keeps calculPourcent away from
		// Math.pow with a negative base (1 - res1 < 0), which returns NaN for a fractional
		// exponent.
		if(res1>=1){
			l_nNrazzNeffect.setText("100.00%");
			l_nNrazzEffect.setText("100.00%");
			l_nRazzNeffect.setText("100.00%");
			l_nRazzEffect.setText("100.00%");
			l_nGrazzNeffect.setText("100.00%");
			l_nGrazzEffect.setText("100.00%");
			
			l_niNrazzNeffect.setText("100.00%");
			l_niNrazzEffect.setText("100.00%");
			l_niRazzNeffect.setText("100.00%");
			l_niRazzEffect.setText("100.00%");
			l_niGrazzNeffect.setText("100.00%");
			l_niGrazzEffect.setText("100.00%");
			
			l_sNrazzNeffect.setText("100.00%");
			l_sNrazzEffect.setText("100.00%");
			l_sRazzNeffect.setText("100.00%");
			l_sRazzEffect.setText("100.00%");
			l_sGrazzNeffect.setText("100.00%");
			l_sGrazzEffect.setText("100.00%");
			
			l_eNrazzNeffect.setText("100.00%");
			l_eNrazzEffect.setText("100.00%");
			l_eRazzNeffect.setText("100.00%");
			l_eRazzEffect.setText("100.00%");
			l_eGrazzNeffect.setText("100.00%");
			l_eGrazzEffect.setText("100.00%");
		}
		else{
			// Each cell's exponent starts from medal × ball. The "Avec effet" rows multiply by
			// CURVE_BALL, the berry rows by RAZZ_BERRY or GOLDEN_RAZZ_BERRY, and the last three
			// columns by NICE, SUPER or EXCELLENT. The Normal column adds no quality factor.
			float base = medalBonus*caughtBonusBall;
			float baseC = base*CaughtBonus.CURVE_BALL.getCaughtBonus();
			float baseR = base*CaughtBonus.RAZZ_BERRY.getCaughtBonus();
			float baseCR = base*CaughtBonus.CURVE_BALL.getCaughtBonus()*CaughtBonus.RAZZ_BERRY.getCaughtBonus();
			float baseG = base*CaughtBonus.GOLDEN_RAZZ_BERRY.getCaughtBonus();
			float baseCG = base*CaughtBonus.CURVE_BALL.getCaughtBonus()*CaughtBonus.GOLDEN_RAZZ_BERRY.getCaughtBonus();
			
			l_nNrazzNeffect.setText(calculPourcent(res1, base));
			l_nNrazzEffect.setText(calculPourcent(res1, baseC));
			
			l_nRazzNeffect.setText(calculPourcent(res1, baseR));
			l_nRazzEffect.setText(calculPourcent(res1, baseCR));
			
			l_nGrazzNeffect.setText(calculPourcent(res1, baseG));
			l_nGrazzEffect.setText(calculPourcent(res1, baseCG));
			
			// The Joli column reuses the six Normal-column exponents times NICE. The Super and
			// Excellent blocks below repeat this with SUPER and EXCELLENT.
			float baseN = base*CaughtBonus.NICE.getCaughtBonus();
			float baseCN = baseC*CaughtBonus.NICE.getCaughtBonus();
			float baseRN = baseR*CaughtBonus.NICE.getCaughtBonus();
			float baseCRN = baseCR*CaughtBonus.NICE.getCaughtBonus();
			float baseGN = baseG*CaughtBonus.NICE.getCaughtBonus();
			float baseCGN = baseCG*CaughtBonus.NICE.getCaughtBonus();
			
			l_niNrazzNeffect.setText(calculPourcent(res1, baseN));
			l_niNrazzEffect.setText(calculPourcent(res1, baseCN));
			
			l_niRazzNeffect.setText(calculPourcent(res1, baseRN));
			l_niRazzEffect.setText(calculPourcent(res1, baseCRN));
			
			l_niGrazzNeffect.setText(calculPourcent(res1, baseGN));
			l_niGrazzEffect.setText(calculPourcent(res1, baseCGN));
			
			float baseS = base*CaughtBonus.SUPER.getCaughtBonus();
			float baseCS = baseC*CaughtBonus.SUPER.getCaughtBonus();
			float baseRS = baseR*CaughtBonus.SUPER.getCaughtBonus();
			float baseCRS = baseCR*CaughtBonus.SUPER.getCaughtBonus();
			float baseGS = baseG*CaughtBonus.SUPER.getCaughtBonus();
			float baseCGS = baseCG*CaughtBonus.SUPER.getCaughtBonus();
			
			l_sNrazzNeffect.setText(calculPourcent(res1, baseS));
			l_sNrazzEffect.setText(calculPourcent(res1, baseCS));
			
			l_sRazzNeffect.setText(calculPourcent(res1, baseRS));
			l_sRazzEffect.setText(calculPourcent(res1, baseCRS));
			
			l_sGrazzNeffect.setText(calculPourcent(res1, baseGS));
			l_sGrazzEffect.setText(calculPourcent(res1, baseCGS));
			
			float baseE = base*CaughtBonus.EXCELLENT.getCaughtBonus();
			float baseCE = baseC*CaughtBonus.EXCELLENT.getCaughtBonus();
			float baseRE = baseR*CaughtBonus.EXCELLENT.getCaughtBonus();
			float baseCRE = baseCR*CaughtBonus.EXCELLENT.getCaughtBonus();
			float baseGE = baseG*CaughtBonus.EXCELLENT.getCaughtBonus();
			float baseCGE = baseCG*CaughtBonus.EXCELLENT.getCaughtBonus();
			
			l_eNrazzNeffect.setText(calculPourcent(res1, baseE));
			l_eNrazzEffect.setText(calculPourcent(res1, baseCE));
			
			l_eRazzNeffect.setText(calculPourcent(res1, baseRE));
			l_eRazzEffect.setText(calculPourcent(res1, baseCRE));
			
			l_eGrazzNeffect.setText(calculPourcent(res1, baseGE));
			l_eGrazzEffect.setText(calculPourcent(res1, baseCGE));
		}
		
		// Repaints only this panel. The checkbox listener also calls UserInterface.repaint.
		repaint();
	}
	
	/**
	 * Returns 1 - (1 - res1)^bonus rounded to hundredths of a percent, and a bonus of 1 gives res1
	 * itself. With res1 0.2 and bonus 2: 1 - 0.64 = 0.36, round(3600) / 100.0 = 36.0, giving
	 * "36.0%". Trailing zeros drop because a double is concatenated, unlike the "100.00%" literal.
	 */
	private String calculPourcent(float res1, float bonus){
		return (Math.round((1 - Math.pow(1-res1, bonus))*10000.0)/100.0)+"%";
	}

	/**
	 * Stores the rate before recalculating, so later weather-checkbox clicks can call calcul
	 * without the caller supplying the rate again.
	 */
	public void setBaseCaptureRate(float baseCaptureRate, boolean isRaid, int lvl) {
		this.baseCaptureRate = baseCaptureRate;
		calcul(isRaid, lvl);
	}

}
