/*
 * Wraps a panel in a borderless, transparent scroll pane that moves 20 pixels per step on both
 * bars. It calls UserInterface.revalidate whenever either bar changes value. The caller picks the
 * vertical policy, while the horizontal bar always appears only as needed.
 */
package nams.pokemon.component;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import nams.pokemon.UserInterface;

public class JScrollPaneBase extends JScrollPane implements AdjustmentListener {
	public JScrollPaneBase(JPanel _panel,int _policy) {
		
		super(_panel);
		setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		setVerticalScrollBarPolicy(_policy);
		// Both the pane and its viewport are made non-opaque, so whatever lies behind the pane
		// shows through.
		setOpaque(false);
		getViewport().setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder());
		setViewportBorder(null);
			
		this.getVerticalScrollBar().setUnitIncrement(20);
		this.getVerticalScrollBar().addAdjustmentListener(this);

		this.getHorizontalScrollBar().setUnitIncrement(20);
		this.getHorizontalScrollBar().addAdjustmentListener(this);
	}
	
	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {
		UserInterface.revalidate();
	}
	
}
