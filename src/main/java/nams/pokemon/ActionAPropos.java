/*
 * Shows the about dialog through UserInterface.about on the Swing event thread, calling it
 * directly when already there and queuing it otherwise.
 */
package nams.pokemon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ActionAPropos implements ActionListener{
	@Override
	public void actionPerformed(ActionEvent e){
		if(SwingUtilities.isEventDispatchThread()){
			UserInterface.about();
		}else{
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run(){
					UserInterface.about();
				}
			});
		}
	}
}
