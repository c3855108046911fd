/*
 * Starts the application with no saved trainer and drives the "Nouveau dresseur" dialog. Each test
 * calls demarrer itself. An invalid experience value is refused without writing data/dresseur.don.
 * A start date of today with 1500000 xp opens the main window with its data loaded and the save
 * written. Annuler ends the process with status 0 and leaves no save behind.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.stats.StatsInterface;

public class PremierDemarrageTest {

	@Test
	public void nouveauDresseurPuisFenetrePrincipale() throws Exception {
		Lancement.demarrer(null);
		// une expérience non valide n'écrit pas de fichier : la fenêtre reste ouverte pour une autre saisie
		Window dialogue = Lancement.fenetre("Nouveau dresseur");
		// The experience field is located by its initial text "0".
		JTextComponent xp = Lancement.trouver(dialogue, JTextComponent.class, "0");
		Lancement.edt(() -> xp.setText("12a"));
		Lancement.clic(dialogue, "Valider");
		assertEquals("Nombre non valide", Lancement.message(0));
		assertFalse(new File("data/dresseur.don").exists());
		assertTrue(dialogue.isShowing());
		Lancement.edt(() -> xp.setText("0"));
		// commencé aujourd'hui : l'expérience par jour est celle du jour en cours
		Calendar aujourdhui = Calendar.getInstance();
		// The three combo boxes are taken as day, month and year in that order. Calendar.MONTH
		// counts from 0, hence the + 1.
		List<JComboBox> date = Lancement.tous(dialogue, JComboBox.class);
		Lancement.edt(() -> {
			date.get(0).setSelectedItem(aujourdhui.get(Calendar.DAY_OF_MONTH));
			date.get(1).setSelectedItem(aujourdhui.get(Calendar.MONTH) + 1);
			date.get(2).setSelectedItem(aujourdhui.get(Calendar.YEAR));
		});
		Lancement.valider(1500000);
		// Started today, the trainer has 0 days played, yet xp per day shows the full 1500000.0.
		assertEquals("0", Lancement.texte(Lancement.<Component>champ(StatsInterface.class, "t_dayPlayed")));
		assertEquals("1500000.0", Lancement.texte(Lancement.<Component>champ(StatsInterface.class, "t_xpPerDay")));
		String dresseur = new String(Files.readAllBytes(new File("data/dresseur.don").toPath()), StandardCharsets.UTF_8);
		assertTrue(dresseur.contains("\"xp\":1500000"));
		// These counts are the data loaded for a new trainer: 8 tabs, 25 Pokémon, 78 attacks, 26
		// medals and 24 cards.
		assertEquals(8, UserInterface.getTabpanel().getTabCount());
		assertEquals(25, Pokedex.getA_pokemons().size());
		assertEquals(78, AttaqueInterface.getA_attaque().size());
		assertEquals(26, StatsInterface.getA_medaille().size());
		assertEquals(24, Pokedex.getP_pokeList().getComponentCount());
	}

	@Test
	public void annulerQuitteSansDresseur() throws Exception {
		// The returned slot receives the exit status once the application exits. The finally block
		// clears the security manager even if waiting fails.
		final Integer[] sortie = Lancement.intercepterSortie();
		try {
			Lancement.demarrer(null);
			Lancement.clic(Lancement.fenetre("Nouveau dresseur"), "Annuler");
			Lancement.attendre(() -> sortie[0] != null);
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(Integer.valueOf(0), sortie[0]);
		assertFalse(new File("data/dresseur.don").exists());
	}
}
