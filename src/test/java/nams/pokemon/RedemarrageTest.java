/*
 * Starts from a saved trainer with 1500000 xp and checks the restored state and the About dialog.
 * It also runs the update check against Lancement.majDossier, whose version.don is rewritten
 * mid-test to announce 0.9.0. Reporting an update then lets the test start the Updateur.exe
 * download and wait for it to finish. The update test clears the security manager in finally, as
 * the exit interception requires.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Desktop;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import nams.pokemon.stats.StatsInterface;

public class RedemarrageTest {

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(1500000);
	}

	@Test
	public void dresseurSauvegardeCharge() throws Exception {
		assertEquals(1500000, StatsInterface.getDresseurData().getXp());
		// 1500000 xp corresponds to level 28.
		assertEquals(28, StatsInterface.getDresseurData().getLvl());
		// Once loading ends, the frameLoad window is hidden and the main frame is showing.
		assertFalse(Lancement.<Window>champ(UserInterface.class, "frameLoad").isShowing());
		assertTrue(UserInterface.getFrame().isShowing());
		assertEquals(25, StatsInterface.getDresseurData().getA_pokemonGot().size());
	}

	@Test
	public void aPropos() throws Exception {
		Lancement.clic(UserInterface.getFrame(), "A propos");
		Window aPropos = Lancement.fenetre("A propos");
		// While About is open the main frame is disabled. OK re-enables it and closes the dialog.
		assertFalse(UserInterface.getFrame().isEnabled());
		assertTrue(Lancement.trouver(aPropos, JLabel.class, "Version : 0.8.45 - 17/04/2018") != null);
		Lancement.clic(aPropos, "OK (ou appuyer sur une touche)");
		assertTrue(UserInterface.getFrame().isEnabled());
		assertFalse(aPropos.isShowing());
	}

	@Test
	public void verifierLesMisesAJourPuisTelecharger() throws Exception {
		assertEquals("Votre application est à jour", verifier());
		Lancement.clic(Lancement.fenetre("Vérification de mise à jour"), "Annuler");

		Files.write(new File(Lancement.majDossier, "version.don").toPath(), "{\"app\":\"0.9.0\"}\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("Une mise à jour est disponible", verifier());
		Integer[] sortie = Lancement.intercepterSortie();
		try {
			Lancement.clic(Lancement.fenetre("Vérification de mise à jour"), "Télécharger la mise à jour");
			// Completion is detected when the copy in the working directory reaches the size of
			// the file in the update folder.
			File exe = new File("Updateur.exe");
			Lancement.attendre(() -> exe.length() == new File(Lancement.majDossier, "Updateur.exe").length());
			// Ouvrir un .exe demande Windows : ici Desktop refuse (message puis fin) ou n'est pas pris en charge
			if (Desktop.isDesktopSupported()) {
				assertTrue(Lancement.message(0).startsWith("Erreur lors du lancement de Updateur.exe"));
				Lancement.attendre(() -> sortie[0] != null);
			}
		} finally {
			System.setSecurityManager(null);
		}
	}

	/**
	 * Clicks the menu entry and takes the first JLabel of the dialog, since the null text matches
	 * any label. It then waits until that label no longer shows the window title and returns the
	 * result text.
	 */
	private static String verifier() throws Exception {
		Lancement.clic(UserInterface.getFrame(), "Vérifier les mises à jour");
		JLabel etat = Lancement.trouver(Lancement.fenetre("Vérification de mise à jour"), JLabel.class, null);
		Lancement.attendre(() -> !etat.getText().equals("Vérification de mise à jour"));
		return etat.getText();
	}
}
