/*
 * Installs a Nimbus look and feel whose defaults are overridden with the application's blue and
 * red palette, its font and custom painters for menus, toggle buttons, tabs, combo boxes and
 * sliders. As a Runnable it can be handed to the Swing event thread. If Nimbus is reported
 * unsupported, it falls back to the cross-platform look and feel. If that also fails, it shows a
 * message and exits.
 */
package nams.pokemon;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import nams.pokemon.component.painter.BackgroundPainterBlueBorder;
import nams.pokemon.component.painter.BackgroundPainterBlueBorderArrowMenuBar;
import nams.pokemon.component.painter.BackgroundPainterBlueNoBorder;
import nams.pokemon.component.painter.BackgroundPainterBlueSemiBorder;
import nams.pokemon.component.painter.BackgroundPainterToggleButton;
import nams.pokemon.component.painter.PainterArrowComboBox;
import nams.pokemon.component.painter.PainterArrowMenu;

class ThemeNimbus implements Runnable{
	@Override
	public void run()
	{
		try
		{
			// The anonymous subclass overrides getDefaults, so every entry below is laid over the
			// table built by super.getDefaults.
			UIManager.setLookAndFeel(new NimbusLookAndFeel()
			{
				private static final long serialVersionUID=8379777966856556096L;
				@Override
				public UIDefaults getDefaults()
				{
					// Keeps the hue of colorBlue but drops its alpha. It becomes the general
					// control colour.
					final Color blueNotAlpha=new Color(UserInterface.colorBlue.getRed(),UserInterface.colorBlue.getGreen(),UserInterface.colorBlue.getBlue());
					// Dark blue and dark red shared by menus, popups and toggle buttons. Blue is
					// used for unselected states and red for selected ones.
					final Color blueBackGroundListBase=new Color(43,43,88);
					final Color redBackGroundListBase=new Color(88,43,43);
					// Mid grey used for unselected tabs.
					final Color disabledGrey=new Color(128,128,128);
					UIDefaults ret=super.getDefaults();
					
					ret.put("info",UserInterface.colorBlue);

					// Nimbus derives many colours from nimbusBase and nimbusBlueGrey, so these
					// tint every component not given its own painter below.
					ret.put("nimbusBase",UserInterface.blueClair);
					ret.put("nimbusBlueGrey",new Color(11,29,68));
					
					// control, text and defaultFont are Nimbus primary keys that set the general
					// background, the text colour and the font.
					ret.put("control",blueNotAlpha);
			        ret.put("defaultFont",UserInterface.grand);
					ret.put("text",Color.WHITE);
					ret.put("Menu[Enabled].textForeground",Color.WHITE);
					ret.put("Menu[Enabled+Selected].backgroundPainter",new BackgroundPainterBlueNoBorder(UserInterface.colorBlue)); // Menu Selection
					ret.put("Menu[Enabled].arrowIconPainter",new PainterArrowMenu());
					ret.put("Menu[Enabled+Selected].arrowIconPainter",new PainterArrowMenu());
					ret.put("Menu.background",blueBackGroundListBase); // Background Menu
					ret.put("Menu.opaque", true); // Menu opaque
					ret.put("MenuBar[Enabled].backgroundPainter",new BackgroundPainterBlueBorderArrowMenuBar(UserInterface.blueClair)); //Menu Bar
					ret.put("MenuItem[Enabled].textForeground",Color.WHITE);
					ret.put("MenuItem.opaque", true);
					ret.put("MenuItem[MouseOver].backgroundPainter",new BackgroundPainterBlueNoBorder(UserInterface.colorBlue)); //MenuItem selection of the menu
					ret.put("MenuItem.background",blueBackGroundListBase);
					ret.put("PopupMenu[Enabled].backgroundPainter", new BackgroundPainterBlueNoBorder(blueBackGroundListBase)); //PopupMenu (JList of JComboBox, JMenu)
					// Nimbus looks up a painter per exact state combination, so each combination
					// must be listed. Disabled is light grey, unselected states are dark blue and
					// any state with Selected is dark red.
					ret.put("ToggleButton[Disabled].backgroundPainter",new BackgroundPainterToggleButton(Color.LIGHT_GRAY));
					ret.put("ToggleButton[Enabled].backgroundPainter",new BackgroundPainterToggleButton(blueBackGroundListBase));
					ret.put("ToggleButton[Focused].backgroundPainter",new BackgroundPainterToggleButton(blueBackGroundListBase));
				    ret.put("ToggleButton[MouseOver].backgroundPainter",new BackgroundPainterToggleButton(blueBackGroundListBase));
					ret.put("ToggleButton[Pressed].backgroundPainter",new BackgroundPainterToggleButton(blueBackGroundListBase));
				    ret.put("ToggleButton[Focused+Pressed].backgroundPainter",new BackgroundPainterToggleButton(blueBackGroundListBase));
					ret.put("ToggleButton[Focused+MouseOver].backgroundPainter",new BackgroundPainterToggleButton(blueBackGroundListBase));
				    ret.put("ToggleButton[Selected].backgroundPainter",new BackgroundPainterToggleButton(redBackGroundListBase));
					ret.put("ToggleButton[Focused+Selected].backgroundPainter",new BackgroundPainterToggleButton(redBackGroundListBase));
					ret.put("ToggleButton[MouseOver+Selected].backgroundPainter",new BackgroundPainterToggleButton(redBackGroundListBase));
					ret.put("ToggleButton[Pressed+Selected].backgroundPainter",new BackgroundPainterToggleButton(redBackGroundListBase));
				    ret.put("ToggleButton[Focused+Pressed+Selected].backgroundPainter",new BackgroundPainterToggleButton(redBackGroundListBase));
					ret.put("ToggleButton[Focused+MouseOver+Selected].backgroundPainter",new BackgroundPainterToggleButton(redBackGroundListBase));
				    // Text fields keep black text, overriding the white text colour set above.
				    ret.put("TextField.foreground",Color.BLACK);
				    // Unselected tabs are painted grey and selected ones in colorBlue. The tab
				    // area behind them is colorBlue in each listed state.
				    ret.put("TabbedPane:TabbedPaneTab[Enabled].backgroundPainter",new BackgroundPainterBlueSemiBorder(disabledGrey));
				    ret.put("TabbedPane:TabbedPaneTab[Focused+Selected].backgroundPainter",new BackgroundPainterBlueSemiBorder(UserInterface.colorBlue));
				    ret.put("TabbedPane:TabbedPaneTab[Selected].backgroundPainter",new BackgroundPainterBlueSemiBorder(UserInterface.colorBlue));
				    ret.put("TabbedPane:TabbedPaneTab[Focused+MouseOver+Selected].backgroundPainter",new BackgroundPainterBlueSemiBorder(UserInterface.colorBlue));
					ret.put("TabbedPane:TabbedPaneTabArea[Enabled].backgroundPainter",new BackgroundPainterBlueNoBorder(UserInterface.colorBlue));
				    ret.put("TabbedPane:TabbedPaneTabArea[Enabled+MouseOver].backgroundPainter",new BackgroundPainterBlueNoBorder(UserInterface.colorBlue));
				    ret.put("TabbedPane:TabbedPaneTabArea[Enabled+Pressed].backgroundPainter",new BackgroundPainterBlueNoBorder(UserInterface.colorBlue));
				    // The combo box body uses the lighter blue in each listed state, and its arrow
				    // button gets a custom painter when enabled, hovered or pressed.
				    ret.put("ComboBox[Enabled].backgroundPainter",new BackgroundPainterBlueBorder(UserInterface.blueClair));
					ret.put("ComboBox[Focused].backgroundPainter",new BackgroundPainterBlueBorder(UserInterface.blueClair));
					ret.put("ComboBox[MouseOver].backgroundPainter",new BackgroundPainterBlueBorder(UserInterface.blueClair));
					ret.put("ComboBox[Focused+MouseOver].backgroundPainter",new BackgroundPainterBlueBorder(UserInterface.blueClair));
				    ret.put("ComboBox[Focused+Pressed].backgroundPainter",new BackgroundPainterBlueBorder(UserInterface.blueClair));
				    ret.put("ComboBox:\"ComboBox.arrowButton\"[Enabled].foregroundPainter",new PainterArrowComboBox());
					ret.put("ComboBox:\"ComboBox.arrowButton\"[MouseOver].foregroundPainter",new PainterArrowComboBox());
				    ret.put("ComboBox:\"ComboBox.arrowButton\"[Pressed].foregroundPainter",new PainterArrowComboBox());
					// Zero insets remove the spacing around the combo box popup.
					ret.put("ComboBox.popupInsets",new Insets(0,0,0,0));
				    ret.put("Slider.tickColor", Color.WHITE);
				    ret.put("Slider.background", UserInterface.colorBlue);
					return ret;
				}
			});
		}
		catch (UnsupportedLookAndFeelException e)
		{
			// Only an UnsupportedLookAndFeelException from installing Nimbus reaches this
			// fallback.
			try
			{
				UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			}
			catch (Exception ex)
			{
				// When even the cross-platform look and feel cannot be set, the program stops
				// after the message.
				JOptionPane.showMessageDialog(UserInterface.getFrame(), "Erreur inconnue nimbus");
				System.exit(0);
			}
		}
	}
}
