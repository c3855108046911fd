/*
 * Exports an image of the selected main tab by gathering its panels and passing them to
 * UserInterface.takePicture on a new background thread. The tab index sets the panels, the output
 * path and, for tabs with sub-tabs, the inner tabbed pane plus the list of sub-tab indexes. Index
 * 2 first opens an undecorated chooser with checkboxes, and the export starts only when the user
 * confirms at least one choice. The main frame stays disabled until the chooser's export or cancel
 * button re-enables it. Any other index only shows a message.
 */
package nams.pokemon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import nams.pokemon.evolution.EvolutionInterface;
import nams.pokemon.infos.InformationsInterface;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.stats.StatsInterface;

class ActionCaptureOnglet implements ActionListener{

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Both lists are final so the anonymous threads and button listeners can capture them. For
		// tab 2 they stay empty until the export button fills them.
		final ArrayList<Component> a_comp=new ArrayList<Component>();
		final ArrayList<Integer> a_pos=new ArrayList<Integer>();
		switch (UserInterface.tabpanel.getSelectedIndex())
		{
		case 0:
			a_comp.add(Pokedex.getP_pokeList());
			// The capture runs off the event thread, so the click handler returns at once while
			// the image is produced.
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					UserInterface.takePicture(a_comp, "output/pokedex", false, null, null);
				}
			}).start();
			break;
		case 1:
			a_comp.add(StatsInterface.getP_progStatsTot());
			a_comp.add(StatsInterface.getP_medalsDresseurTab());
			a_comp.add(StatsInterface.getP_medalsTypeTab());
			a_comp.add(StatsInterface.getP_dresseurStatsJournaTab());
			// Only three sub-tab indexes are added for four panels, so the two lists passed to
			// takePicture differ in size.
			a_pos.add(0);
			a_pos.add(1);
			a_pos.add(2);
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					UserInterface.takePicture(a_comp, "output/statistiques", true, StatsInterface.getTab_stats(), a_pos);
				}
			}).start();
			break;
		case 2:
			// Disabling the main frame makes the chooser behave like a modal dialog. Both buttons
			// below must re-enable it before disposing the chooser, or the main window stays
			// locked.
			UserInterface.frame.setEnabled(false);
			final JFrame frameSelect=new JFrame("S\u00e9lectioner les informations");
			frameSelect.setTitle("S\u00e9lectioner les informations");
			frameSelect.setUndecorated(true);
			// Rebuilding the colour from the red, green and blue parts of colorBlue drops its
			// alpha, so this frame gets an opaque background.
			frameSelect.setBackground(new Color(UserInterface.colorBlue.getRed(),UserInterface.colorBlue.getGreen(),UserInterface.colorBlue.getBlue()));
			frameSelect.getRootPane().setBorder(BorderFactory.createMatteBorder(5, 5, 5, 5, Color.GRAY));
			frameSelect.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frameSelect.setIconImage(new ImageIcon(UserInterface.class.getResource("/img/icone.png")).getImage());
			{
				final Dimension dimL=new Dimension(360,30);
				final Dimension dimB=new Dimension(180,30);
				JLabel l_title=new JLabel("Sélectionner les informations à exporter");
				l_title.setPreferredSize(dimL);
				final JCheckBox cb_select=new JCheckBox("Sélecteur");
				cb_select.setPreferredSize(dimL);
				cb_select.setSelected(true);
				final JCheckBox cb_infos=new JCheckBox("Caractéristiques");
				cb_infos.setPreferredSize(dimL);
				cb_infos.setSelected(true);
				final JCheckBox cb_caught=new JCheckBox("Taux de capture");
				cb_caught.setPreferredSize(dimL);
				cb_caught.setSelected(true);
				final JCheckBox cb_type=new JCheckBox("Résistances et faiblesses");
				cb_type.setPreferredSize(dimL);
				cb_type.setSelected(true);
				final JCheckBox cb_iv=new JCheckBox("Liste d'IV");
				cb_iv.setPreferredSize(dimL);
				cb_iv.setSelected(true);
				JButton b_ok=new JButton("Exporter");
				b_ok.setPreferredSize(dimB);
				b_ok.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						// The selector panel adds no sub-tab index, while each other checked panel
						// adds its index in the information tabbed pane (0, 2, 3 or 4; index 1 is
						// never exported). With all five checked, a_comp holds 5 panels and a_pos
						// holds 4 indexes.
						if(cb_select.isSelected())
						{
							a_comp.add(InformationsInterface.getP_selection());
						}
						if(cb_infos.isSelected())
						{
							a_comp.add(InformationsInterface.getP_infoTab());
							a_pos.add(0);
						}
						if(cb_caught.isSelected())
						{
							a_comp.add(InformationsInterface.getP_caughtTab());
							a_pos.add(2);
						}
						if(cb_type.isSelected())
						{
							a_comp.add(InformationsInterface.getP_typeTab());
							a_pos.add(3);
						}
						if(cb_iv.isSelected())
						{
							a_comp.add(InformationsInterface.getP_IVTab());
							a_pos.add(4);
						}
						// When nothing is checked, the chooser stays open and nothing is added, so
						// the user can change the choice and press the button again.
						if(a_comp.size()>0)
						{
							new Thread(new Runnable()
							{
								@Override
								public void run()
								{
									UserInterface.takePicture(a_comp, "output/informations", true, InformationsInterface.getTab_info(), a_pos);
								}
							}).start();
							// The frame is re-enabled and the chooser closed right after the
							// thread starts, without waiting for the capture to finish.
							UserInterface.frame.setEnabled(true);
							frameSelect.dispose();
						}
						else
						{
							JOptionPane.showMessageDialog(UserInterface.frame, "Aucune options sélectionnées");
						}
					}
				});
				JButton b_cancel=new JButton("Annuler");
				b_cancel.setPreferredSize(dimB);
				b_cancel.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						UserInterface.frame.setEnabled(true);
						frameSelect.dispose();
					}
				});
				// The title and checkboxes span both grid columns, one per row. The last row drops
				// gridwidth to 1 so Exporter and Annuler sit side by side.
				frameSelect.setLayout(new GridBagLayout());
				GridBagConstraints gc=new GridBagConstraints();
				gc.gridx=0;
				gc.gridy=0;
				gc.gridwidth=2;
				gc.gridheight=1;

				frameSelect.add(l_title, gc);
				gc.gridy++;
				frameSelect.add(cb_select, gc);
				gc.gridy++;
				frameSelect.add(cb_infos, gc);
				gc.gridy++;
				frameSelect.add(cb_caught, gc);
				gc.gridy++;
				frameSelect.add(cb_type, gc);
				gc.gridy++;
				frameSelect.add(cb_iv, gc);
				
				gc.gridy++;
				gc.gridwidth=1;
				frameSelect.add(b_ok, gc);
				
				gc.gridx++;
				frameSelect.add(b_cancel, gc);
			}
			
			// pack sizes the window from the preferred sizes set above, and the window is then
			// centred on the main frame.
			frameSelect.pack();
			frameSelect.setLocationRelativeTo(UserInterface.frame);
			frameSelect.setVisible(true);
			break;
		case 3:
			a_comp.add(EvolutionInterface.getP_evolution());
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					UserInterface.takePicture(a_comp, "output/evolution", false, null, null);
				}
			}).start();
			break;

		// Covers tabs above index 3, and also -1 when no tab is selected.
		default:
			JOptionPane.showMessageDialog(UserInterface.frame, "En développement, choisissez un autre onglet");
			break;
		}
	}

}
