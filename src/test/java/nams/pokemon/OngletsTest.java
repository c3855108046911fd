/*
 * Starts the program once with a 500000 XP trainer and exercises other tabs: effective damage,
 * evolution families, the IV calculator, the attack list and capture ratios. Components are
 * reached by reflection through the private static fields of each interface class and are changed
 * on the EDT. Expected values are recomputed with PokemonData and Type methods where possible. One
 * test adds an eight-evolution Évoli family to the shared Pokédex and shrinks the screen bounds
 * the program reads, and it restores both afterwards.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import nams.pokemon.IV.IVInterface;
import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.caughtRate.CaughtRateInterface;
import nams.pokemon.component.JScrollPaneBase;
import nams.pokemon.component.Selecteur;
import nams.pokemon.constant.Type;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.evolution.EvolutionInterface;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.truedps.TrueDPSInterface;

public class OngletsTest {

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(500000);
	}

	@Test
	public void degatsEffectifs() throws Exception {
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneTrueDPS()));
		JComboBox<AttaqueData> rapides = Lancement.champ(TrueDPSInterface.class, "c_aQuickAtt");
		JLabel degats = Lancement.champ(TrueDPSInterface.class, "l_quickAttDamage");
		Lancement.clic(UserInterface.getPaneTrueDPS(), "Calculer");
		// Before this test picks any Pokémon, Calculer leaves the quick attack damage at 0.
		assertEquals("0", degats.getText());

		PokemonData leviator = Lancement.pokemon("Léviator"), florizarre = Lancement.pokemon("Florizarre");
		Lancement.edt(() -> TrueDPSInterface.getSelecteurAtt().getC_nameOfPoke().setSelectedItem(leviator));
		Lancement.edt(() -> TrueDPSInterface.getSelecteurDef().getC_nameOfPoke().setSelectedItem(florizarre));
		// Choosing Léviator as the attacker refills the quick attack combo with its three quick
		// attacks.
		assertEquals(3, rapides.getItemCount());
		AttaqueData cascade = null;
		for (int i = 0; i < rapides.getItemCount(); i++)
			if (rapides.getItemAt(i).getName().equals("Cascade"))
				cascade = rapides.getItemAt(i);
		// cascade is reassigned inside the loop, so the lambda needs this final copy.
		final AttaqueData choisie = cascade;
		Lancement.edt(() -> rapides.setSelectedItem(choisie));
		Lancement.clic(UserInterface.getPaneTrueDPS(), "Calculer");
		// Eau contre Plante/Poison : peu efficace (rouge), avec le bonus du type du Pokémon (Eau)
		float efficacite = Type.getEffectiveness(Type.EAU, Type.PLANTE) * Type.getEffectiveness(Type.EAU, Type.POISON);
		// The efficiency is the product of the Eau multiplier against each of Florizarre's two
		// types. It is passed to calcTrueDamage, and the label must match the result exactly.
		assertEquals(String.valueOf(leviator.calcTrueDamage(40, 40, 16, 15, florizarre.getDefense(), 15, true, true, efficacite)), degats.getText());
		assertEquals(Color.RED, degats.getForeground());
		// Only the quick damage turns red here; the label for the defender's charged attack stays
		// white.
		assertEquals(Color.WHITE, Lancement.<JLabel>champ(TrueDPSInterface.class, "l_chargedDefDamage").getForeground());

		// une forme choisie sur l'attaquant ne touche pas aux attaques choisies du défenseur
		JComboBox<AttaqueData> rapidesDef = Lancement.champ(TrueDPSInterface.class, "c_dQuickAtt");
		// The defender's last quick attack is chosen first. If the attacker's form change reset
		// the defender's attacks, the index would then differ.
		Lancement.edt(() -> rapidesDef.setSelectedIndex(rapidesDef.getItemCount() - 1));
		Lancement.edt(() -> TrueDPSInterface.getSelecteurAtt().getC_nameOfPoke().setSelectedItem(Lancement.pokemon("Morphéo")));
		// Child 1 of the panel in the attacker selector's scroll pane is Morphéo's second form,
		// chosen by a left-button release at (5, 5).
		Component feu = ((JPanel) Lancement.trouver(TrueDPSInterface.getSelecteurAtt(), JScrollPaneBase.class, null).getViewport().getView()).getComponent(1);
		Lancement.edt(() -> feu.dispatchEvent(new MouseEvent(feu, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
		assertEquals(1, TrueDPSInterface.getSelecteurAtt().getSelectedForm());
		assertEquals(rapidesDef.getItemCount() - 1, rapidesDef.getSelectedIndex());
	}

	@Test
	public void evolutionsParFamille() throws Exception {
		JPanel evolutions = EvolutionInterface.getP_evolution();
		int familles = 0;
		// Each row is a container of family blocks, so adding up their children counts the
		// families, which gives 11 with the initial data.
		for (Component ligne : evolutions.getComponents())
			familles += ((Container) ligne).getComponentCount();
		assertEquals(11, familles);
		List<String> textes = Lancement.textes(evolutions);
		// The labels must include candy costs and the three conditions that compare attack and
		// defense.
		assertTrue(textes.containsAll(Arrays.asList("25", "100", "400", "Attaque > Défense", "Défense > Attaque", "Attaque = Défense")));
	}

	@Test
	public void evolutionsFamillePlusLargeQueLEcran() throws Exception {
		// Évoli et ses huit évolutions, sur un écran de 800 x 600 : la famille, plus large qu'une ligne, a la sienne
		Gson gson = new Gson();
		List<PokemonData> famille = new ArrayList<>();
		// Each new PokemonData is a Gson copy of an existing one: Debugant for Évoli, and Kapoera
		// for each evolution. The copy's id and name are overwritten, and so is preEvolutionName
		// for the evolutions. The ids run from 134 to 141 because famille.size() grows by one for
		// each name.
		JsonObject evoli = gson.toJsonTree(Lancement.pokemon("Debugant")).getAsJsonObject();
		evoli.addProperty("id", 133);
		evoli.addProperty("name", "Évoli");
		JsonArray noms = new JsonArray(), aucun = new JsonArray();
		for (String nom : new String[] { "Aquali", "Voltali", "Pyroli", "Mentali", "Noctali", "Phyllali", "Givrali", "Nymphali" }) {
			JsonObject evolution = gson.toJsonTree(Lancement.pokemon("Kapoera")).getAsJsonObject();
			evolution.addProperty("id", 134 + famille.size());
			evolution.addProperty("name", nom);
			evolution.addProperty("preEvolutionName", "Évoli");
			famille.add(gson.fromJson(evolution, PokemonData.class));
			noms.add(nom);
			aucun.add("Aucun");
		}
		// Évoli lists the eight names in a_evolutionName. The three other lists all get the same
		// array of eight "Aucun", so every list has one entry per evolution.
		for (String liste : new String[] { "a_evolutionName", "a_evolutionItem", "a_statsToEvolve", "a_kmToEvolve" })
			evoli.add(liste, liste.equals("a_evolutionName") ? noms : aucun);
		famille.add(gson.fromJson(evoli, PokemonData.class));
		// The Rectangle read by reflection is changed in place by setSize, so the program sees an
		// 800 x 600 screen. avant keeps a copy for restoring it.
		Rectangle ecran = Lancement.champ(UserInterface.class, "bounds"), avant = new Rectangle(ecran);
		Pokedex.getA_pokemons().addAll(famille);
		ecran.setSize(800, 600);
		try {
			// The layout runs on a daemon thread that is joined for at most 20 seconds. An endless
			// loop then fails the assertion below instead of blocking the run, and the thread does
			// not keep the JVM alive.
			Thread calcul = new Thread(EvolutionInterface::createEvolutionInterface);
			calcul.setDaemon(true);
			calcul.start();
			calcul.join(20000);
			assertFalse("calcul sans fin", calcul.isAlive());
			int lignes = 0;
			// seule sur sa ligne : Évoli et les bonbons (25) de ses huit évolutions
			for (Component ligne : EvolutionInterface.getP_evolution().getComponents())
				if (((Container) ligne).getComponentCount() == 1 && Collections.frequency(Lancement.textes((Container) ligne), "25") == 8)
					lignes++;
			assertEquals(1, lignes);
		} finally {
			// The bounds and the Pokédex are put back and the panel is rebuilt on the EDT, so the
			// other tests in this class see the original eleven families.
			ecran.setBounds(avant);
			Pokedex.getA_pokemons().removeAll(famille);
			Lancement.edt(EvolutionInterface::createEvolutionInterface);
		}
	}

	/** Choisir le Pokémon remet le formulaire à zéro (Sauvage, jamais rechargé, évaluation de l'équipe) */
	private static void choisirIV(PokemonData p) throws Exception {
		JComboBox<PokemonData> choix = Lancement.<Selecteur>champ(IVInterface.class, "selecteur").getC_nameOfPoke();
		// Index 0 is selected first so that choosing p is always a change of selection, even when
		// p is already the current item.
		Lancement.edt(() -> choix.setSelectedIndex(0));
		Lancement.edt(() -> choix.setSelectedItem(p));
	}

	@Test
	public void calculateurDIV() throws Exception {
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneIV()));
		PokemonData bulbizarre = Lancement.pokemon("Bulbizarre");
		choisirIV(bulbizarre);
		Lancement.edt(() -> {
			// The CP and HP entered come from calcCpByIV and calcPVByIV at level 20 with IVs
			// 15/15/15. With 2500 stardust and all three best-stat boxes ticked, only that set can
			// match.
			Lancement.<JTextField>champ(IVInterface.class, "t_cp").setText(String.valueOf(bulbizarre.calcCpByIV(20, 15, 15, 15)));
			Lancement.<JTextField>champ(IVInterface.class, "t_pv").setText(String.valueOf(bulbizarre.calcPVByIV(20, 15, 15, 15)));
			Lancement.<JComboBox<Integer>>champ(IVInterface.class, "c_valeurPoussiere").setSelectedItem(2500);
			for (String meilleure : new String[] { "cb_att", "cb_def", "cb_end" })
				Lancement.<JCheckBox>champ(IVInterface.class, meilleure).setSelected(true);
		});
		Lancement.clic(UserInterface.getPaneIV(), "Rechercher");
		// une seule combinaison : niveau 20, 15/15/15
		List<String> resultats = Lancement.textes(Lancement.champ(IVInterface.class, "p_IVList"));
		assertEquals(1, Collections.frequency(resultats, "100.0%"));
		assertTrue(resultats.contains("20.0"));

		// PC non saisi : le calcul le signale
		Lancement.edt(() -> Lancement.<JTextField>champ(IVInterface.class, "t_cp").setText(""));
		Lancement.clic(UserInterface.getPaneIV(), "Rechercher");
		// With an empty CP field, the search shows "Nombre non valide" in a dialog, which is
		// closed here with answer 0.
		assertEquals("Nombre non valide", Lancement.message(0));
	}

	@Test
	public void calculateurDIVOeufEtEvaluation() throws Exception {
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneIV()));
		PokemonData bulbizarre = Lancement.pokemon("Bulbizarre");
		// The IVs 10/12/14 add up to 36, the top of the range chosen by the evaluation, and each
		// IV is at least 10.
		int cp = bulbizarre.calcCpByIV(20, 10, 12, 14), pv = bulbizarre.calcPVByIV(20, 10, 12, 14);
		choisirIV(bulbizarre);
		Lancement.edt(() -> {
			Lancement.<JTextField>champ(IVInterface.class, "t_cp").setText(String.valueOf(cp));
			Lancement.<JTextField>champ(IVInterface.class, "t_pv").setText(String.valueOf(pv));
			Lancement.<JComboBox<Integer>>champ(IVInterface.class, "c_valeurPoussiere").setSelectedItem(2500);
			Lancement.<JRadioButton>champ(IVInterface.class, "rb_oeuf").setSelected(true);
			// « Dans l'ensemble... supérieur à la moyenne » : total de 30 à 36
			Lancement.<JComboBox<String>>champ(IVInterface.class, "c_team1").setSelectedIndex(1);
		});
		Lancement.clic(UserInterface.getPaneIV(), "Rechercher");
		// oeuf jamais rechargé : niveau 20, IV d'au moins 10, et chaque ligne redonne les PC et PV saisis
		int lignes = 0;
		boolean trouvee = false;
		for (Component c : Lancement.<JPanel>champ(IVInterface.class, "p_IVList").getComponents()) {
			List<String> ligne = Lancement.textes((Container) c);
			// Rows whose first label is not a number are not result lines and are skipped.
			if (!ligne.get(0).matches("[0-9.]+"))
				continue;
			int att = Integer.parseInt(ligne.get(1)), def = Integer.parseInt(ligne.get(2)), end = Integer.parseInt(ligne.get(3));
			assertEquals("20.0", ligne.get(0));
			assertTrue(Math.min(att, Math.min(def, end)) >= 10 && att + def + end >= 30 && att + def + end <= 36);
			// Each IV set found must give back exactly the entered CP and HP at level 20.
			assertEquals(cp, bulbizarre.calcCpByIV(20, att, def, end));
			assertEquals(pv, bulbizarre.calcPVByIV(20, att, def, end));
			trouvee |= att == 10 && def == 12 && end == 14;
			lignes++;
		}
		// The entered set 10/12/14 must be among the rows. More than one row means that other sets
		// give the same CP and HP.
		assertTrue(trouvee && lignes > 1);
	}

	@Test
	public void listeDesAttaquesTrieeEtFiltree() throws Exception {
		JComboBox<String> tri = Lancement.champ(AttaqueInterface.class, "c_sort");
		JComboBox<Type> type = Lancement.champ(AttaqueInterface.class, "c_sortType");
		JPanel rapides = Lancement.champ(AttaqueInterface.class, "p_quick"), chargees = Lancement.champ(AttaqueInterface.class, "p_charged");
		Lancement.edt(() -> tri.setSelectedItem("DPS"));
		// Attack rows start at index 1 in both panels. With the DPS sort, Cascade comes first
		// among the quick attacks.
		assertEquals("Cascade", Lancement.textes((Container) rapides.getComponent(1)).get(0));
		Lancement.edt(() -> type.setSelectedItem(Type.FEU));
		assertEquals(Arrays.asList("Crocs Feu", "Flammèche"), Arrays.asList(Lancement.textes((Container) rapides.getComponent(1)).get(0),
				Lancement.textes((Container) rapides.getComponent(2)).get(0)));
		// With the fire filter, the quick panel holds component 0 plus two attacks, and the
		// charged panel holds component 0 plus four.
		assertEquals(3, rapides.getComponentCount());
		assertEquals(5, chargees.getComponentCount());
		// The filter goes back to the first entry of the type combo and the sort goes back to
		// names, which puts Aboiement first.
		Lancement.edt(() -> type.setSelectedIndex(0));
		Lancement.edt(() -> tri.setSelectedItem("Noms"));
		assertEquals("Aboiement", Lancement.textes((Container) rapides.getComponent(1)).get(0));
	}

	@Test
	public void ratioDeCaptures() throws Exception {
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneCaughtRate()));
		Selecteur selecteur = Lancement.champ(CaughtRateInterface.class, "selecteur");
		Lancement.edt(() -> selecteur.getC_nameOfPoke().setSelectedItem(Lancement.pokemon("Bulbizarre")));
		// Both saisir calls are only queued, and the empty invokeAndWait waits until both have
		// run. Then 4 caught out of 10 seen gives 40.0%.
		Lancement.saisir(Lancement.champ(CaughtRateInterface.class, "t_see"), "10");
		Lancement.saisir(Lancement.champ(CaughtRateInterface.class, "t_caught"), "4");
		Lancement.edt(() -> {
		});
		assertEquals("40.0%", Lancement.<JLabel>champ(CaughtRateInterface.class, "l_pourT").getText());
		// The trainer file on disk must already hold the counts 10 and 4 for the Pokémon with id
		// 1.
		assertTrue(new String(Files.readAllBytes(new File("data/dresseur.don").toPath()), StandardCharsets.UTF_8)
				.contains("\"see\":10,\"caught\":4,\"id\":1,"));
		// A non-numeric entry opens the error dialog, and the field goes back to its last valid
		// value, 10.
		Lancement.saisir(Lancement.champ(CaughtRateInterface.class, "t_see"), "dix");
		assertEquals("Nombre non valide", Lancement.message(0));
		assertEquals("10", Lancement.<JTextField>champ(CaughtRateInterface.class, "t_see").getText());
		// Suivant moves the selector to the next Pokémon, from Bulbizarre to Herbizarre.
		Lancement.clic(UserInterface.getPaneCaughtRate(), "Suivant");
		assertEquals("Herbizarre", selecteur.getSelectedPokemonData().getName());

		Lancement.edt(() -> Lancement.<JComboBox<String>>champ(CaughtRateInterface.class, "c_filter").setSelectedItem("Existe en sauvage"));
		JPanel liste = Lancement.champ(CaughtRateInterface.class, "p_list");
		// With the wild filter, the list holds component 0 plus 18 Pokémon rows. Row 1 repeats
		// Bulbizarre's seen and caught counts with its 40.0% ratio.
		assertEquals(1 + 18, liste.getComponentCount());
		assertEquals(Arrays.asList("Bulbizarre", "10", "4", "40.0%"), Lancement.textes((Container) liste.getComponent(1)));
	}
}
