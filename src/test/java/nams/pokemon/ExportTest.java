/*
 * Starts the program with a trainer file and uses the "Capture de l'onglet (jpg)" menu item on
 * several tabs, checking that each one writes a readable JPEG under output. The information tab
 * first opens an option window. With every box cleared, the export is refused with a message. With
 * only the IV list ticked, it succeeds and leaves that sub-tab selected. Tab 4 only answers with a
 * message.
 */
package nams.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JCheckBox;

import org.junit.Test;

import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.pokedex.Pokedex;

public class ExportTest {

	@Test
	public void captureDesOnglets() throws Exception {
		Lancement.demarrer(500000);
		capture(0, "pokedex");
		capture(1, "statistiques");
		capture(3, "evolution");

		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedIndex(2));
		Lancement.edt(() -> InformationsInterface.getSelecteur().getC_nameOfPoke().setSelectedItem(Pokedex.getA_pokemons().get(0)));
		// Tab 2 is the only tab that opens the option window, so only here is a non-null window
		// returned.
		Window choix = ouvrirExport(2);
		for (String option : new String[] { "Sélecteur", "Caractéristiques", "Taux de capture", "Résistances et faiblesses", "Liste d'IV" })
			Lancement.edt(() -> Lancement.trouver(choix, JCheckBox.class, option).setSelected(false));
		Lancement.clic(choix, "Exporter");
		// message waits for the JOptionPane, reads its text and closes it with answer 0.
		assertEquals("Aucune options sélectionnées", Lancement.message(0));
		Lancement.edt(() -> Lancement.trouver(choix, JCheckBox.class, "Liste d'IV").setSelected(true));
		Lancement.clic(choix, "Exporter");
		attendreImage("informations");
		// l'onglet sélectionné avant la capture est celui de la Liste d'IV
		assertEquals(4, InformationsInterface.getTab_info().getSelectedIndex());

		ouvrirExport(4);
		assertEquals("En développement, choisissez un autre onglet", Lancement.message(0));
	}

	private static Window ouvrirExport(int onglet) throws Exception {
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedIndex(onglet));
		Lancement.clic(UserInterface.getFrame(), "Capture de l'onglet (jpg)");
		return onglet == 2 ? Lancement.fenetre("Sélectioner les informations") : null;
	}

	private static void capture(int onglet, String nom) throws Exception {
		ouvrirExport(onglet);
		attendreImage(nom);
	}

	private static void attendreImage(String nom) throws Exception {
		File image = new File("output/" + nom + ".jpg");
		// The test waits both for the file to exist and for every displayable "Capture" frame to
		// close before it decodes the image.
		Lancement.attendre(() -> {
			if (!image.exists())
				return false;
			for (Window w : Window.getWindows())
				if (w.isDisplayable() && "Capture".equals(((Frame) w).getTitle()))
					return false;
			return true;
		});
		// ImageIO.read returns null when no reader can decode the file, so this checks the content
		// of the image and not only that the file exists.
		assertNotNull(ImageIO.read(image));
	}
}
