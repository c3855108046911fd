/*
 * Builds a card with a centred "number - name" label above a 150 by 150 image of the Pokémon, in a
 * two-row GridBagLayout with 2-pixel insets. Releasing the left mouse button on the image clears
 * the selector's search field in InformationsInterface. It then selects this Pokémon in that
 * selector's name box.
 */
package nams.pokemon.infos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.ImageScaling;
import nams.pokemon.data.pokemon.PokemonData;

public class PokemonModule {
    public static JPanel getModuleInfo(PokemonData pokemonData) {
        JPanel p_poke = new JPanel();
        p_poke.setOpaque(false);

        JLabel l_name = new JLabel(pokemonData.getIte() + " - " + pokemonData.getName());
        l_name.setHorizontalAlignment(SwingConstants.CENTER);
        l_name.setPreferredSize(new Dimension(200, 70));
        l_name.setOpaque(false);

        JLabel l_imgPoke = new JLabel();
        try {
            // getImg(false, false, 0) supplies the file name under /img/pokemon/. If building this
            // icon throws NullPointerException, the inconnu.png placeholder is scaled to the same
            // 150 by 150 size instead.
            l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/" + pokemonData.getImg(false, false, 0), 150, 150)));
        }
        catch (NullPointerException e) {
            l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/inconnu.png", 150, 150)));
        }
        l_imgPoke.setPreferredSize(new Dimension(150, 150));
        l_imgPoke.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // Only a left-button release reacts; other buttons and the other mouse events do
                // nothing.
                if (e.getButton() == MouseEvent.BUTTON1) {
                    // The search text is emptied before the selection is set, so the field is
                    // already blank when the name box changes.
                    InformationsInterface.getSelecteur().getT_seach().setText("");
                    InformationsInterface.getSelecteur().getC_nameOfPoke().setSelectedItem(pokemonData);
                }
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });

        p_poke.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc.insets = new Insets(2, 2, 2, 2);

        p_poke.add(l_name, gc);
        gc.gridx = 0;
        gc.gridy = 1;
        p_poke.add(l_imgPoke, gc);

        return p_poke;
    }
}
