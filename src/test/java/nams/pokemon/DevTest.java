package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import nams.pokemon.constant.Type;
import nams.pokemon.stats.StatsInterface;

/**
 * Mode développeur : posé par le test avant que la fenêtre principale ne soit créée (après « Nouveau dresseur »).
 * Ordre des noms : la vérification des données passe après l'éditeur, avec le Pokémon qu'il ajoute.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DevTest {

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(null);
		// With DEVMODE set before the trainer is validated, ActionNouveauDresseur skips the about
		// dialog after creating the main window.
		UserInterface.DEVMODE = true;
		Lancement.valider(500000);
	}

	/**
	 * Reads the saved file again from data/ as UTF-8 JSON, so assertions see what was written to
	 * disk rather than what is in memory.
	 */
	private static JsonArray lire(String fichier) throws Exception {
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(new File("data", fichier)), StandardCharsets.UTF_8)) {
			return new JsonParser().parse(in).getAsJsonArray();
		}
	}

	/**
	 * Returns the first entry whose name matches, or null. An assertion on a name that is absent
	 * therefore fails with a NullPointerException.
	 */
	private static JsonObject nomme(JsonArray liste, String nom) {
		for (int i = 0; i < liste.size(); i++)
			if (liste.get(i).getAsJsonObject().get("name").getAsString().equals(nom))
				return liste.get(i).getAsJsonObject();
		return null;
	}

	/** Remplit les champs de texte de la fenêtre, dans leur ordre d'ajout (null : laissé tel quel) */
	private static void remplir(Window fenetre, String... valeurs) throws Exception {
		// Value i goes to the i-th text component in the order Lancement.tous returns them. Fields
		// past the end of valeurs are left untouched.
		List<JTextComponent> champs = Lancement.tous(fenetre, JTextComponent.class);
		Lancement.edt(() -> {
			for (int i = 0; i < valeurs.length; i++)
				if (valeurs[i] != null)
					champs.get(i).setText(valeurs[i]);
		});
	}

	/** Ouvre l'éditeur d'un Pokémon par « Modifier » (clic du milieu sur sa carte) */
	private static Window modifier(String carte) throws Exception {
		Lancement.souris(Lancement.imageCarte(carte), MouseEvent.BUTTON2);
		// This is a one-slot array so the polling lambda can store the menu item it finds.
		JMenuItem[] modifier = new JMenuItem[1];
		// The popup appears asynchronously, so this polls until some showing window holds the
		// Modifier item.
		Lancement.attendre(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && modifier[0] == null)
					modifier[0] = Lancement.trouver(w, JMenuItem.class, "Modifier");
			return modifier[0] != null;
		});
		Lancement.edt(modifier[0]::doClick);
		return Lancement.fenetre("Ajouter un pokemon");
	}

	@Test
	public void pokedexEditeur() throws Exception {
		// Pikachu (id 25) n'est pas le 25e de la liste : c'est lui qui change, pas Morphéo (le 25e)
		Window editeur = modifier("025 - Pikachu");
		// The second text field is the attack. The assertions below depend on that field order.
		remplir(editeur, null, "130");
		Lancement.clic(editeur, "Sauvegarder");
		JsonArray pokedex = lire("pokedex.don");
		assertEquals(130, nomme(pokedex, "Pikachu").get("attack").getAsInt());
		assertEquals(351, nomme(pokedex, "Morphéo").get("id").getAsInt());
		assertEquals(139, nomme(pokedex, "Morphéo").get("attack").getAsInt());

		// un nombre vide : « > » n'enregistre rien et laisse l'éditeur ouvert avec la saisie
		editeur = modifier("025 - Pikachu");
		remplir(editeur, null, "");
		Lancement.clic(editeur, ">");
		assertTrue(editeur.isShowing());
		Lancement.clic(editeur, "Annuler");
		assertEquals(130, nomme(lire("pokedex.don"), "Pikachu").get("attack").getAsInt());

		// une évolution de plus : sa ligne d'objet, de statistiques et de kilomètres s'ajoute même si la valeur existe déjà
		editeur = modifier("044 - Ortide");
		// The ninth text field holds the evolution name.
		remplir(editeur, null, null, null, null, null, null, null, null, "Testflor");
		List<AbstractButton> ajouter = new ArrayList<>();
		for (AbstractButton b : Lancement.tous(editeur, AbstractButton.class))
			if ("Ajouter".equals(b.getText()))
				ajouter.add(b);
		// This clicks the third to sixth Ajouter buttons in component order. Each of the four
		// evolution lists then grows from two entries to three.
		for (AbstractButton b : ajouter.subList(2, 6))
			Lancement.edt(b::doClick);
		Lancement.clic(editeur, "Sauvegarder");
		JsonObject ortide = nomme(lire("pokedex.don"), "Ortide");
		for (String liste : new String[] { "a_evolutionName", "a_evolutionItem", "a_statsToEvolve", "a_kmToEvolve" })
			assertEquals(liste, 3, ortide.get(liste).getAsJsonArray().size());

		// flèches selon la place dans la liste : Morphéo est le dernier, « < » ouvre l'avant-dernier, Leuphorie
		editeur = modifier("351 - Morphéo");
		assertFalse(Lancement.trouver(editeur, AbstractButton.class, ">").isEnabled());
		Lancement.clic(editeur, "<");
		editeur = Lancement.fenetre("Ajouter un pokemon");
		assertEquals("Leuphorie", Lancement.tous(editeur, JTextComponent.class).get(0).getText());
		Lancement.clic(editeur, "Annuler");

		// nouveau Pokémon : le plus grand id + 1, et l'attaque ajoutée (la première de la liste, Aboiement, id 0)
		Lancement.clic(UserInterface.getPanePokemon(), "Nouveau Pokemon");
		editeur = Lancement.fenetre("Ajouter un pokemon");
		assertFalse(Lancement.trouver(editeur, AbstractButton.class, "<").isEnabled());
		// The name goes first and the eleventh field holds the attack id 0. Only the defense value
		// 90 is checked among the numbers.
		remplir(editeur, "Nouveaumon", "100", "90", "80", null, null, null, null, null, null, "0");
		Lancement.clic(editeur, "Ajouter");
		Lancement.clic(editeur, "Sauvegarder");
		JsonObject nouveau = nomme(lire("pokedex.don"), "Nouveaumon");
		// 352 is the last id, 351 (Morphéo), plus 1.
		assertEquals(352, nouveau.get("id").getAsInt());
		assertEquals(90, nouveau.get("defense").getAsInt());
		// One form, holding the one added quick attack and an empty legacy list.
		assertEquals("[[0]]", nouveau.get("a_quickAttForm").toString());
		assertEquals("[[]]", nouveau.get("a_chargedLegacyAtt").toString());
	}

	@Test
	public void attaqueAjoutee() throws Exception {
		// Two saves in a row must give consecutive ids, 78 then 79, which shows the next id moves
		// on after each save.
		for (String nom : new String[] { "Nouvelle attaque", "Seconde attaque" }) {
			Lancement.clic(UserInterface.getPaneAttaque(), "Ajouter une attaque");
			Window fenetre = Lancement.fenetre("Ajouter une attaque");
			remplir(fenetre, nom, "42", "8", "0", "900");
			// A null label returns the first combo box in the window, taken here to be the attack
			// type.
			Lancement.edt(() -> Lancement.trouver(fenetre, JComboBox.class, null).setSelectedItem(Type.EAU));
			Lancement.clic(fenetre, "Sauvegarder");
		}
		JsonArray attaques = lire("attaques.don");
		assertEquals(78, nomme(attaques, "Nouvelle attaque").get("id").getAsInt());
		assertEquals(79, nomme(attaques, "Seconde attaque").get("id").getAsInt());
		assertEquals(42, nomme(attaques, "Nouvelle attaque").get("damage").getAsInt());
		List<String> onglet = Lancement.textes(UserInterface.getPaneAttaque());
		assertTrue(onglet.contains("Nouvelle attaque") && onglet.contains("Seconde attaque"));
	}

	@Test
	public void medailleAjoutee() throws Exception {
		Lancement.clic(UserInterface.getPaneStats(), "Ajouter une médaille");
		Window fenetre = Lancement.fenetre("Nouvelle médaille");
		remplir(fenetre, "Pêcheur", "gros Magicarpe", "3", "50", "300", "-1");
		Lancement.clic(fenetre, "OK");
		JsonArray medailles = lire("medailles.don");
		// 27 is the medal count after this one medal is added.
		assertEquals(27, medailles.size());
		assertEquals(300, nomme(medailles, "Pêcheur").get("or").getAsInt());
		// affichée dans l'onglet de son groupe (Dresseur, l'onglet ouvert)
		assertTrue(Lancement.textes(Lancement.champ(StatsInterface.class, "p_medalsDresseurTab")).contains("Pêcheur"));
	}

	@Test
	public void verifierLesDonnees() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Console output is captured as UTF-8 so accented names survive. The finally block
		// restores System.out even when the click throws.
		System.setOut(new PrintStream(sortie, true, "UTF-8"));
		try {
			Lancement.clic(UserInterface.getFrame(), "Vérifier les données");
		} finally {
			System.setOut(console);
		}
		// la meilleure équipe termine la sortie : le total puis six Pokémon, noms et types tous différents
		String[] lignes = sortie.toString("UTF-8").trim().split("\n");
		Set<String> noms = new HashSet<>(), types = new HashSet<>();
		int total = 0;
		// Each of the last six lines has the form "name - value - typeA - typeB". The line just
		// before them holds the total.
		for (int i = lignes.length - 6; i < lignes.length; i++) {
			String[] equipier = lignes[i].split(" - ");
			noms.add(equipier[0]);
			total += Integer.parseInt(equipier[1]);
			types.addAll(Arrays.asList(equipier[2], equipier[3]));
		}
		assertEquals(6, noms.size());
		// Twelve distinct types across six members means no type repeats anywhere, not even inside
		// one Pokémon.
		assertEquals(12, types.size());
		assertEquals(String.valueOf(total), lignes[lignes.length - 7]);
	}
}
