package nams.pokemon.pokedex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 *Classe MenuItemPokedex représentant un menu item
 */
public class MenuItemPokedex extends JMenuItem {
    private final JMenu parent;
    
    public MenuItemPokedex(String name, JMenu parent, Dimension dimension) {

        this.setText(name);
        this.parent = parent;
        this.setPreferredSize(dimension);

        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                calcul();
            }
        });
    }

    /**
     * Méthode générant le tri
     */
    public void calcul() {
        if (!(parent.getText().equals(getText()))) {
            parent.setText(getText());
            Pokedex.sortPoke();

        }
    }

    /**
     * Active ou désactive l'item en changeant sa couleur de fond
     * @param enable Activation
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        if (enable) {
            this.setBackground(new Color(43, 43, 88));
        } else {
            this.setBackground(Color.LIGHT_GRAY);
        }
    }

    /**
     * Méthode définissant le texte de l'objet
     * @param text Text
     */
    @Override
    public void setText(String text) {
        super.setText(text);
    }
}
