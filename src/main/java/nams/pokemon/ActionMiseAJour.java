/*
 * Runs UserInterface.checkVersion on the Swing event thread, calling it directly when already
 * there and queuing it with invokeLater otherwise.
 */
package nams.pokemon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ActionMiseAJour implements ActionListener{
	@Override
	public void actionPerformed(ActionEvent e){
		if(SwingUtilities.isEventDispatchThread()){
			UserInterface.checkVersion();
		}else{
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run(){
					UserInterface.checkVersion();
				}
			});
		}
	}
}
