/*
 * Drives the statistics tab of an application started at 1500000 xp. It enters total experience,
 * medal progress and captures, then compares the displayed fields with values computed here by the
 * same formulas and with the save file. Fields are reached by name through Lancement.champ. Medals
 * are found by name across the trainer and type panels. All tests share one running instance and
 * one save file, so each test reads its starting values where it depends on them.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.stats.ModuleMedaille;
import nams.pokemon.stats.StatsInterface;

public class StatistiquesTest {

	// jours depuis le 01/01/2016, date de début du dresseur de Lancement
	private static final int JOURS = (int) ((System.currentTimeMillis() - 1451606400000L) / 86400000L);

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(1500000);
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneStats()));
	}

	private static String texte(String champ) {
		return Lancement.texte(Lancement.<Component>champ(StatsInterface.class, champ));
	}

	private static String sauvegarde() throws Exception {
		return new String(Files.readAllBytes(new File("data/dresseur.don").toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Scans both medal panels and casts every child to ModuleMedaille. It returns null when no
	 * medal has that name.
	 */
	private static ModuleMedaille medaille(String nom) throws Exception {
		for (String onglet : new String[] { "p_medalsDresseurTab", "p_medalsTypeTab" })
			for (Component c : Lancement.<JPanel>champ(StatsInterface.class, onglet).getComponents())
				if (((ModuleMedaille) c).getMedailleData().getName().equals(nom))
					return (ModuleMedaille) c;
		return null;
	}

	/**
	 * The tier comes from the trainer's stored progress, not from the text field.
	 */
	private static String niveau(String nom) throws Exception {
		ModuleMedaille m = medaille(nom);
		return m.getMedailleData().getLevelMedal(StatsInterface.getDresseurData().getMedailleCollectionByName(nom));
	}

	@Test
	public void experienceTotale() throws Exception {
		Lancement.saisir(Lancement.champ(StatsInterface.class, "t_xpTot"), "2500000");
		// An empty task on the event thread runs after the updates queued by the entry, so the
		// reads below see them.
		Lancement.edt(() -> {
		});
		assertEquals("31", texte("t_level"));
		assertEquals("Niveau 31", texte("l_lvlActual"));
		assertEquals("Niveau 32", texte("l_lvlAfter"));
		assertEquals(String.valueOf(JOURS), texte("t_dayPlayed"));
		// Truncated to hundredths: with 1000 days, 2500000 / 1000 gives 2500.0. Days to level 40
		// divide the xp still missing (20000000 − 2500000) by that rate. The date adds that count,
		// truncated, in whole days.
		float parJour = (int) ((2500000 / (1f * JOURS)) * 100) / 100f;
		assertEquals(String.valueOf(parJour), texte("t_xpPerDay"));
		assertEquals(String.valueOf((20000000 - 2500000) / parJour), texte("t_dayBeforeFourty"));
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L * (int) ((20000000 - 2500000) / parJour))),
				texte("t_datePrevu40"));
		assertTrue(sauvegarde().contains("\"xp\":2500000"));

		Lancement.saisir(Lancement.champ(StatsInterface.class, "t_xpTot"), "beaucoup");
		assertEquals("Nombre non valide", Lancement.message(0));
		// A rejected entry puts the previous value back in the field.
		assertEquals("2500000", texte("t_xpTot"));

		// sans expérience gagnée, pas de date prévue pour le niveau 40
		Lancement.saisir(Lancement.champ(StatsInterface.class, "t_xpTot"), "0");
		Lancement.edt(() -> {
		});
		assertEquals("NaN", texte("t_datePrevu40"));
		// Leaves the trainer at 2500000 instead of 0.
		Lancement.saisir(Lancement.champ(StatsInterface.class, "t_xpTot"), "2500000");
	}

	@Test
	public void medaillesDuDresseur() throws Exception {
		Lancement.saisir(medaille("Joggeur").getT_actuel(), "150");
		Lancement.edt(() -> {
		});
		assertEquals("Argent", niveau("Joggeur"));
		// With 150 entered, the bar shows the Or threshold of 1000 as its maximum: 150/1000 gives
		// 15.0%.
		assertEquals("150/1000 - 15.0%", Lancement.trouver(medaille("Joggeur"), JProgressBar.class, null).getString());
		assertTrue(sauvegarde().contains("{\"actual\":150.0,\"name\":\"Joggeur\"}"));
		// hors des limites : refusé
		Lancement.saisir(medaille("Joggeur").getT_actuel(), "-5");
		assertEquals("Nombre non valide", Lancement.message(0));
		assertEquals("Argent", niveau("Joggeur"));
		Lancement.saisir(medaille("Joggeur").getT_actuel(), "150.05");
		Lancement.edt(() -> {
		});
		// Decimals are kept as typed.
		assertEquals("150.05", medaille("Joggeur").getT_actuel().getText());

		// un champ à 0, vidé à la prise du focus puis quitté sans saisie, revient à 0 sans message d'erreur
		JTextField eleveur = medaille("Eleveur").getT_actuel();
		// The listeners are called directly but queued on the event thread. The empty edt task
		// that follows waits for them to run.
		SwingUtilities.invokeLater(() -> {
			for (FocusListener l : eleveur.getFocusListeners())
				l.focusGained(new FocusEvent(eleveur, FocusEvent.FOCUS_GAINED));
			for (FocusListener l : eleveur.getFocusListeners())
				l.focusLost(new FocusEvent(eleveur, FocusEvent.FOCUS_LOST));
		});
		Lancement.edt(() -> {
		});
		assertEquals("0", eleveur.getText());

		// les médailles de région suivent le Pokédex et ne se saisissent pas
		assertFalse(medaille("Johto").getT_actuel().isEditable());
		Lancement.souris(Lancement.imageCarte("172 - Pichu"), MouseEvent.BUTTON1);
		// Marking Pichu as owned raises the Johto medal to 1.
		assertEquals(1f, StatsInterface.getDresseurData().getMedailleCollectionByName("Johto").getActual(), 0f);
	}

	@Test
	public void medaillesDeTypeEtBonusDeCapture() throws Exception {
		Lancement.edt(() -> Lancement.<JTabbedPane>champ(StatsInterface.class, "tab_stats").setSelectedIndex(1));
		Lancement.saisir(medaille("Jardinier").getT_actuel(), "250");
		Lancement.edt(() -> {
		});
		assertEquals("Or", niveau("Jardinier"));

		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneInfos()));
		Lancement.edt(() -> InformationsInterface.getSelecteur().getC_nameOfPoke().setSelectedItem(Lancement.pokemon("Bulbizarre")));
		JPanel pokeball = (JPanel) Lancement.<JPanel>champ(InformationsInterface.class, "p_caughtRate").getComponent(0);
		// The Infos capture panel lists a medal tier for each of Bulbizarre's two types: Or for
		// Plante after the 250 entry, and Aucune for Poison.
		assertTrue(Lancement.textes(pokeball).contains("<html>Médaille<br>Plante - Or et Poison - Aucune</html>"));
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneStats()));
	}

	@Test
	public void statistiquesJournalieres() throws Exception {
		Lancement.edt(() -> Lancement.<JTabbedPane>champ(StatsInterface.class, "tab_stats").setSelectedIndex(2));
		Lancement.saisir(medaille("Collectionneur").getT_actuel(), "4000");
		Lancement.saisir(medaille("Nageur").getT_actuel(), "120");
		Lancement.edt(() -> {
		});
		// par jour de jeu, tronqué au centième
		assertEquals(String.valueOf((int) ((4000 / (JOURS * 1f)) * 100) / 100f), texte("t_pokePerDay"));
		assertEquals(String.valueOf((int) ((120 / (JOURS * 1f)) * 100) / 100f), texte("t_eauPerDay"));
		assertEquals(String.valueOf((int) ((StatsInterface.getDresseurData().getXp() / (1f * JOURS)) * 100) / 100f), texte("t_xpPerDay"));
	}

	@Test
	public void progressionDuPokedex() throws Exception {
		JProgressBar total = Lancement.champ(StatsInterface.class, "prog_total"), kanto = Lancement.champ(StatsInterface.class, "prog_kanto");
		// Values are read before the click, so the check holds whatever earlier tests already
		// marked. The bars count 24 in total, 18 in Kanto and 1 in Hoenn, with 61 forms.
		int avant = total.getValue(), avantKanto = kanto.getValue();
		Lancement.souris(Lancement.imageCarte("001 - Bulbizarre"), MouseEvent.BUTTON1);
		assertEquals(avant + 1, total.getValue());
		assertEquals((avant + 1) + "/24 - " + Format.formatNumberPercent(avant + 1, 24) + "%", total.getString());
		assertEquals((avantKanto + 1) + "/18 - " + Format.formatNumberPercent(avantKanto + 1, 18) + "%", kanto.getString());
		assertEquals("0/1 - 0.0%", Lancement.<JProgressBar>champ(StatsInterface.class, "prog_hoenn").getString());
		assertEquals(61, Lancement.<JProgressBar>champ(StatsInterface.class, "prog_total_form").getMaximum());
	}
}
