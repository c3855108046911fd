/*
 * Builds the trainer data from a date picked in three combo boxes and an experience value, creates
 * the trainer file, saves the data and closes the entry window. When createGUI is set, it then
 * builds and shows the main interface, runs the statistics calculation and, outside dev mode,
 * queues the about dialog.
 */
package nams.pokemon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import nams.pokemon.component.JTextFieldStats;
import nams.pokemon.data.DresseurData;
import nams.pokemon.loadandsave.SaveDresseurData;
import nams.pokemon.stats.StatsInterface;

class ActionNouveauDresseur implements ActionListener{
	private final JComboBox c_jour,c_mois,c_annee;
	private final JTextFieldStats t_xp;
	private final JFrame frame;
	private final boolean createGUI;
	ActionNouveauDresseur(JComboBox jour, JComboBox mois, JComboBox annee, JTextFieldStats xp, JFrame frame, boolean createGUI){
		c_jour=jour; c_mois=mois; c_annee=annee;t_xp=xp;
		this.frame=frame;
		this.createGUI=createGUI;
	}
	@Override
	public void actionPerformed(ActionEvent e){
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		try{
			// The date is joined as day/month/year to match the dd/MM/yyyy pattern and stored as
			// epoch milliseconds. An invalid experience number keeps the window open for another
			// try, while a date error or a file error ends the program. Files.createFile also
			// fails when the file already exists.
			StatsInterface.setDresseurData(new DresseurData(f.parse(c_jour.getSelectedItem()+"/"+c_mois.getSelectedItem()+"/"+c_annee.getSelectedItem()).getTime(),Integer.parseInt(t_xp.getText())));
			Files.createFile(UserInterface.dresseurFile.toPath());
		} catch (NumberFormatException e1){
			JOptionPane.showMessageDialog(frame, "Nombre non valide");
			return;
		} catch (ParseException e1){
			JOptionPane.showMessageDialog(frame, "Erreur de création des données");
			System.exit(0);
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(frame, "Erreur de création de fichier");
			System.exit(0);
		}
		SaveDresseurData.save();
		frame.dispose();
		if(createGUI) {
			UserInterface.CreateGUI();
			// Showing the frame is queued on the event thread, while calcul runs straight after on
			// the current thread.
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run(){
					UserInterface.frame.setVisible(true);
				}
			});
			StatsInterface.calcul();
			if(!UserInterface.DEVMODE) {
				SwingUtilities.invokeLater(new Runnable(){
					@Override
					public void run() {
						UserInterface.about();
				    }
				});
			}
		}
	}
}
