/*
 * Builds the Swing panels for the medal statistics screen: a header panel that holds a group name,
 * and one panel per medal with its name, an editable current value and a progress bar toward the
 * next threshold. Editing a value writes it back into the Medaille and then asks StatsInterface to
 * rebuild the medals and recalculate, so every panel is redrawn from the updated data.
 */
package nams.pokemon.stats;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import nams.pokemon.Format;
import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;

public class MedailleModule {

	public static JPanel createModuleMedal(final Medaille medaille) {

		JPanel p_medal = new JPanel();
		p_medal.setOpaque(false);

		// Whole values are shown without their ".0" suffix
		String actuel = "";
		if (String.valueOf(medaille.getActual()).endsWith(".0")) {
			actuel = String.valueOf(medaille.getActual()).split("\\.")[0];
		} else {
			actuel = String.valueOf(medaille.getActual());
		}
		final JTextField t_actuel = new JTextField(actuel);
		t_actuel.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				// A zero value is cleared so typing starts from an empty field. Any other value is
				// selected so the first keystroke overwrites it.
				if (Float.parseFloat(t_actuel.getText()) == 0.0F) {
					t_actuel.setText("");
				} else {
					t_actuel.selectAll();
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				if (t_actuel.getText().isEmpty()) // vidé à la prise du focus, rien n'a été saisi
					t_actuel.setText(String.valueOf(medaille.getActual()));
				// If the input cannot be parsed, a dialog is shown and the field goes back to the
				// stored value, so the Medaille keeps its last valid number.
				try {
					medaille.setActual(Float.parseFloat(t_actuel.getText()));
				} catch (NumberFormatException e2) {
					JOptionPane.showMessageDialog(UserInterface.getFrame(), "Nombre non valide");
					t_actuel.setText(String.valueOf(medaille.getActual()));
				}

				// Runs on every focus loss, even when the value did not change.
				StatsInterface.reCreateMedals();
				StatsInterface.calcul();
				UserInterface.repaint();
			}
		});
		t_actuel.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// Enter moves focus to the tab panel, which fires focusLost above and so
					// commits the typed value.
					UserInterface.getTabpanel().requestFocus();
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {

			}

		});

		t_actuel.setPreferredSize(new Dimension(75, 30));
		JLabel l_name = new JLabel(medaille.getName());
		l_name.setPreferredSize(new Dimension(250, 30));

		JProgressBar prog_medal = new JProgressBar();
		prog_medal.setStringPainted(true);

		// The lowercased, formatted name picks the icon file, with the suffix _or, _argent or
		// _bronze. Below bronze, the shared vide.png is used instead.
		String medalNameFormat = Format.formatText(medaille.getName().toLowerCase());

		// The branches test the thresholds from highest to lowest, and the bar and tooltip aim at
		// the next tier. For example, with bronze 10, argent 50 and or 100, an actual of 37 takes
		// the third branch: the bar max is 50, the text reads "37/50 - 74.0%", and the bronze icon
		// is shown.
		if (medaille.getActual() >= medaille.getOr()) {
			prog_medal.setMaximum(medaille.getOr());
			prog_medal.setValue(medaille.getOr());
			prog_medal.setString("100%");

			l_name.setToolTipText(medaille.getOr() + " " + medaille.getSubTittle());
			l_name.setIcon(new ImageIcon(ImageScaling.scale(
					"/img/medals/" + medalNameFormat + "_or.png", 30, 30)));
		} else if (medaille.getActual() < medaille.getOr() && medaille.getActual() >= medaille.getArgent()) {
			prog_medal.setMaximum(medaille.getOr());
			// The cast drops any fraction for the bar position, while the text keeps the full
			// value from actuel.
			prog_medal.setValue((int) medaille.getActual());
			prog_medal.setString(actuel + '/' + medaille.getOr() + " - "
					+ (((int) (((medaille.getActual() * 10000.0f) / (medaille.getOr())))) / 100.0f) + "%");

			l_name.setToolTipText(medaille.getOr() + " " + medaille.getSubTittle());
			l_name.setIcon(new ImageIcon(ImageScaling.scale(
					"/img/medals/" + medalNameFormat + "_argent.png", 30, 30)));
		} else if (medaille.getActual() < medaille.getArgent() && medaille.getActual() >= medaille.getBronze()) {
			prog_medal.setMaximum(medaille.getArgent());
			prog_medal.setValue((int) medaille.getActual());
			prog_medal.setString(actuel + '/' + medaille.getArgent() + " - "
					+ ((int) ((medaille.getActual() * 10000.0f) / (medaille.getArgent()))) / 100.0f + "%");
			l_name.setToolTipText(medaille.getArgent() + " " + medaille.getSubTittle());
			l_name.setIcon(new ImageIcon(ImageScaling.scale(
					"/img/medals/" + medalNameFormat + "_bronze.png", 30, 30)));
		} else {
			prog_medal.setMaximum(medaille.getBronze());
			prog_medal.setValue((int) medaille.getActual());
			prog_medal.setString(actuel + '/' + medaille.getBronze() + " - "
					+ ((int) ((medaille.getActual() * 10000.0f) / (medaille.getBronze()))) / 100.0f + "%");
			l_name.setToolTipText(medaille.getBronze() + " " + medaille.getSubTittle());
			l_name.setIcon(new ImageIcon(ImageScaling.scale(
					"/img/medals/vide.png", 30, 30)));
		}

		prog_medal.setPreferredSize(new Dimension(175, 30));

		p_medal.setLayout(new GridBagLayout());

		// The name spans both columns of row 0, and row 1 puts the field in column 0 and the bar
		// in column 1. The same constraints object is reused, so the field keeps gridx 0.
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridwidth = 2;
		gc.gridheight = 1;
		gc.gridx = 0;
		gc.gridy = 0;
		p_medal.add(l_name, gc);
		gc.gridy = 1;
		gc.gridwidth = 1;
		p_medal.add(t_actuel, gc);
		gc.gridx = 1;
		p_medal.add(prog_medal, gc);

		return p_medal;
	}

	/**
	 * Wraps the group text in a transparent panel, used as a heading above that group's medal
	 * panels.
	 */
	public static JPanel createModuleMedalTittle(String group) {
		JPanel p_title = new JPanel();
		p_title.setOpaque(false);

		JLabel l_medal = new JLabel(group);
		p_title.add(l_medal);
		return p_title;
	}
}
