/*
 * Starts the program once with a 500000 XP trainer, opens the information tab and drives its
 * Pokémon selector, reading the resulting panels through the private static fields of
 * InformationsInterface. Each test picks a Pokémon, and sometimes a form or a trainer level. It
 * then checks the characteristics, attack list, capture rates, resistance table or IV list shown
 * for it. One test changes a PokemonData held by the Pokédex and restores it in a finally block.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.Test;

import nams.pokemon.component.JScrollPaneBase;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.infos.InformationsInterface;

public class InformationsTest {

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(500000);
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneInfos()));
	}

	private static void choisir(String nom) throws Exception {
		// The search text is cleared first, because a search such as "ort" leaves only the
		// matching entries in the combo, and setSelectedItem cannot select an item that is not in
		// the list.
		Lancement.edt(() -> InformationsInterface.getSelecteur().getT_seach().setText(""));
		Lancement.edt(() -> InformationsInterface.getSelecteur().getC_nameOfPoke().setSelectedItem(Lancement.pokemon(nom)));
	}

	private static void forme(int numero) throws Exception {
		// The forms of the selected Pokémon are the components of the panel inside the selector's
		// scroll pane, so numero 1 is the second form.
		JPanel formes = (JPanel) Lancement.trouver(InformationsInterface.getSelecteur(), JScrollPaneBase.class, null).getViewport().getView();
		Component icone = formes.getComponent(numero);
		Lancement.edt(() -> icone.dispatchEvent(new MouseEvent(icone, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	private static String texte(String champ) {
		return Lancement.texte(Lancement.<Component>champ(InformationsInterface.class, champ));
	}

	private static String icone(String champ) {
		// The description of the icon is compared by its ending path, which tells which image the
		// label shows.
		return ((ImageIcon) Lancement.<JLabel>champ(InformationsInterface.class, champ).getIcon()).getDescription();
	}

	private static List<String> textes(String panneau) {
		return Lancement.textes(Lancement.<JPanel>champ(InformationsInterface.class, panneau));
	}

	@Test
	public void caracteristiquesNiveauEtEvolutions() throws Exception {
		// Typing "ort" filters the combo down to one entry, Ortide, and that entry becomes the
		// selection without a separate choice.
		Lancement.edt(() -> InformationsInterface.getSelecteur().getT_seach().setText("ort"));
		PokemonData ortide = InformationsInterface.getSelecteur().getSelectedPokemonData();
		assertEquals("Ortide", ortide.getName());
		assertEquals(1, InformationsInterface.getSelecteur().getC_nameOfPoke().getItemCount());
		assertEquals("153", texte("l_attBase"));
		assertEquals("Kanto", texte("l_region"));
		assertEquals("100", texte("l_candyToEvolve"));
		assertEquals("24.0%", texte("l_captureRate"));
		assertEquals(String.valueOf(ortide.calcMaxCp(40)), texte("l_cpMaxLvl"));
		assertTrue(icone("l_savageAvailableImg").endsWith("/img/true.png"));
		assertTrue(icone("l_raidAvailableImg").endsWith("/img/false.png"));
		assertTrue(icone("l_sexueImg").endsWith("/img/true.png"));

		// saisir only queues the text and a focus loss. The empty invokeAndWait after it returns
		// once that queued task has run on the EDT, so the labels are updated before they are
		// read.
		Lancement.saisir(Lancement.champ(InformationsInterface.class, "t_lvlDresseur"), "20");
		Lancement.edt(() -> {
		});
		assertEquals(String.valueOf(ortide.calcMaxCp(20)), texte("l_cpMaxLvl"));
		assertEquals(String.valueOf(ortide.calcMaxCp(20)), texte("l_cpMaxSauvage"));

		assertTrue(textes("p_preEvolutionName").contains("043 - Mystherbe"));
		JPanel evolutions = Lancement.champ(InformationsInterface.class, "p_evolutionName");
		assertEquals(2, evolutions.getComponentCount());
		// Child 1 of the second block in the evolution panel is Joliflor. A mouse release on it
		// switches the selector to that Pokémon.
		Component joliflor = ((Container) evolutions.getComponent(1)).getComponent(1);
		Lancement.edt(() -> joliflor.dispatchEvent(new MouseEvent(joliflor, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
		assertEquals("Joliflor", InformationsInterface.getSelecteur().getSelectedPokemonData().getName());
	}

	@Test
	public void attaquesDeLaForme() throws Exception {
		choisir("Léviator");
		List<String> attaques = textes("p_att");
		assertTrue(attaques.containsAll(Arrays.asList("Morsure", "Draco-Souffle", "Cascade", "Hydrocanon", "Mâchouille", "Colère")));
		// Ouragan sits two labels after the "Attaques plus disponibles :" heading and appears only
		// once, so it is listed under that heading and nowhere above it.
		assertEquals(attaques.indexOf("Attaques plus disponibles :") + 2, attaques.indexOf("Ouragan"));
		assertEquals(attaques.lastIndexOf("Ouragan"), attaques.indexOf("Ouragan"));

		choisir("Morphéo");
		forme(1);
		attaques = textes("p_att");
		assertTrue(attaques.contains("Flammèche") && attaques.contains("Ball'Météo Feu"));
		assertFalse(attaques.contains("Pistolet à O"));
	}

	@Test
	public void tauxDeCapture() throws Exception {
		choisir("Bulbizarre");
		JPanel balles = Lancement.champ(InformationsInterface.class, "p_caughtRate");
		assertEquals(3, balles.getComponentCount());
		// niveau 30 : 1 - (1 - 0.20 / (2 x 0.7317)) ^ bonus ; Pokéball 1, Superball 1.5, Hyperball 2
		assertTrue(Lancement.textes((Container) balles.getComponent(0)).contains("13.67%"));
		// 0.20 / 1.4634 = 0.1367 gives 13.67% for bonus 1. 1 - 0.8633^1.5 = 19.78%, and 1 -
		// 0.8633^2 = 25.47%.
		assertTrue(Lancement.textes((Container) balles.getComponent(1)).contains("19.78%"));
		assertTrue(Lancement.textes((Container) balles.getComponent(2)).contains("25.47%"));

		choisir("Mewtwo");
		// balles is the same panel that was read for Bulbizarre; for Mewtwo it is refilled with a
		// single ball module.
		assertEquals(1, balles.getComponentCount());
		Container honorball = (Container) balles.getComponent(0);
		assertTrue(Lancement.textes(honorball).contains("Niveau 20"));
		JCheckBox meteo = Lancement.trouver(honorball, JCheckBox.class, "Météo");
		Lancement.edt(meteo::doClick);
		assertTrue(Lancement.textes(honorball).contains("Niveau 25"));

		choisir("Pichu");
		// toString of a one-element list shows that the panel holds only this message, and no
		// rates, for an egg-only Pokémon. Joliflor gets the message for a Pokémon that is no
		// longer available.
		assertEquals("[Ce pokémon n'est disponible qu'en oeuf]", textes("p_caughtRate").toString());
		choisir("Joliflor");
		assertEquals("[Ce pokémon n'est plus disponible]", textes("p_caughtRate").toString());
	}

	@Test
	public void resistancesDeLaForme() throws Exception {
		choisir("Morphéo");
		forme(1);
		JPanel table = Lancement.champ(InformationsInterface.class, "p_typeTable");
		// titre puis un module par type attaquant, dans l'ordre de Type : Acier, Combat, Dragon, Eau...
		assertEquals(19, table.getComponentCount());
		JLabel dragon = (JLabel) ((Container) table.getComponent(3)).getComponent(0);
		JLabel eau = (JLabel) ((Container) table.getComponent(4)).getComponent(0);
		// The expected texts are built with Format.format1Decimal. The neutral multiplier 1 is
		// drawn white and 1.4 is drawn red.
		assertEquals(Format.format1Decimal(1f) * 100 + "%", dragon.getText());
		assertEquals(Color.WHITE, dragon.getForeground());
		assertEquals(Format.format1Decimal(1.4f) * 100 + "%", eau.getText());
		assertEquals(Color.RED, eau.getForeground());

		// Normal/Ténèbres contre Spectre : 0,51 x 0,714 = 0,364, soit 36,4 %
		PokemonData ronflex = Lancement.pokemon("Ronflex");
		// setTypeB changes the PokemonData that the Pokédex holds for every test, so the finally
		// block puts back "Aucun" even when the assertion fails.
		ronflex.setTypeB(0, "Ténèbres");
		try {
			choisir("Ronflex");
			assertEquals("36.4%", ((JLabel) ((Container) table.getComponent(16)).getComponent(0)).getText());
		} finally {
			ronflex.setTypeB(0, "Aucun");
		}
	}

	@Test
	public void listeDIV() throws Exception {
		choisir("Mewtwo");
		List<String> liste = textes("p_listIV");
		// The label right after level 40.0 must read 4178, and the label after 20.0 must read
		// 2387.
		assertEquals(liste.indexOf("40.0") + 1, liste.indexOf("4178"));
		assertEquals(liste.indexOf("20.0") + 1, liste.indexOf("2387"));
	}
}
