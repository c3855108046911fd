/*
 * Drives the Pokédex tab of a running application through its Swing components. It checks what the
 * card list shows and what is written to data/dresseur.don. Lancement.demarrer(500000) starts the
 * application once for the whole class, so all three tests share one window, one set of filters
 * and one save file. The helpers read the save as text, sample a pixel of a card image, collect
 * the visible card titles in display order, and click entries of the Pokémon pane by their exact
 * labels.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import nams.pokemon.constant.Type;
import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.pokedex.Pokedex;

public class PokedexTest {

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(500000);
	}

	/**
	 * Rereads the whole file as UTF-8 on each call, so an assertion sees what is on disk at that
	 * moment. Substring checks depend on the exact JSON spelling, including key order.
	 */
	private static String sauvegarde() throws Exception {
		return new String(Files.readAllBytes(new File("data/dresseur.don").toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Samples pixel (75, 75) of the card icon and masks off the alpha byte with 0xffffff, so the
	 * result compares with six-digit RGB literals. The cast assumes the icon wraps a
	 * BufferedImage.
	 */
	private static int couleur(JLabel image) {
		return ((BufferedImage) ((ImageIcon) image.getIcon()).getImage()).getRGB(75, 75) & 0xffffff;
	}

	/**
	 * Takes component 0 of each card as its title. An empty list yields an empty result, which is
	 * how the filters below are counted.
	 */
	private static List<String> titres() {
		List<String> titres = new ArrayList<>();
		for (Component carte : Pokedex.getP_pokeList().getComponents())
			titres.add(Lancement.texte(((Container) carte).getComponent(0)));
		return titres;
	}

	/**
	 * Labels are clicked in argument order, so choisir(reset, "Légendaire") applies the reset
	 * first.
	 */
	private static void choisir(String... entrees) throws Exception {
		for (String entree : entrees)
			Lancement.clic(UserInterface.getPanePokemon(), entree);
	}

	/** Le menu Catégorie montre ses libellés simples, raids et oeufs actifs (pas ceux de « Inverser la catégorie ») */
	private static boolean categoriesSimples() {
		// If the "Raid tier 1" item is absent, trouver returns null and the second check throws
		// instead of returning false.
		return Lancement.trouver(UserInterface.getPanePokemon(), JMenuItem.class, "N'existe pas en sauvage") == null
				&& Lancement.trouver(UserInterface.getPanePokemon(), JMenuItem.class, "Raid tier 1").isEnabled();
	}

	@Test
	public void cartesPossedeFormesEtGenres() throws Exception {
		// The unfiltered list starts with 24 cards.
		assertEquals(24, Pokedex.getP_pokeList().getComponentCount());
		JLabel image = Lancement.imageCarte("002 - Herbizarre");
		// A left click marks Herbizarre as owned. The save then holds got true, while a_got's
		// single row of four form flags stays all false.
		Lancement.souris(image, MouseEvent.BUTTON1);
		assertTrue(sauvegarde().contains("{\"got\":true,\"see\":0,\"caught\":0,\"id\":2,\"a_got\":[[false,false,false,false]]}"));

		// A right click opens the forms window. Clicking component 1 of the "Mâle shiny" row sets
		// the third of the four flags.
		Lancement.souris(image, MouseEvent.BUTTON3);
		Window formes = Lancement.fenetre("Formes de Herbizarre");
		Container maleShiny = Lancement.trouver(formes, JLabel.class, "Mâle shiny").getParent();
		Lancement.souris(maleShiny.getComponent(1), MouseEvent.BUTTON1);
		assertTrue(sauvegarde().contains("\"id\":2,\"a_got\":[[false,false,true,false]]}"));
		// Sending WINDOW_CLOSING, rather than hiding the window, runs its close handling.
		// Afterwards the card reports one of its four forms owned.
		Lancement.edt(() -> formes.dispatchEvent(new WindowEvent(formes, WindowEvent.WINDOW_CLOSING)));
		assertTrue(Lancement.trouver(image.getParent(), JLabel.class, "Forme : 1/4") != null);

		// icône mâle chromatique : l'image passe à la version chromatique
		assertEquals(0x3e5a82, couleur(image));
		// Form icons are the card's other components that carry mouse listeners, kept in component
		// order. Index 2 is the same slot as the flag set above.
		List<Component> icones = new ArrayList<>();
		for (Component c : image.getParent().getComponents())
			if (c != image && c.getMouseListeners().length > 0)
				icones.add(c);
		Component iconeMaleShiny = icones.get(2);
		// A MOUSE_RELEASED event with button 1 is dispatched straight to the icon. After it, the
		// sampled pixel of the card image changes.
		Lancement.edt(() -> iconeMaleShiny.dispatchEvent(new MouseEvent(iconeMaleShiny, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, 1)));
		assertEquals(0xc8aa3e, couleur(image));
	}

	@Test
	public void filtresEtOrdre() throws Exception {
		// Both bulk actions ask for confirmation and are answered with OK. After "Sélectionner
		// tout", the Possédé filter keeps all 24 cards, and Leveinard shows its single form as
		// owned.
		choisir("Sélectionner tout");
		Lancement.message(JOptionPane.OK_OPTION);
		choisir("Possédé");
		assertEquals(24, titres().size());
		assertTrue(Lancement.trouver(Lancement.imageCarte("113 - Leveinard").getParent(), JLabel.class, "Forme : 1/1") != null);
		choisir("Désélectionner tout");
		Lancement.message(JOptionPane.OK_OPTION);
		// The display is refreshed before counting, so the deselection shows up as an empty list.
		choisir("Rafraîchir l'affichage");
		assertEquals(0, titres().size());
		choisir("Tous");

		// The type combo boxes are reached by field name. Poison plus Plante leaves 6 cards.
		JComboBox<Type> typeA = Lancement.champ(Pokedex.class, "c_typeA"), typeB = Lancement.champ(Pokedex.class, "c_typeB");
		Lancement.edt(() -> typeA.setSelectedItem(Type.POISON));
		Lancement.edt(() -> typeB.setSelectedItem(Type.PLANTE));
		assertEquals(6, titres().size());
		// The reset button's label contains HTML with a line break, so clicks must use that exact
		// text.
		choisir("<html>Remise<br>à zéro</html>", "Légendaire");
		assertEquals(1, titres().size());
		choisir("Inverser la catégorie");
		// Inverting the category turns 1 legendary card into the other 23 of the 24.
		assertEquals(23, titres().size());
		// Choosing Disponible brings the Catégorie menu back to its plain labels.
		choisir("Disponible");
		assertTrue(categoriesSimples());
		choisir("Oeuf 10 Km");
		assertEquals(3, titres().size());
		choisir("Tous les oeufs");
		// Oeuf 10 Km keeps 3 cards and Tous les oeufs keeps 9.
		assertEquals(9, titres().size());
		choisir("Rais tier 5");
		assertEquals("150 - Mewtwo", titres().get(0));
		choisir("Disponible");
		Lancement.edt(() -> Lancement.<JComboBox<String>>champ(Pokedex.class, "c_region").setSelectedItem("Hoenn"));
		// The region filter stacks with Disponible, leaving Morphéo as the only card.
		assertEquals("[351 - Morphéo]", titres().toString());

		choisir("<html>Remise<br>à zéro</html>", "PC");
		// Under the PC sort, titles start with the CP value. Mewtwo's 4178 comes first, and the
		// name is therefore the second part after " - ".
		assertEquals("PC : 4178 - Mewtwo", titres().get(0));
		choisir("Inverser l'ordre");
		assertEquals("Magicarpe", titres().get(0).split(" - ")[1]);
		// ordre inversé, catégorie inversée et type : la remise à zéro revient à l'ordre des id et aux libellés simples
		choisir("Légendaire", "Inverser la catégorie");
		Lancement.edt(() -> typeA.setSelectedItem(Type.COMBAT));
		choisir("<html>Remise<br>à zéro</html>");
		assertEquals("001 - Bulbizarre", titres().get(0));
		assertTrue(categoriesSimples());
		choisir("<html>Remise<br>à zéro</html>", "Noms");
		// Under the name sort, titles carry no number prefix, so Arcanin appears alone.
		assertEquals("Arcanin", titres().get(0));
		choisir("<html>Remise<br>à zéro</html>");
		assertEquals("001 - Bulbizarre", titres().get(0));
		assertEquals(24, titres().size());

		AbstractButton reduire = Lancement.trouver(UserInterface.getPanePokemon(), AbstractButton.class, "Réduire");
		Lancement.edt(reduire::doClick);
		// Réduire hides the first component of its grandparent. The second click shows it again
		// for the other tests.
		assertFalse(reduire.getParent().getParent().getComponent(0).isVisible());
		Lancement.edt(reduire::doClick);
	}

	@Test
	public void afficherLesInformations() throws Exception {
		// Tab 0 is selected first, so the later check proves that the menu item switched to the
		// Infos tab.
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedIndex(0));
		// A middle click opens a popup. It is searched for across every showing window, and it is
		// clicked only once it is showing. The one-slot array lets the lambda store what it finds.
		Lancement.souris(Lancement.imageCarte("044 - Ortide"), MouseEvent.BUTTON2);
		JMenuItem[] item = new JMenuItem[1];
		Lancement.attendre(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && item[0] == null)
					item[0] = Lancement.trouver(w, JMenuItem.class, "Afficher les informations");
			return item[0] != null && item[0].isShowing();
		});
		Lancement.edt(item[0]::doClick);
		assertEquals(UserInterface.getPaneInfos(), UserInterface.getTabpanel().getSelectedComponent());
		assertEquals("Ortide", InformationsInterface.getSelecteur().getSelectedPokemonData().getName());
		assertTrue(InformationsInterface.getTab_info().isVisible());
	}
}
