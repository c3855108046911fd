/*
 * Static hub for the whole desktop application: main reads the platform and arguments, sets shared
 * colors, font and screen bounds, clears old data files, can check a remote version file, then
 * opens either the new-trainer dialog or a loading window followed by the tabbed main window.
 * Every field is static, and the other panels read it through the getters, so main must fill them
 * in before anything reads them. The class also shows the about and update windows, downloads and
 * launches the updater, stitches components into one JPEG, and routes repaint and revalidate onto
 * the event thread. A developer-only search in checkData builds a six-member team whose members
 * share no type.
 */
package nams.pokemon;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import nams.pokemon.IV.IVInterface;
import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.caughtRate.CaughtRateInterface;
import nams.pokemon.component.JLabelStats;
import nams.pokemon.component.JScrollPaneBase;
import nams.pokemon.component.JTextFieldStats;
import nams.pokemon.component.renderer.RendererComboBoxInteger;
import nams.pokemon.constant.Region;
import nams.pokemon.constant.Type;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.evolution.EvolutionInterface;
import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.stats.StatsInterface;
import nams.pokemon.truedps.TrueDPSInterface;

public class UserInterface 
{	
	/**
	 * Counts the outer candidates checkData has processed, for its progress printout; it is static
	 * so the progress thread can read it, and checkData resets it to zero at the start of each
	 * run.
	 */
	private static int comboCount = 0;
	
	/**
	 * Slash-prefixed path string for the attack data, kept apart from attackFile, which points at
	 * the copy under the working directory.
	 */
	private static String attData;

	private static String pokeData;

	private static String medailleData;

	/**
	 * Bounds of the first screen device, set in main; CreateGUI derives the minimum window size
	 * from it and takePicture uses it as the background tile size, so both must run after main
	 * sets it.
	 */
	private static Rectangle bounds;

	/**
	 * Translucent dark blue with alpha 230; windows that need an opaque background rebuild it from
	 * its RGB parts, which drops the alpha.
	 */
	static Color colorBlue;
	private static Color colorGot;
	private static Color colorNotGot;
	private static Color colorGotBlue;
	private static Color colorNotGotBlue;
	private static Color blueBackGroundListBase;

	static Color blueClair;

	/**
	 * True only on Windows when the first program argument is exactly "true"; it skips the startup
	 * update check and the about window and adds the data menu.
	 */
	static boolean DEVMODE;

	/**
	 * Main window, null until CreateGUI runs; the about and update windows disable it while they
	 * are open and enable it again when they close.
	 */
	static JFrame frame;

	/**
	 * Loading window, built by createFrameLoad; setLoad and closeLoad only toggle its visibility,
	 * so it must be created first.
	 */
	private static JFrame frameLoad;

	/**
	 * Bold Arial for headings, 18 points on Windows and 16 elsewhere, chosen in main.
	 */
	static Font grand;

	/**
	 * The Pokedex tab is a bare JPanel, while every other tab is wrapped in a JScrollPaneBase with
	 * a vertical scrollbar as needed.
	 */
	private static JPanel panePokemon;

	private static JScrollPaneBase paneStats;

	private static JScrollPaneBase paneInfos;
	
	private static JScrollPaneBase paneEvolution;

	private static JScrollPaneBase paneIV;

	private static JScrollPaneBase paneAttaque;

	private static JScrollPaneBase paneTrueDPS;

	private static JScrollPaneBase paneCaughtRate;
	
	/**
	 * The data files live under the relative "data" directory, so they resolve against the working
	 * directory at launch.
	 */
	private static File pokedexFile;

	/**
	 * Whether this file exists decides the startup path in main; it is the only data file main
	 * does not delete.
	 */
	static File dresseurFile;

	private static File medailleFile;

	private static File attackFile;

	/**
	 * Tabs are added in a fixed order in CreateGUI, so tab indexes (0 for the Pokedex through 7
	 * for capture ratios) depend on that order.
	 */
	static JTabbedPane tabpanel;
	
	/**
	 * Compared with the "app" field of the remote version file; any difference, newer or older,
	 * counts as an available update.
	 */
	private final static String VER_APP = "0.8.45";
	private final static String DATE = "17/04/2018";
	// Adresse du serveur de mises a jour (propriete systeme nams.pokemon.updates)
	private final static String UPDATE_URL = System.getProperty("nams.pokemon.updates", "https://updates.example/app/");

	/**
	 * Affiche la fenetre "A propos" de l'application
	 */
	static void about(){
		// Disabling the main window makes this window behave as modal; the OK button and the key
		// listener are the only paths shown that enable it again.
		frame.setEnabled(false);
		// Creation de la frame
		final JFrame frameAbout= new JFrame("A propos");
		frameAbout.setTitle("A propos");
		
		// The content pane must be focusable, or the key listener below never receives events.
		frameAbout.getContentPane().setFocusable(true);
		frameAbout.setUndecorated(true);
		// Rebuilding the color from its red, green and blue parts drops colorBlue's alpha of 230,
		// so the undecorated window is opaque.
		frameAbout.setBackground(new Color(colorBlue.getRed(),colorBlue.getGreen(),colorBlue.getBlue()));
		frameAbout.getRootPane().setBorder(BorderFactory.createMatteBorder(5, 5, 5, 5, Color.GRAY));
		frameAbout.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frameAbout.setIconImage(new ImageIcon(UserInterface.class.getResource("/img/icone.png")).getImage());
		// Recuperation des informations
		Dimension dimension = new Dimension(700,25);
		JLabel l_info = new JLabel("<html>Merci d'utiliser cette application. Je vais essayer de suivre un peu son<br>"
				+ "évolution (sur mon temps libre) et de faire des mises à jour en cas de problème.</html>");
		l_info.setPreferredSize(new Dimension(700,50));
		JLabel l_version = new JLabel("Version : "+VER_APP + " - "+DATE);
		l_version.setPreferredSize(dimension);
		JLabel l_dev = new JLabel("Devoloppé par Alex Martin");
		l_dev.setPreferredSize(dimension);
		JLabel l_creditPoke = new JLabel("Crédit image Pokémon : https://assets.example/PogoAssets");
		l_creditPoke.setPreferredSize(dimension);
		JLabel l_creditCandy = new JLabel("Crédit image bonbons : http://pokemongo.wikia.com/wiki/Candy/");
		l_creditCandy.setPreferredSize(dimension);
		JLabel l_thanks = new JLabel("Remerciements : Alice, Bruno, Chloe, David, Emma");
		l_thanks.setPreferredSize(dimension);
		JLabel l_imgG = new JLabel();
		l_imgG.setPreferredSize(new Dimension(60,60));
		l_imgG.setIcon(new ImageIcon(UserInterface.class.getResource("/img/magikarp_right.gif")));

		JLabel l_imgD = new JLabel();
		l_imgD.setPreferredSize(new Dimension(60,60));
		l_imgD.setIcon(new ImageIcon(UserInterface.class.getResource("/img/magikarp_left.gif")));
		
		JLabel l_specialThanks = new JLabel("Remerciment spécial : Fabien et Gaelle");
		l_specialThanks.setPreferredSize(new Dimension(560,60));
		l_specialThanks.setFont(new Font("Arial",Font.BOLD,23));
		l_specialThanks.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton b_ok = new JButton("OK (ou appuyer sur une touche)");
		// Closing must enable the main window before disposing of this one; otherwise the main
		// window stays disabled.
		b_ok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.setEnabled(true);
				frameAbout.dispose();
			}
		});
		// Creation de la fenetre
		frameAbout.getContentPane().addKeyListener(new KeyListener(){

			@Override
			public void keyPressed(KeyEvent e) {
				
				
			}

			// Any key release closes the window, the same as pressing OK.
			@Override
			public void keyReleased(KeyEvent e) {
				frame.setEnabled(true);
				frameAbout.dispose();
			}

			@Override
			public void keyTyped(KeyEvent e) {
				
				
			}
			
		});
		// Grid of 20 columns: every text row and the button span all 20, while row 6 is split 1 +
		// 18 + 1 so the two animated images flank the centered thanks label.
		frameAbout.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 20;
		gc.gridheight = 1;
		gc.insets = new Insets(2,10,2,10);
		frameAbout.add(l_info,gc);
		gc.gridy =1;
		frameAbout.add(l_version,gc);
		gc.gridy =2;
		frameAbout.add(l_dev,gc);
		gc.gridy = 3;
		frameAbout.add(l_creditPoke,gc);
		gc.gridy = 4;
		frameAbout.add(l_creditCandy,gc);
		gc.gridy = 5;
		frameAbout.add(l_thanks,gc);
		gc.gridy = 6;
		gc.gridwidth = 1;
		frameAbout.add(l_imgG,gc);
		gc.gridx = 1;
		gc.gridwidth = 18;
		frameAbout.add(l_specialThanks,gc);
		gc.gridx = 19;
		gc.gridwidth = 1;
		frameAbout.add(l_imgD,gc);
		gc.gridy = 7;
		gc.gridx = 0;
		gc.gridwidth = 20;
		frameAbout.add(b_ok,gc);
		// pack sizes the window from the preferred sizes set above; it is then centered over the
		// main window.
		frameAbout.pack();
		frameAbout.setLocationRelativeTo(frame);
		frameAbout.setVisible(true);

	}

	/**
	 * Recherche (mode developpeur) la meilleure equipe de six Pokemon aux types tous differents
	 */
	private static void checkData()
	{
		// Score threshold: only candidates whose score is strictly above 15000 enter the list.
		int filtre = 15000;
		comboCount = 0;
		// Each PokeEquipe holds a score, a species name and two types; the search below draws
		// teams of six from this list.
		ArrayList<PokeEquipe> listMaxCombo = new ArrayList<PokeEquipe>();
		for(int i =0 ; i<Pokedex.getA_pokemons().size();i++)
		{
			PokemonData pokemonData = Pokedex.getA_pokemons().get(i);
			// Removes the legacy move ids from form 0's quick and charged lists in place, so the
			// shared PokemonData loses them for the rest of the session and a second run finds
			// them already gone.
			pokemonData.getA_quickAtt().get(0).removeAll(pokemonData.getA_quickLegacyAtt().get(0));
			pokemonData.getA_chargedAtt().get(0).removeAll(pokemonData.getA_chargedLegacyAtt().get(0));
			// Only entries whose region string equals KANTO's, plus the one with id 242, are
			// scored.
			if(pokemonData.getRegion().equals(Region.KANTO.toString()) || pokemonData.getId() == 242)
			{
				// Every score for this entry multiplies this level-40 maximum CP by a sum of type
				// weights.
				int maxCP = pokemonData.calcMaxCp(40);
				Type typeA = pokemonData.getTypeA(0);
				Type typeB = pokemonData.getTypeB(0);
				// When one of the species' own types is FEE, that type is replaced in turn by each
				// of the 17 types listed below, since getMulti gives FEE no weight.
				if(typeA == Type.FEE || typeB == Type.FEE)
				{
					// typeA is not FEE, so typeB is the FEE one and is the type being replaced.
					if(!typeA.equals(Type.FEE))
					{
						// Seventeen types; FEE is not among them, so a substitute can never be
						// FEE.
						ArrayList<Type> a_type = new ArrayList<Type>();
						a_type.add(Type.ACIER);
						a_type.add(Type.COMBAT);
						a_type.add(Type.DRAGON);
						a_type.add(Type.EAU);
						a_type.add(Type.ELECTRIK);
						a_type.add(Type.FEU);
						a_type.add(Type.GLACE);
						a_type.add(Type.INSECTE);
						a_type.add(Type.NORMAL);
						a_type.add(Type.PLANTE);
						a_type.add(Type.POISON);
						a_type.add(Type.PSY);
						a_type.add(Type.ROCHE);
						a_type.add(Type.SOL);
						a_type.add(Type.SPECTRE);
						a_type.add(Type.TENEBRES);
						a_type.add(Type.VOL);
						for(int l = 0 ; l < a_type.size();l++)
						{
							// Skips a substitute equal to the kept type, so no candidate pairs a
							// type with itself.
							if(a_type.get(l)!= typeA)
							{
								typeB = a_type.get(l);
								int multiplicateur = 0;

								// Score = maxCP × (weight A + weight B); for example maxCP 3000
								// with COMBAT (11) and SOL (10) gives 3000 × 21 = 63000, which
								// passes the threshold, while ACIER alone (1) gives 3000 and is
								// dropped.
								multiplicateur += getMulti(typeA);
								multiplicateur += getMulti(typeB);
								int max = maxCP * multiplicateur;
								// A candidate is kept only when the entry lists no evolution
								// names, the score is non-zero and it is above filtre.
								if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
								{
									listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));

								}
								// a_type1 gathers the distinct types of the quick moves and
								// a_type2 the distinct types of the charged moves; pairs of these
								// are scored next.
								ArrayList<Type> a_type1 = new ArrayList<Type>();

								ArrayList<Type> a_type2 = new ArrayList<Type>();

								// Each move id must exist in AttaqueInterface's attack list; the
								// inner loop is a linear search by id, and with no match
								// attaqueData stays null before getType is called.
								for(int j =0 ; j<pokemonData.getA_quickAtt().get(0).size();j++)
								{
									AttaqueData attaqueData = null;
									for(int k =0 ; k< AttaqueInterface.getA_attaque().size();k++)
									{
										if(pokemonData.getA_quickAtt().get(0).get(j) == AttaqueInterface.getA_attaque().get(k).getId())
										{
											attaqueData = AttaqueInterface.getA_attaque().get(k);
											break;
										}
									}
									// contains keeps each move type once, so two quick moves of
									// the same type add one entry.
									if(!a_type1.contains(attaqueData.getType()))
										a_type1.add(attaqueData.getType());
								}
								for(int j =0 ; j<pokemonData.getA_chargedAtt().get(0).size();j++)
								{
									AttaqueData attaqueData = null;
									for(int k =0 ; k< AttaqueInterface.getA_attaque().size();k++)
									{
										if(pokemonData.getA_chargedAtt().get(0).get(j) == AttaqueInterface.getA_attaque().get(k).getId())
										{
											attaqueData = AttaqueInterface.getA_attaque().get(k);
											break;
										}
									}
									if(!a_type2.contains(attaqueData.getType()))
									a_type2.add(attaqueData.getType());
								}
								// Every quick-move type is paired with every charged-move type:
								// different types that are not FEE are scored as a pair, and
								// anything else scores the quick type alone with AAUCUN as the
								// second type.
								for(int j = 0 ; j<a_type1.size();j++)
								{
									for(int j2 = 0 ; j2<a_type2.size();j2++)
									{
										if(!a_type1.get(j).equals(a_type2.get(j2)) && a_type2.get(j2) != Type.FEE)
										{
									
											typeA = a_type1.get(j);
											typeB = a_type2.get(j2);
											multiplicateur = 0;
											multiplicateur += getMulti(typeA);
											multiplicateur += getMulti(typeB);
											max = maxCP * multiplicateur;
											if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
											{
												listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));
											}
										}
										else
										{
											// AAUCUN fills the second slot, and getMulti gives it
											// weight 0, so only the quick type counts; for example
											// EAU alone with maxCP 3500 scores 5 × 3500 = 17500.
											typeA = a_type1.get(j);
											multiplicateur = 0;
											multiplicateur += getMulti(typeA);
											max = maxCP * multiplicateur;
											if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
											{
												listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,Type.AAUCUN));
											}
										}
									}
								}
							}
						}
					}
					else
					{
						// Here typeA is FEE; when typeB is also FEE nothing is scored for this
						// entry, since neither branch below runs.
						if(!typeB.equals(Type.FEE))
						{
							ArrayList<Type> a_type = new ArrayList<Type>();
							a_type.add(Type.ACIER);
							a_type.add(Type.COMBAT);
							a_type.add(Type.DRAGON);
							a_type.add(Type.EAU);
							a_type.add(Type.ELECTRIK);
							a_type.add(Type.FEU);
							a_type.add(Type.GLACE);
							a_type.add(Type.INSECTE);
							a_type.add(Type.NORMAL);
							a_type.add(Type.PLANTE);
							a_type.add(Type.POISON);
							a_type.add(Type.PSY);
							a_type.add(Type.ROCHE);
							a_type.add(Type.SOL);
							a_type.add(Type.SPECTRE);
							a_type.add(Type.TENEBRES);
							a_type.add(Type.VOL);
							// Mirror of the branch above: the FEE typeA is replaced by each listed
							// type while typeB is kept.
							for(int l = 0 ; l < a_type.size();l++)
							{
								// Skips a substitute equal to typeB, so the pair never repeats a
								// type.
								if(a_type.get(l)!= typeB)
								{
									typeA = a_type.get(l);
									int multiplicateur = 0;

									multiplicateur += getMulti(typeA);
									multiplicateur += getMulti(typeB);
									int max = maxCP * multiplicateur;
									if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
									{
										listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));

									}
									ArrayList<Type> a_type1 = new ArrayList<Type>();

									ArrayList<Type> a_type2 = new ArrayList<Type>();

									for(int j =0 ; j<pokemonData.getA_quickAtt().get(0).size();j++)
									{
										AttaqueData attaqueData = null;
										for(int k =0 ; k< AttaqueInterface.getA_attaque().size();k++)
										{
											if(pokemonData.getA_quickAtt().get(0).get(j) == AttaqueInterface.getA_attaque().get(k).getId())
											{
												attaqueData = AttaqueInterface.getA_attaque().get(k);
												break;
											}
										}
										if(!a_type1.contains(attaqueData.getType()))
										a_type1.add(attaqueData.getType());
									}
									for(int j =0 ; j<pokemonData.getA_chargedAtt().get(0).size();j++)
									{
										AttaqueData attaqueData = null;
										for(int k =0 ; k< AttaqueInterface.getA_attaque().size();k++)
										{
											if(pokemonData.getA_chargedAtt().get(0).get(j) == AttaqueInterface.getA_attaque().get(k).getId())
											{
												attaqueData = AttaqueInterface.getA_attaque().get(k);
												break;
											}
										}
										if(!a_type2.contains(attaqueData.getType()))
										a_type2.add(attaqueData.getType());
									}
									for(int j = 0 ; j<a_type1.size();j++)
									{
										for(int j2 = 0 ; j2<a_type2.size();j2++)
										{
											if(!a_type1.get(j).equals(a_type2.get(j2)) && a_type2.get(j2) != Type.FEE)
											{
										
												typeA = a_type1.get(j);
												typeB = a_type2.get(j2);
												multiplicateur = 0;
												multiplicateur += getMulti(typeA);
												multiplicateur += getMulti(typeB);
												max = maxCP * multiplicateur;
												if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
												{
													listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));
												}
											}
											else
											{
												typeA = a_type1.get(j);
												multiplicateur = 0;
												multiplicateur += getMulti(typeA);
												max = maxCP * multiplicateur;
												if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
												{
													listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,Type.AAUCUN));
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else
				{
					// Neither own type is FEE, so the species' real pair is scored once before the
					// move-type pairs.
					int multiplicateur = 0;

					multiplicateur += getMulti(typeA);
					multiplicateur += getMulti(typeB);
					// With a single-typed entry, typeB holds whatever getTypeB returned; it adds
					// to the sum only if getMulti gives that value a weight.
					int max = maxCP * multiplicateur;
					if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
					{
						listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));

					}
					ArrayList<Type> a_type1 = new ArrayList<Type>();

					ArrayList<Type> a_type2 = new ArrayList<Type>();

					for(int j =0 ; j<pokemonData.getA_quickAtt().get(0).size();j++)
					{
						AttaqueData attaqueData = null;
						for(int k =0 ; k< AttaqueInterface.getA_attaque().size();k++)
						{
							if(pokemonData.getA_quickAtt().get(0).get(j) == AttaqueInterface.getA_attaque().get(k).getId())
							{
								attaqueData = AttaqueInterface.getA_attaque().get(k);
								break;
							}
						}
						if(!a_type1.contains(attaqueData.getType()))
						a_type1.add(attaqueData.getType());
					}
					for(int j =0 ; j<pokemonData.getA_chargedAtt().get(0).size();j++)
					{
						AttaqueData attaqueData = null;
						for(int k =0 ; k< AttaqueInterface.getA_attaque().size();k++)
						{
							if(pokemonData.getA_chargedAtt().get(0).get(j) == AttaqueInterface.getA_attaque().get(k).getId())
							{
								attaqueData = AttaqueInterface.getA_attaque().get(k);
								break;
							}
						}
						if(!a_type2.contains(attaqueData.getType()))
						a_type2.add(attaqueData.getType());
					}
					// Same pairing as in the FEE branches, but a FEE charged type is not reduced
					// to the quick type alone; the else-if below substitutes every other type for
					// it.
					for(int j = 0 ; j<a_type1.size();j++)
					{
						for(int j2 = 0 ; j2<a_type2.size();j2++)
						{
							if(a_type2.get(j2) != Type.FEE)
							{
								// Equal quick and charged types would count the same weight twice,
								// so that case falls to the single-type score instead.
								if(!a_type1.get(j).equals(a_type2.get(j2)))
								{
									typeA = a_type1.get(j);
									typeB = a_type2.get(j2);
									multiplicateur = 0;
									multiplicateur += getMulti(typeA);
									multiplicateur += getMulti(typeB);
									max = maxCP * multiplicateur;
									if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
									{
										listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));
									}
								}
								else
								{
									typeA = a_type1.get(j);
									multiplicateur = 0;
									multiplicateur += getMulti(typeA);
									max = maxCP * multiplicateur;
									if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
									{
										listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,Type.AAUCUN));
									}
								}
							}
							else if(!a_type1.get(j).equals(a_type2.get(j2)))
							{
								// Attaque chargee de type Fee : on essaie chacun des autres types a la place
								ArrayList<Type> a_type = new ArrayList<Type>();
								// Reached only when the charged type is FEE and differs from the
								// quick type; each of the 17 listed types stands in for the FEE
								// move.
								a_type.add(Type.ACIER);
								a_type.add(Type.COMBAT);
								a_type.add(Type.DRAGON);
								a_type.add(Type.EAU);
								a_type.add(Type.ELECTRIK);
								a_type.add(Type.FEU);
								a_type.add(Type.GLACE);
								a_type.add(Type.INSECTE);
								a_type.add(Type.NORMAL);
								a_type.add(Type.PLANTE);
								a_type.add(Type.POISON);
								a_type.add(Type.PSY);
								a_type.add(Type.ROCHE);
								a_type.add(Type.SOL);
								a_type.add(Type.SPECTRE);
								a_type.add(Type.TENEBRES);
								a_type.add(Type.VOL);
								for(int l = 0 ; l < a_type.size();l++)
								{
									if(!a_type1.get(j).equals(a_type2.get(j2)))
									{
										// A substitute equal to typeA scores the quick type alone
										// with AAUCUN; any other substitute is scored as a pair
										// with it.
										if(a_type.get(l)!= typeA)
										{
											typeB = a_type.get(l);
											typeA = a_type1.get(j);
											multiplicateur = 0;
											multiplicateur += getMulti(typeA);
											multiplicateur += getMulti(typeB);
											max = maxCP * multiplicateur;
											if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
											{
												listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,typeB));
											}
										}
										else
										{
											typeA = a_type1.get(j);
											multiplicateur = 0;
											multiplicateur += getMulti(typeA);
											max = maxCP * multiplicateur;
											if(pokemonData.getA_evolutionName().size() == 0 && max != 0 && max > filtre)
											{
												listMaxCombo.add(new PokeEquipe(max, pokemonData.getName(), typeA,Type.AAUCUN));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}	
		// Sorts by score, highest first; Collections.sort is stable, so equal scores keep their
		// insertion order.
		Collections.sort(listMaxCombo, new Comparator<PokeEquipe>() {
		    @Override
		    public int compare(final PokeEquipe o1, final PokeEquipe o2) {
		        final int change1 = o1.getMax();
		        final int change2 = o2.getMax();
		        if(change1 == change2)
		        	return 0;
		        else if(change1 > change2)
		        	return -1;
		        else
		        	return 1;
		    }
		});
		// Drops duplicate candidates: the same name and score with the same two types in either
		// order, e.g. (name, COMBAT, SOL, 63000) and (name, SOL, COMBAT, 63000) collapse to one.
		for(int j =0 ; j< listMaxCombo.size();j++)
		{
			for(int k = 0 ; k< listMaxCombo.size();k++)
			{
				if(!(j==k) && listMaxCombo.get(j).getMax() == listMaxCombo.get(k).getMax() && ((listMaxCombo.get(j).getTypeA().equals(listMaxCombo.get(k).getTypeA()) && listMaxCombo.get(j).getTypeB().equals(listMaxCombo.get(k).getTypeB())) || (listMaxCombo.get(j).getTypeA().equals(listMaxCombo.get(k).getTypeB()) && listMaxCombo.get(j).getTypeB().equals(listMaxCombo.get(k).getTypeA()))) && listMaxCombo.get(j).getName().equals(listMaxCombo.get(k).getName()))
				{
					// Decrementing k after the removal re-checks the element that shifted into
					// index k, so consecutive duplicates are not skipped.
					listMaxCombo.remove(k);
					k--;
				}
			}
		}

		// Six nested loops pick indexes ite1 ≤ ite2 ≤ … ≤ ite6; each pick is skipped if it equals
		// an earlier one, shares a name with one, or shares any of its two types with any type of
		// an earlier pick.
		Equipe equipe = null;
		for(int ite1 = 0; ite1 < listMaxCombo.size();ite1++)
		{
			// Advanced once per outer candidate, so with 200 candidates the printout after
			// candidate 50 shows 25 percent.
			comboCount++;
			PokeEquipe concour1 = listMaxCombo.get(ite1);
			
			// Each inner loop starts at the outer index rather than one past it; the equals check
			// on the same object is what skips picking an element twice.
			for(int ite2 = ite1; ite2 < listMaxCombo.size();ite2++)
			{
				PokeEquipe concour2 = listMaxCombo.get(ite2);
				// Types are compared slot by slot, including AAUCUN, so two single-type candidates
				// that both carry AAUCUN can never share a team.
				if(concour1.equals(concour2) || concour1.getName().equals(concour2.getName()) || listMaxCombo.get(ite1).getTypeA().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite1).getTypeA().equals(listMaxCombo.get(ite2).getTypeB()) || listMaxCombo.get(ite1).getTypeB().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite1).getTypeB().equals(listMaxCombo.get(ite2).getTypeB()))
					continue;
				for(int ite3 = ite2; ite3 < listMaxCombo.size();ite3++)
				{
					PokeEquipe concour3 = listMaxCombo.get(ite3);
					if(concour3.equals(concour1) || concour3.equals(concour2) || concour3.getName().equals(concour1.getName()) || concour3.getName().equals(concour2.getName()) 
							|| listMaxCombo.get(ite3).getTypeA().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite3).getTypeA().equals(listMaxCombo.get(ite1).getTypeB()) || listMaxCombo.get(ite3).getTypeB().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite3).getTypeB().equals(listMaxCombo.get(ite1).getTypeB())
							|| listMaxCombo.get(ite3).getTypeA().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite3).getTypeA().equals(listMaxCombo.get(ite2).getTypeB()) || listMaxCombo.get(ite3).getTypeB().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite3).getTypeB().equals(listMaxCombo.get(ite2).getTypeB()))
						continue;
					for(int ite4 = ite3; ite4 < listMaxCombo.size();ite4++)
					{						
						PokeEquipe concour4 = listMaxCombo.get(ite4);
						
						if(concour4.equals(concour1) || concour4.equals(concour2) || concour4.equals(concour3) || concour4.getName().equals(concour1.getName()) || concour4.getName().equals(concour2.getName()) || concour4.getName().equals(concour3.getName())
							|| listMaxCombo.get(ite4).getTypeA().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite4).getTypeA().equals(listMaxCombo.get(ite1).getTypeB()) || listMaxCombo.get(ite4).getTypeB().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite4).getTypeB().equals(listMaxCombo.get(ite1).getTypeB())
							|| listMaxCombo.get(ite4).getTypeA().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite4).getTypeA().equals(listMaxCombo.get(ite2).getTypeB()) || listMaxCombo.get(ite4).getTypeB().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite4).getTypeB().equals(listMaxCombo.get(ite2).getTypeB())
							|| listMaxCombo.get(ite4).getTypeA().equals(listMaxCombo.get(ite3).getTypeA()) || listMaxCombo.get(ite4).getTypeA().equals(listMaxCombo.get(ite3).getTypeB()) || listMaxCombo.get(ite4).getTypeB().equals(listMaxCombo.get(ite3).getTypeA()) || listMaxCombo.get(ite4).getTypeB().equals(listMaxCombo.get(ite3).getTypeB()))
							continue;
						for(int ite5 = ite4; ite5 < listMaxCombo.size();ite5++)
						{							
							PokeEquipe concour5 = listMaxCombo.get(ite5);

							if(concour5.equals(concour1) || concour5.equals(concour2) || concour5.equals(concour3) || concour5.equals(concour4) || concour5.getName().equals(concour1.getName()) || concour5.getName().equals(concour2.getName()) || concour5.getName().equals(concour3.getName()) || concour5.getName().equals(concour4.getName())
								|| listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite1).getTypeB()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite1).getTypeB())
								|| listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite2).getTypeB()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite2).getTypeB())
								|| listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite3).getTypeA()) || listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite3).getTypeB()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite3).getTypeA()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite3).getTypeB())
								|| listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite4).getTypeA()) || listMaxCombo.get(ite5).getTypeA().equals(listMaxCombo.get(ite4).getTypeB()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite4).getTypeA()) || listMaxCombo.get(ite5).getTypeB().equals(listMaxCombo.get(ite4).getTypeB()))
								continue;
							for(int ite6 = ite5; ite6 < listMaxCombo.size();ite6++)
							{							
								PokeEquipe concour6 = listMaxCombo.get(ite6);

								if(concour6.equals(concour1) || concour6.equals(concour2) || concour6.equals(concour3) || concour6.equals(concour4) || concour6.equals(concour5) || concour6.getName().equals(concour1.getName()) || concour6.getName().equals(concour2.getName()) || concour6.getName().equals(concour3.getName()) || concour6.getName().equals(concour4.getName()) || concour6.getName().equals(concour5.getName())
									|| listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite1).getTypeB()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite1).getTypeA()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite1).getTypeB())
									|| listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite2).getTypeB()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite2).getTypeA()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite2).getTypeB())
									|| listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite3).getTypeA()) || listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite3).getTypeB()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite3).getTypeA()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite3).getTypeB())
									|| listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite4).getTypeA()) || listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite4).getTypeB()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite4).getTypeA()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite4).getTypeB())
									|| listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite5).getTypeA()) || listMaxCombo.get(ite6).getTypeA().equals(listMaxCombo.get(ite5).getTypeB()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite5).getTypeA()) || listMaxCombo.get(ite6).getTypeB().equals(listMaxCombo.get(ite5).getTypeB()))
									continue;
								// Keeps the team with the greatest getTot; the strict comparison
								// means the first team found wins ties, and each improvement is
								// printed with its six indexes.
								if(equipe != null)
								{
									Equipe equipe2 = new Equipe(concour1, concour2, concour3, concour4, concour5, concour6); 
									if(equipe.getTot() < equipe2.getTot())
									{
										equipe = equipe2;
										System.out.println(equipe.toString()+ " - "+ite1+" - "+ite2+" - "+ite3+" - "+ite4+" - "+ite5+" - "+ite6+" - ");

									}
								}
								else
								{
									equipe = new Equipe(concour1, concour2, concour3, concour4, concour5, concour6); 
									System.out.println(equipe.toString()+ " - "+ite1+" - "+ite2+" - "+ite3+" - "+ite4+" - "+ite5+" - "+ite6+" - ");
									
								}
							}
						}
					}
				}
			}
			// A short thread prints progress as comboCount ÷ list size × 100, e.g. 25 ÷ 200 × 100
			// = 12.5.
			Thread trThread= new Thread(new Runnable(){

				@Override
				public void run() 
				{
					System.out.println("avancement : "+(comboCount/(float) listMaxCombo.size()*100f));
				}
			});
			trThread.start();
			try {
				// The calling thread sleeps 100 ms per outer candidate, so a list of 300
				// candidates takes at least 30 seconds; invoked from the data menu, that thread is
				// the event thread.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			trThread.interrupt();
		}
		
		// Prints the best team found, or nothing when no six compatible candidates exist.
		if(equipe != null)
			System.out.println(equipe.toString());
		
	}
	
	/**
	 * Maps a type to a fixed integer weight through the switch; DRAGON, NORMAL, PLANTE, POISON,
	 * PSY, FEE, AAUCUN and any other unlisted type fall to the default of 0.
	 */
	private static int getMulti(Type type)
	{
		switch(type){
		case ACIER : return 1;
		case COMBAT : return 11;
		case EAU : return 5;
		case ELECTRIK : return 4;
		case FEU : return 6;
		case GLACE : return 4;
		case INSECTE : return 3;
		case ROCHE : return 2;
		case SOL : return 10;
		case SPECTRE : return 4;
		case TENEBRES : return 3;
		case VOL : return 4;
		// A zero weight on both types gives a score of 0, which checkData drops through its max !=
		// 0 test.
		default : return 0;
		}
	}

	/**
	 * Verifi si il y a des mises a jours disponibles
	 * @return vrai si la version en ligne est différente de celle de l'application
	 */
	private static boolean checkForUpdate()
	{
		// Fetches the first line of version.don from the update server; getFile has already shown
		// an error dialog when it returns null.
		String versionNew = getFile(UPDATE_URL + "version.don");
		if (versionNew == null)
			return false;
		JsonParser parser = new JsonParser();
		// The line must be a JSON object carrying a string field "app"; it is compared with
		// VER_APP by exact string equality.
		JsonObject newVersion = parser.parse(versionNew).getAsJsonObject();
		if (!(VER_APP.equals(newVersion.get("app").getAsString())))
			return true;
		return false;
	}

	static void checkVersion(){
		// Disables the main window, so checkVersion needs CreateGUI to have run first.
		frame.setEnabled(false);
		// Creation de la frame
		final JFrame frameMaj = new JFrame("Vérification de mise à jour");
		frameMaj.setLayout(new BorderLayout());
		frameMaj.setUndecorated(true);
		frameMaj.setBackground(new Color(colorBlue.getRed(),colorBlue.getGreen(),colorBlue.getBlue()));
		frameMaj.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frameMaj.getRootPane().setBorder(BorderFactory.createMatteBorder(5, 5, 5, 5, Color.GRAY));
		frameMaj.setAlwaysOnTop(true);
		final JLabel l_majDispo = new JLabel("Vérification de mise à jour");
		final JButton b_valider = new JButton("Télécharger la mise à jour");
		// Stays disabled until the background check reports an update.
		b_valider.setEnabled(false);
		b_valider.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.setEnabled(true);	
				frameMaj.dispose();
				// runMaj exits the application once the updater download succeeds, whether or not
				// launching it works; on a failed download it returns and the main window stays
				// usable.
				runMaj();
			}
		});
		JButton b_cancel = new JButton("Annuler");
		b_cancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.setEnabled(true);
				frameMaj.dispose();
			}
		});
		// Replaces the BorderLayout set above; only this grid layout applies to the window.
		frameMaj.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 2;
		gc.gridheight = 1;
		frameMaj.add(l_majDispo,gc);
		gc.gridy++;
		gc.gridwidth = 1;
		frameMaj.add(b_valider,gc);
		gc.gridx++;
		frameMaj.add(b_cancel,gc);
		frameMaj.pack();
		// Centered on the screen rather than over the main window.
		frameMaj.setLocationRelativeTo(null);
		frameMaj.setVisible(true);
		// The network check runs off the event thread so the window stays responsive; its result
		// is handed back through invokeLater because Swing components may only be changed on the
		// event thread.
		new Thread(new Runnable(){

			@Override
			public void run() {
				final boolean maj = checkForUpdate();
				SwingUtilities.invokeLater(new Runnable(){
					@Override
					public void run() {
						if(maj == true){
							b_valider.setEnabled(true);
							l_majDispo.setText("Une mise à jour est disponible");
						}
						else
							l_majDispo.setText("Votre application est à jour");
					}
				});
			}
			
		}).start();
	}

	public static void closeLoad()
	{
		// Only hides the loading window, so setLoad can show it again later.
		frameLoad.setVisible(false);
	}

	private static void createFrameLoad()
	{
		// Builds the loading window without showing it; main shows it afterwards through setLoad
		// on the event thread.
		frameLoad = new JFrame("Load");
		JLabel labelT= new JLabel("Chargement...");
		labelT.setPreferredSize(new Dimension(100,50));
		labelT.setHorizontalAlignment(SwingConstants.CENTER);
		labelT.setForeground(Color.WHITE);
		labelT.setFont(grand);
		JLabel labelMagi = new JLabel();
		labelMagi.setIcon(new ImageIcon(UserInterface.class.getResource("/img/magikarp_anim.gif")));
		frameLoad.setLayout(new BorderLayout());
		frameLoad.add(labelT,BorderLayout.NORTH);
		frameLoad.add(labelMagi,BorderLayout.CENTER);
		frameLoad.setUndecorated(true);
		// colorBlue keeps its alpha here, so the undecorated loading window is translucent, unlike
		// the windows that rebuild the color opaque.
		frameLoad.setBackground(colorBlue);
		frameLoad.setSize(200,200);
		frameLoad.setLocationRelativeTo(null);
		frameLoad.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frameLoad.getRootPane().setBorder(BorderFactory.createMatteBorder(5, 5, 5, 5, Color.GRAY));
		frameLoad.setIconImage(new ImageIcon(UserInterface.class.getResource("/img/icone.png")).getImage());
		frameLoad.setAlwaysOnTop(true);
	}

	public static void CreateGUI() {
		// Builds the main window and every tab but leaves it hidden; main shows it through
		// invokeLater. bounds must already be set, because the minimum size below is read from it.
		frame = new JFrame();
		frame.setName("Pokemon Go");
		frame.setTitle("Pokemon Go");
		// Closing the main window ends the whole JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Custom cursor image with its hotspot at the top-left corner (0, 0).
		frame.setCursor(Toolkit.getDefaultToolkit().createCustomCursor(new ImageIcon(UserInterface.class.getResource("/img/cursor.png")).getImage(),
				new Point(0,0),"aubergine"));
		tabpanel = new JTabbedPane();
		// Each tab's content comes from its own module's factory method, so building the GUI runs
		// every one of those builders once, in this order.
		paneStats = new JScrollPaneBase(StatsInterface.createStatsInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);
		panePokemon = Pokedex.createPokedex();
		paneInfos = new JScrollPaneBase(InformationsInterface.createInformationsInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneEvolution = new JScrollPaneBase(EvolutionInterface.createEvolutionInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneIV = new JScrollPaneBase(IVInterface.createIVInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneAttaque = new JScrollPaneBase(AttaqueInterface.createAttaqueInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneTrueDPS = new JScrollPaneBase(TrueDPSInterface.createTrueDPSInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneCaughtRate = new JScrollPaneBase(CaughtRateInterface.createCaughtRateInterface(), JScrollPaneBase.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Tab order fixes tab indexes 0 to 7, from the Pokedex through capture ratios; the
		// capture-ratio tab is the only one added without an icon.
		tabpanel.addTab("Pokedex ",new ImageIcon(UserInterface.class.getResource("/img/pokedex.png")), panePokemon);
		tabpanel.addTab("Statistiques ",new ImageIcon(UserInterface.class.getResource("/img/statistique.png")), paneStats);
		tabpanel.addTab("Informations ",new ImageIcon(UserInterface.class.getResource("/img/information.png")), paneInfos);
		tabpanel.addTab("Evolutions ",new ImageIcon(UserInterface.class.getResource("/img/evolution.png")),paneEvolution );
		tabpanel.addTab("Calculateur d'IV ",new ImageIcon(UserInterface.class.getResource("/img/iv.png")), paneIV);
		tabpanel.addTab("Liste des attaques ",new ImageIcon(UserInterface.class.getResource("/img/attaque.png")), paneAttaque);
		tabpanel.addTab("Dégâts effectifs ",new ImageIcon(UserInterface.class.getResource("/img/damage.png")), paneTrueDPS);
		tabpanel.addTab("Ratio de captures",paneCaughtRate);
		JMenuItem jm_about = new JMenuItem("A propos");
		jm_about.addActionListener(new ActionAPropos());
		JMenuItem jm_maj = new JMenuItem("Vérifier les mises à jour");
		jm_maj.addActionListener(new ActionMiseAJour());
		JMenuItem jm_picture = new JMenuItem("Capture de l'onglet (jpg)");
		jm_picture.addActionListener(new ActionCaptureOnglet());
		JMenuItem jm_pdf = new JMenuItem("Capture de l'onglet (PDF)");
		jm_pdf.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e){
				UserInterface.tabpanel.getSelectedIndex();
				JOptionPane.showMessageDialog(frame, "En développement, choisissez un autre onglet");
			}
			
		});
		JMenu m_export = new JMenu("Exporter");
		m_export.add(jm_picture);
		JMenu m_tools = new JMenu("Outils");
		m_tools.add(jm_about);
		m_tools.add(jm_maj);

		JMenuBar menuBar = new JMenuBar();
		menuBar.setName("Menu");
		menuBar.setBounds(0, 0, frame.getWidth(), 30);
		menuBar.add(m_export);
		menuBar.add(m_tools);

		// The data menu, which runs the long checkData search on the event thread, exists only in
		// developer mode.
		if(DEVMODE){
			JMenu m_data = new JMenu("Données");
			JMenuItem jm_verfis = new JMenuItem("Vérifier les données");
			jm_verfis.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent e) {
					checkData();

				}

			});
			m_data.add(jm_verfis);

			menuBar.add(m_data);
		}

		frame.setLocationRelativeTo(null);
		frame.setIconImage(new ImageIcon(UserInterface.class.getResource("/img/icone.png")).getImage());
		// Minimum size is half the first screen in each direction, e.g. a 1920×1080 screen gives
		// 960×540.
		frame.setMinimumSize(new Dimension((int)bounds.getWidth() / 2,(int)bounds.getHeight() / 2));
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH );
		frame.setLocationRelativeTo(null);
		// Each time the window gains focus, the selected tab is revalidated and repainted.
		frame.addFocusListener(new FocusListener()
		{

			@Override
			public void focusGained(FocusEvent e) {
				revalidate();
			}

			@Override
			public void focusLost(FocusEvent e) {	
			}

		});

		// The menu bar sits in the north slot of the BorderLayout and the tabs fill the center.
		frame.setLayout(new BorderLayout());
		frame.add(menuBar, BorderLayout.NORTH);
		frame.add(tabpanel, BorderLayout.CENTER);

	}

	public static File getAttackFile()
	{
		return attackFile;
	}


	public static String getAttData()
	{
		return attData;
	}

	public static Color getBlueBackGroundListBase()
	{
		return blueBackGroundListBase;
	}

	public static Color getBlueClair()
	{
		return blueClair;
	}

	public static Rectangle getBounds()
	{
		return bounds;
	}

	public static Color getColorBlue()
	{
		return colorBlue;
	}

	public static Color getColorGot()
	{
		return colorGot;
	}

	public static Color getColorGotBlue()
	{
		return colorGotBlue;
	}

	public static Color getColorNotGot()
	{
		return colorNotGot;
	}

	public static Color getColorNotGotBlue()
	{
		return colorNotGotBlue;
	}

	public static boolean getDEVMODE()
	{
		return DEVMODE;
	}

	public static File getDresseurFile()
	{
		return dresseurFile;
	}

	/**
	 * Returns only the first line of the resource at host, decoded as UTF-8, or null when the
	 * response is empty; on an IOException it shows a dialog naming host and returns null.
	 */
	public static String getFile(String host)
	{
		URL url;
		InputStream input = null;
		URLConnection connection;
		BufferedReader in = null;
		try {
			url = new URL(host);
			connection = url.openConnection();
			input = connection.getInputStream();
			in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			// readLine returns null at end of stream, so an empty response gives null as well,
			// which checkForUpdate treats the same as a failed fetch.
			return in.readLine();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(frame, "Erreur de lecture du fichier : " + host);
			return null;
		}
		finally
		{
			// Both streams are closed in finally, whether the read succeeded or failed.
			try {
				if(input != null)
					input.close();
				if(in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Returns null until CreateGUI has run.
	 */
	public static JFrame getFrame()
	{
		return frame;
	}

	public static Font getGrand()
	{
		return grand;
	}

	public static String getMedailleData()
	{
		return medailleData;
	}

	public static File getMedailleFile()
	{
		return medailleFile;
	}

	public static JScrollPaneBase getPaneAttaque()
	{
		return paneAttaque;
	}

	public static JScrollPaneBase getPaneCaughtRate() {
		return paneCaughtRate;
	}

	public static JScrollPaneBase getPaneInfos()
	{
		return paneInfos;
	}

	public static JScrollPaneBase getPaneIV()
	{
		return paneIV;
	}

	public static JPanel getPanePokemon()
	{
		return panePokemon;
	}

	public static JScrollPaneBase getPaneStats()
	{
		return paneStats;
	}

	public static JScrollPaneBase getPaneTrueDPS()
	{
		return paneTrueDPS;
	}

	public static String getPokeData()
	{
		return pokeData;
	}

	public static File getPokedexFile()
	{
		return pokedexFile;
	}

	/**
	 * Splits input on value, which String.split reads as a regular expression, and returns the
	 * second piece: "a=b=c" with "=" gives "b"; input with no match has no index 1 and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static String getString(String input, String value)
	{
		return (input.split(value)[1]);
	}

	public static JTabbedPane getTabpanel()
	{
		return tabpanel;
	}

	public static void main(String[] args) {
		// Sets the file.encoding system property before anything else in main runs.
		System.setProperty("file.encoding", StandardCharsets.UTF_8.name());
		// Developer mode and the larger heading font depend on the operating system name
		// containing "windows", compared in lower case.
		if(System.getProperty("os.name").toLowerCase().contains("windows"))
		{
			try{
				// With no arguments, args[0] throws and the catch leaves developer mode off.
				if(args[0].equals("true"))
					DEVMODE = true;
				else
					DEVMODE = false;
			}catch (Exception e){
				DEVMODE = false;
			}
			grand = new Font("Arial",Font.BOLD,18);
		}
		else
		{
			DEVMODE = false;
			grand = new Font("Arial",Font.BOLD,16);
		}

		// The fourth constructor argument is alpha, so these colors are translucent, while the
		// last two are opaque.
		colorBlue = new Color(20,20,70,230);
		colorGot = new Color(30,115,40,210);
		colorNotGot = new Color(170,40,0,210);
		colorGotBlue = new Color(30,75,40,230);
		colorNotGotBlue = new Color(110,40,0,230);
		blueBackGroundListBase = new Color(43, 43, 88);
		blueClair = new Color(26, 52, 108);
		// Only the first screen device is measured, whatever screen the window later opens on.
		GraphicsDevice[] env = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		GraphicsConfiguration gc = env[0].getDefaultConfiguration();
		bounds = gc.getBounds();
		// Applies the Nimbus theme on the event thread; main keeps running on its own thread
		// meanwhile.
		SwingUtilities.invokeLater(new ThemeNimbus());


		// Outside developer mode the update check blocks main before any window exists, so its
		// error dialog has no parent.
		if (!DEVMODE) {
			if(checkForUpdate()){	
				// The dialog's Yes answer equals OK_OPTION; runMaj then exits the JVM once the
				// download succeeds.
				int rep = JOptionPane.showConfirmDialog(null, "Une mise à jour est disponible, voulez-vous la télécharger?");
				if(rep == JOptionPane.OK_OPTION)
					runMaj();
			}
		}

		// Tooltips appear after 200 ms, reappear within 5 s of leaving a component and vanish
		// after 5 s.
		ToolTipManager.sharedInstance().setInitialDelay(200);
		ToolTipManager.sharedInstance().setReshowDelay(5000);
		ToolTipManager.sharedInstance().setDismissDelay(5000);

		// Creation des Dossiers
		File dir = new File("data");
		// The data directory is created relative to the working directory; failing to create it
		// ends the program with status 0.
		if(!dir.exists())
		{
			try {
				Files.createDirectories(Paths.get("data"));
			} catch (IOException e) {
				JOptionPane.showMessageDialog(frame, "Erreur de creation du dossier data");
				System.exit(0);
			}
		}

		// Each data file has a File under the working directory plus a slash-prefixed string path,
		// returned by the matching getters.
		pokedexFile = new File("data/pokedex.don");
		pokeData = "/data/pokedex.don";
		medailleFile = new File("data/medailles.don");
		medailleData = "/data/medailles.don";
		attackFile = new File("data/attaques.don");
		attData = "/data/attaques.don";
		dresseurFile = new File("data/dresseur.don");


		try {
			// Deletes the local copies of the medal, attack, Pokedex and version files and both
			// updater executables at every start; the updater that runMaj downloads is therefore
			// removed on the next launch.
			Files.deleteIfExists(medailleFile.toPath());
			Files.deleteIfExists(attackFile.toPath());
			Files.deleteIfExists(pokedexFile.toPath());
			Files.deleteIfExists(new File("data/version.don").toPath());
			Files.deleteIfExists(new File("Updateur Pokemon Go AlexMartin.exe").toPath());
			Files.deleteIfExists(new File("Updateur.exe").toPath());

		} catch (IOException e) {
			JOptionPane.showMessageDialog(null,"Certains fichiers qui ne sont plus nécessaires au fonctionnement de l'application n'ont pas pu être supprimé, essayez de relancer en tant qu'administrateur");
		}

		// No trainer file: only the new-trainer dialog opens, with true passed to its action so it
		// can go on to build the GUI.
		if(!dresseurFile.exists())
		{
			// Runs on the event thread; main itself ends without building the main window in this
			// case.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					newDresseur(true);
				}
			});
		}
		else
		{
			// Tasks queued with invokeLater run in the order they were queued, so the loading
			// window shows, then the main window, then the loading window closes, and the about
			// window comes last.
			createFrameLoad();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setLoad();
				}
			});
			// CreateGUI and StatsInterface.calcul run on the main thread while the loading window
			// is up.
			CreateGUI();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame.setVisible(true);
				}
			});
			StatsInterface.calcul();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					closeLoad();
				}
			});
			// The about window opens at startup only outside developer mode.
			if(!DEVMODE){
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						about();
					}	
				});
			}
		}

	}

	/**
	 * Builds the new-trainer dialog: experience field, day, month and year lists, and two buttons;
	 * the createGUI flag is only passed on to the OK action.
	 */
	public static void newDresseur(boolean createGUI){
		// This local frame shadows the static field, so the main window reference is left
		// unchanged.
		JFrame frame = new JFrame("Nouveau dresseur");
		frame.setUndecorated(true);
		frame.setBackground(new Color(colorBlue.getRed(),colorBlue.getGreen(),colorBlue.getBlue()));
		frame.setAlwaysOnTop(true);
		Dimension dimTitle = new Dimension(300,30);
		Dimension dimL = new Dimension(200,30);
		Dimension dimT = new Dimension(100,30); 
		Dimension dimC = new Dimension(100,30);
		JLabelStats l_creation = new JLabelStats("Création d'un nouveau dresseur",dimTitle);
		l_creation.setHorizontalAlignment(SwingConstants.CENTER);
		JLabelStats l_xp = new JLabelStats("Expérience actuelle : ", dimL);
		JTextFieldStats t_xp = new JTextFieldStats("0",dimT);
		t_xp.setEditable(true);

		JLabelStats l_date = new JLabelStats("Date de commencement",dimTitle);
		l_date.setHorizontalAlignment(SwingConstants.CENTER);
		final JComboBox<Integer> c_jour = new JComboBox<Integer>();
		c_jour.setRenderer(new RendererComboBoxInteger());
		c_jour.setPreferredSize(dimC);
		final JComboBox<Integer> c_mois = new JComboBox<Integer>();
		c_mois.setRenderer(new RendererComboBoxInteger());
		c_mois.setPreferredSize(dimC);
		final JComboBox<Integer> c_annee = new JComboBox<Integer>();
		c_annee.setRenderer(new RendererComboBoxInteger());
		c_annee.setPreferredSize(dimC);
		// Days always run 1 to 31 and months 1 to 12, whatever month is chosen;
		// ActionNouveauDresseur receives the raw selections.
		for(int i =1 ; i<32;i++){
			c_jour.addItem(i);
		}
		for(int i =1 ; i<13; i++){
			c_mois.addItem(i);
		}
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Years run from 2016 to one past the current year, since the bound is year + 2; with
		// current year Y the last entry is Y + 1.
		for(int i =2016 ; i < year+2 ; i++)
		{
			c_annee.addItem(i);
		}
		JButton b_ok = new JButton("Valider");

		// The OK action receives the three combos, the experience field, this dialog and the
		// createGUI flag.
		b_ok.addActionListener(new ActionNouveauDresseur(c_jour, c_mois, c_annee, t_xp, frame, createGUI));
		JButton b_cancel = new JButton("Annuler");
		b_cancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Cancel ends the whole program, since no other window exists at this point on
				// startup.
				frame.dispose();
				System.exit(0);
			}
		});

		// Three-column grid: title rows span all three, the experience label takes two and its
		// field one, and the date combos take one column each.
		frame.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 3;
		gc.gridheight = 1;
		gc.insets = new Insets(5,5,5,5);
		frame.add(l_creation,gc);
		gc.gridy++;
		gc.gridwidth = 2;
		frame.add(l_xp,gc);
		gc.gridx = 2;
		gc.gridwidth = 1;
		frame.add(t_xp,gc);
		gc.gridx = 0;
		gc.gridy++;
		gc.gridwidth = 3;
		frame.add(l_date,gc);
		gc.gridy++;
		gc.gridwidth = 1;
		frame.add(c_jour,gc);
		gc.gridx = 1;
		frame.add(c_mois,gc);
		gc.gridx = 2;
		frame.add(c_annee,gc);
		gc.gridy++;
		gc.gridx = 0;
		gc.gridwidth = 1;
		frame.add(b_ok,gc);
		gc.gridx = 2;
		frame.add(b_cancel, gc);
		frame.pack();
		frame.setLocationRelativeTo(null);
		// The dialog is packed and centered here, then shown on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame.setVisible(true);
			}
		});
	}

	/**
	 * Repaints the selected tab, on the event thread directly or queued there otherwise; if that
	 * fails, for example when no tab is selected and getSelectedComponent returns null, the whole
	 * tab pane is repainted instead.
	 */
	public static void repaint()
	{
		if(SwingUtilities.isEventDispatchThread())
		{
			try{
				tabpanel.getSelectedComponent().repaint();
			}
			catch(Exception e)
			{
				tabpanel.repaint();
			}
		}
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try{
						tabpanel.getSelectedComponent().repaint();
					}
					catch(Exception e)
					{
						tabpanel.repaint();
					}
				}
			});
	}

	/**
	 * Same routing as repaint, but revalidates first so layout changes take effect before the
	 * repaint.
	 */
	public static void revalidate()
	{
		if(SwingUtilities.isEventDispatchThread())
		{
			try{
				tabpanel.getSelectedComponent().revalidate();
				// repaint is reached on the event thread here, so it runs at once instead of being
				// queued.
				repaint();
			}
			catch(Exception e)
			{
				tabpanel.revalidate();
				repaint();
			}
		}
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try{
						tabpanel.getSelectedComponent().revalidate();
						repaint();
					}
					catch(Exception e)
					{
						tabpanel.revalidate();
						repaint();
					}
				}
			});
	}

	/**
	 * Downloads the updater into the working directory, opens it through the desktop and ends the
	 * program, whether or not opening it worked.
	 */
	private static void runMaj(){
		File file = new File("Updateur.exe");
		// A failed download shows a message and returns, leaving the application running.
		if(!saveFile(UPDATE_URL + "Updateur.exe", "Updateur.exe")) {
			JOptionPane.showMessageDialog(frame, "Erreur lors du téléchargement de Updateur.exe");
			return;
		}
		Desktop desktop = Desktop.getDesktop();
		try {
			// Desktop.open hands the file to the system's default handler for that file type.
			desktop.open(file);
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(frame, "Erreur lors du lancement de Updateur.exe, essayez de le lancer manuelement");
		}
		System.exit(0);
	}
	
	/**
	 * Copies the resource at host into fileName in the working directory, overwriting any existing
	 * file, and returns true on success.
	 */
	private static boolean saveFile(String host, String fileName) {
		URL url;
		InputStream input = null;
		FileOutputStream writeFile = null;
		URLConnection connection;
		try {

			url = new URL(host);
			connection = url.openConnection();

			// getContentLength returns -1 when the server reports no length, and that case is
			// treated as a failure before any file is created.
			int fileLength = connection.getContentLength();

			if (fileLength == -1) {
				System.out.println("Invalide URL or file.");
				return false;
			}

			input = connection.getInputStream();
			// The output file is opened only after the length check, so a rejected download leaves
			// any existing file untouched.
			writeFile = new FileOutputStream(fileName);

			byte[] buffer = new byte[1024];
			int read;


			// Copies through a 1 KB buffer until read returns -1 at end of stream.
			while ((read = input.read(buffer)) > 0)
				writeFile.write(buffer, 0, read);

			// Flushed before returning true; the finally block then closes both streams.
			writeFile.flush();
			return true;
		} catch (IOException e) {
			System.out.println("Error while trying to download the file.");
			e.printStackTrace();
			return false;
		}
		finally
		{
			try {
				if(input != null)
					input.close();
				if(writeFile != null)
					writeFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows the loading window created by createFrameLoad.
	 */
	public static void setLoad()
	{
		frameLoad.setVisible(true);
	}
	/**
	 * Stacks the given components top to bottom into one JPEG named name + ".jpg", centering each
	 * horizontally over a tiled background image; when selectOnglet is true it first switches tabs
	 * so that each named component has been shown.
	 */
	static void takePicture(final ArrayList<Component> panel, String name, boolean selectOnglet, final JTabbedPane tab, ArrayList<Integer> ongletOrder)
	{
		final JFrame frameCapture = new JFrame("Capture");
		frameCapture.setUndecorated(true);
		frameCapture.setBackground(colorBlue);
		frameCapture.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frameCapture.getRootPane().setBorder(BorderFactory.createMatteBorder(5, 5, 5, 5, Color.GRAY));
		frameCapture.setIconImage(new ImageIcon(UserInterface.class.getResource("/img/icone.png")).getImage());
		frameCapture.setAlwaysOnTop(true);
		final JProgressBar bar = new JProgressBar();
		bar.setStringPainted(true);
		bar.setPreferredSize(new Dimension(500,60));
		bar.setIndeterminate(true);
		frameCapture.add(bar);
		frameCapture.pack();
		frameCapture.setLocationRelativeTo(null);
		// The progress window is shown only in tab-switching mode.
		if(selectOnglet){
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					bar.setString("Calcul de la taille...");
					frameCapture.setVisible(true);
				}
			});
		}
		// Creates the output directory; the image is written only when the directory exists or was
		// created, and the file path comes from name alone.
		File filePath = new File("output");
		boolean created = false;
		if(!filePath.exists())
		{
			try {
				Files.createDirectories(Paths.get(filePath.getPath()));
				created = true;
			} catch (IOException e) {
				JOptionPane.showMessageDialog(frame, "Erreur de creation du dossier output");
			}
		}
		else
			created = true;
		// Width is the widest component and height the sum of all heights, e.g. 800×600 and
		// 1000×400 give a 1000×1000 image; both must end above zero, since BufferedImage rejects a
		// zero dimension.
		int width = 0;
		int height = 0;
		int select =0;
		for(int i =0; i< panel.size();i++)
		{	
			// ongletOrder must hold at least one tab index for each component whose name is
			// non-null; select walks it in that order.
			if(selectOnglet){
				frameCapture.setVisible(true);
				if(panel.get(i).getName()!= null){
					tab.setSelectedIndex(ongletOrder.get(select));
					select++;
					try {
						// Waits one second after each tab switch before the component's size is
						// read.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			width = Math.max(width, panel.get(i).getWidth());
			height += panel.get(i).getHeight();
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				bar.setString("Création de l'image...");
			}
		});
		int x = 0;
		int y =0;
		if(created)
		{
			// TYPE_INT_RGB has no alpha, which suits JPEG output.
			BufferedImage img = new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = img.createGraphics();
			int h=0;
			int w=0;
			// Tiles the background in screen-sized tiles, column by column, until width and height
			// are covered: a 1920×1080 screen with a 1000×2500 image draws three tiles in one
			// column, since 3 × 1080 ≥ 2500 and 1920 ≥ 1000.
			while(true)
			{		
				g2d.drawImage(new ImageIcon(UserInterface.class.getResource("/img/font.jpg")).getImage(),(int)getBounds().getWidth()*w,(int)getBounds().getHeight()*h,(int)getBounds().getWidth(),(int)getBounds().getHeight(), null);
				h++;
				if(getBounds().getHeight()*h < height)
					continue;
				w++;
				h = 0;
				if(getBounds().getWidth()*w < width)
					continue;
				break;
			}
			// Appel de tous les composants a print
			select=0;
			// Tabs are switched again in the same order, because printAll renders only the
			// component as it is laid out at that moment.
			for(int i =0; i< panel.size();i++)
			{	
				if(selectOnglet && panel.get(i).getName() != null){
					tab.setSelectedIndex(ongletOrder.get(select));
					select++;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Centers narrower components: in the 1000-wide example, the 800-wide one is drawn
				// at x = 100 and the next one at y = 600.
				x = (width /2) - (panel.get(i).getWidth() / 2);
				BufferedImage imgA = new BufferedImage(panel.get(i).getWidth(),panel.get(i).getHeight(),BufferedImage.TYPE_INT_ARGB);
				// Each component is printed into its own ARGB image first, then drawn onto the
				// shared canvas at the running y offset.
				panel.get(i).printAll(imgA.getGraphics());
				g2d.drawImage(imgA, x, y, panel.get(i).getWidth(), panel.get(i).getHeight(), null);
				y+= panel.get(i).getHeight();
			}
			g2d.dispose();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					bar.setString("Sauvegarde...");
				}
			});
			File file = new File(name+".jpg");
			boolean done = false;
			// When the file already exists, writing is retried after every failure, with a dialog
			// each time, and the loop ends only once a write succeeds.
			if(file.exists())
			{
				do{
					try {				
						ImageIO.write(img, "jpg", file);
						done = true;
					}
					catch (Exception e)
					{
						JOptionPane.showMessageDialog(frame, "Le fichier " + file + " est déja ouvert par un autre programme");
					}
				}while(!done);
			}
			else
			{	
				// A new file gets a single attempt, and any error is only printed.
				try {				
					ImageIO.write(img, "jpg", file);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		// The progress window is disposed on the event thread in every case, including when the
		// image could not be written.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frameCapture.dispose();
			}
		});
	}


}
