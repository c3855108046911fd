package nams.pokemon;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.google.gson.Gson;

import nams.pokemon.data.DresseurData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.Pokedex;

/**
 * Démarre le programme comme UserInterface.main, dans le dossier de travail des tests (un processus par classe),
 * avec le stand-in du serveur de mises à jour (stubs/updates servi par python3 http.server), et le pilote.
 */
public class Lancement {

	public static File majDossier;

	/** Sert une copie de stubs/updates et y pointe le programme (avant que UserInterface ne lise l'adresse) */
	private static void serveurMaj() throws Exception {
		// The files are copied to a temporary folder so a test can rewrite version.don there
		// without changing stubs/updates.
		majDossier = Files.createTempDirectory("updates").toFile();
		for (File f : new File(System.getProperty("basedir"), "stubs/updates").listFiles())
			Files.copy(f.toPath(), new File(majDossier, f.getName()).toPath());
		final int port;
		// Port 0 lets the system pick a free port. The socket is closed before python3 is started
		// so that the server can bind to that port.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		final Process serveur = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(port), "--bind", "127.0.0.1",
				"--directory", majDossier.getPath()).redirectErrorStream(true).redirectOutput(new File(majDossier.getPath() + ".log")).start();
		// The server is a separate process, so it is stopped when the test JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread(serveur::destroy));
		// This must be set before UserInterface.main runs, because the program reads the update
		// address at startup.
		System.setProperty("nams.pokemon.updates", "http://127.0.0.1:" + port + "/");
		// Waits until the port accepts a connection, so the program's first update check finds the
		// server listening.
		attendre(() -> {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		});
	}

	/** Vide le dossier de travail, écrit data/dresseur.don si demandé, puis lance UserInterface.main */
	public static void demarrer(Integer xpDresseur) throws Exception {
		// listFiles gives null when the folder does not exist. Only plain files and empty
		// subfolders are removed.
		for (String nom : new String[] { "data", "output" }) {
			File[] fichiers = new File(nom).listFiles();
			if (fichiers != null)
				for (File f : fichiers)
					f.delete();
		}
		// This is removed so the download test's wait on the file length starts with no file
		// present.
		new File("Updateur.exe").delete();
		if (xpDresseur != null) {
			new File("data").mkdirs();
			// With a save file present, the About box shows at startup, and it is closed at the
			// end of this method.
			Files.write(new File("data/dresseur.don").toPath(),
					new Gson().toJson(new DresseurData(1451606400000L, xpDresseur)).getBytes(StandardCharsets.UTF_8));
		}
		serveurMaj();
		UserInterface.main(new String[0]);
		if (xpDresseur != null)
			fermerAPropos();
	}

	/** Remplit la fenêtre « Nouveau dresseur » et clique sur Valider */
	public static void valider(int xp) throws Exception {
		Window dialogue = fenetre("Nouveau dresseur");
		// The experience field is found by its initial text "0".
		edt(() -> trouver(dialogue, JTextComponent.class, "0").setText(String.valueOf(xp)));
		clic(dialogue, "Valider");
		// The About box only follows validation outside DEVMODE.
		if (!UserInterface.DEVMODE)
			fermerAPropos();
		attendre(() -> UserInterface.getFrame() != null && UserInterface.getFrame().isShowing());
	}

	private static void fermerAPropos() throws Exception {
		clic(fenetre("A propos"), "OK (ou appuyer sur une touche)");
	}

	public static void attendre(Callable<Boolean> condition) throws Exception {
		// 400 tries of 50 ms give about 20 seconds. The last check after the loop fails with
		// "délai dépassé".
		for (int i = 0; i < 400; i++) {
			if (condition.call())
				return;
			Thread.sleep(50);
		}
		assertTrue("délai dépassé", condition.call());
	}

	public static void edt(Runnable r) throws Exception {
		// This must not be called from the event thread, because invokeAndWait throws an Error
		// there.
		SwingUtilities.invokeAndWait(r);
	}

	/** Fenêtre visible de ce titre (attend qu'elle apparaisse) */
	public static Window fenetre(String titre) throws Exception {
		// A one-element array, because the lambda cannot assign a local variable.
		final Window[] trouvee = new Window[1];
		attendre(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof Frame && titre.equals(((Frame) w).getTitle()))
					trouvee[0] = w;
			return trouvee[0] != null;
		});
		return trouvee[0];
	}

	/** Composants de ce type sous le conteneur (menus compris), dans leur ordre d'ajout */
	@SuppressWarnings("unchecked")
	public static <T extends Component> List<T> tous(Container c, Class<T> type) {
		List<T> liste = new ArrayList<>();
		for (Component e : c.getComponents()) {
			if (type.isInstance(e))
				liste.add((T) e);
			if (e instanceof Container)
				liste.addAll(tous(e instanceof JMenu ? ((JMenu) e).getPopupMenu() : (Container) e, type));
		}
		return liste;
	}

	/** Premier composant de ce type dont le texte est donné (null : le premier de ce type) */
	public static <T extends Component> T trouver(Container c, Class<T> type, String texte) {
		for (T e : tous(c, type))
			if (texte == null || texte.equals(texte(e)))
				return e;
		return null;
	}

	public static String texte(Component c) {
		return c instanceof AbstractButton ? ((AbstractButton) c).getText() : c instanceof JLabel ? ((JLabel) c).getText()
				: c instanceof JTextComponent ? ((JTextComponent) c).getText() : null;
	}

	/** Clique sur le bouton (sans attendre : une action peut ouvrir une boîte modale) */
	public static void clic(Container c, String texte) throws Exception {
		AbstractButton b = trouver(c, AbstractButton.class, texte);
		// invokeLater is used so that a modal box opened by the click does not block the test
		// thread.
		SwingUtilities.invokeLater(b::doClick);
		// This empty task runs after the click. It returns once the click has finished, or once a
		// modal box it opened is pumping events.
		edt(() -> {
		});
	}

	public static void souris(Component c, int bouton) throws Exception {
		// Sends only a press at (5, 5) with a click count of 1, and no release.
		edt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false, bouton)));
	}

	/** Saisie dans un champ puis perte du focus, comme quand on quitte le champ */
	public static void saisir(JTextComponent champ, String texte) throws Exception {
		// Nothing here waits for the event thread, since focusLost can open a message box. Callers
		// wait with edt or message.
		SwingUtilities.invokeLater(() -> {
			champ.setText(texte);
			for (FocusListener l : champ.getFocusListeners())
				l.focusLost(new FocusEvent(champ, FocusEvent.FOCUS_LOST));
		});
	}

	/** Message de la boîte JOptionPane affichée, fermée par la réponse donnée */
	public static String message(int reponse) throws Exception {
		final JOptionPane[] pane = new JOptionPane[1];
		attendre(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog)
					pane[0] = trouver((JDialog) w, JOptionPane.class, null);
			return pane[0] != null;
		});
		// The message is read before the box is closed.
		String texte = String.valueOf(pane[0].getMessage());
		// Setting the value closes the option box. The empty task after it waits until that has
		// been processed.
		edt(() -> pane[0].setValue(reponse));
		edt(() -> {
		});
		return texte;
	}

	public static PokemonData pokemon(String nom) {
		for (PokemonData p : Pokedex.getA_pokemons())
			if (p.getName().equals(nom))
				return p;
		return null;
	}

	/** Textes de tous les libellés sous ce composant */
	public static List<String> textes(Container c) {
		List<String> textes = new ArrayList<>();
		for (Component e : c.getComponents()) {
			if (e instanceof JLabel)
				textes.add(((JLabel) e).getText());
			if (e instanceof Container)
				textes.addAll(textes((Container) e));
		}
		return textes;
	}

	/** Image cliquable de la carte du Pokédex dont le titre est donné (ex. « 001 - Bulbizarre ») */
	public static JLabel imageCarte(String titre) {
		for (Component carte : Pokedex.getP_pokeList().getComponents())
			if (trouver((Container) carte, JLabel.class, titre) != null)
				for (Component e : ((Container) carte).getComponents())
					if (e.getMouseListeners().length > 0 && e.getPreferredSize().height == 150)
						return (JLabel) e;
		return null;
	}

	/** Intercepte System.exit (qui arrêterait les tests) : le code demandé est rangé dans le tableau rendu */
	public static Integer[] intercepterSortie() {
		final Integer[] sortie = new Integer[1];
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed, so only exit is refused.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// The code is stored before throwing, because the exception stops the exit.
				sortie[0] = status;
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		return sortie;
	}

	/** Champ statique privé d'une classe du programme (ses composants) */
	@SuppressWarnings("unchecked")
	public static <T> T champ(Class<?> classe, String nom) {
		try {
			Field f = classe.getDeclaredField(nom);
			f.setAccessible(true);
			// The receiver is null because the field is static.
			return (T) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
