/*
 * Builds Swing panels that show an evolution chain: each family member is drawn as a picture tile,
 * and tiles are grouped by evolution stage with arrow panels between the groups. getModuleEvo is
 * the entry point: it sorts the given list into stages 0, 1 and 2, asks getModImg for one tile per
 * member and places the groups left to right with getNext arrows. getModImg chooses the row under
 * the picture from the member's stage and from which evolution requirement flag is set. The static
 * sizes and font keep every tile on the same 80-pixel grid, with a 20-pixel row beneath.
 */
package nams.pokemon.evolution;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nams.pokemon.Format;
import nams.pokemon.ImageScaling;
import nams.pokemon.UserInterface;
import nams.pokemon.data.pokemon.PokemonData;

/* Class ModulePokemonEvolution
 * Permet de créer les modules d'évolution.
 */
public class ModulePokemonEvolution
{
    static final int dimImg = 80; //Dimension des images
    static final int dimCandy = 20; //Dimension des bonbons
    /**
     * Full-width bottom row: as wide as an 80-pixel image, used when the row holds a single label.
     */
    static final Dimension  dimGros = new Dimension(80,20);
    /**
     * Half-width bottom row, so two labels side by side (candy plus one requirement) add up to the
     * 80-pixel image width.
     */
    static final Dimension  dimPetit = new Dimension(40,20);
    static final Font font = new Font("Arial",Font.PLAIN,9);

    //Méthodes
    public static JPanel getModImg(PokemonData  pokemonData)
    {
        JPanel p_poke = new JPanel();
        p_poke.setOpaque(false);
        JLabel l_imgPoke = new JLabel();
        // If building the path or scaling throws a NullPointerException, the placeholder image is
        // shown instead.
        try
        {
            l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/" + pokemonData.getImg(false,false,0), dimImg, dimImg)));
        }
        catch(NullPointerException e)
        {
            l_imgPoke.setIcon(new ImageIcon(ImageScaling.scale("/img/pokemon/inconnu.png",dimImg,dimImg)));
        }
        l_imgPoke.setHorizontalAlignment(SwingConstants.CENTER);
        l_imgPoke.setPreferredSize(new Dimension(dimImg,dimImg));
        l_imgPoke.setOpaque(true);
        l_imgPoke.setBackground(UserInterface.getColorBlue());
        p_poke.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        // A base form has no cost to reach, so a blank full-width label keeps its tile the same
        // height as evolved tiles.
        if(pokemonData.getEvoStade() == 0)
        {
            JLabel l_nothing = new JLabel();
            l_nothing.setOpaque(true);
            l_nothing.setBackground(UserInterface.getBlueBackGroundListBase());
            l_nothing.setHorizontalAlignment(SwingConstants.CENTER);
            l_nothing.setPreferredSize(dimGros);
            gc.gridx=0;
            gc.gridy=0;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            p_poke.add(l_imgPoke,gc);
            gc.gridy++;
            p_poke.add(l_nothing,gc);
        }
        else if((pokemonData.getEvoStade()>=1)&!pokemonData.isEvoItemNeeded()&!pokemonData.isEvoStatsNeeded()&!pokemonData.isEvoKmNeeded())
        {
            JLabel l_candy = new JLabel(String.valueOf(pokemonData.getPreEvo().getCandyToEvolve()));
            l_candy.setOpaque(true);
            l_candy.setFont(font);
            l_candy.setPreferredSize(dimGros);
            l_candy.setBackground(UserInterface.getBlueBackGroundListBase());
            l_candy.setHorizontalAlignment(SwingConstants.CENTER);
            // The candy icon is named after the chain's base form. At stage 1 that is the direct
            // previous form, and at stage 2 it is the previous form's previous form. Stage 3 or
            // above matches no case and leaves the label with text only. Any exception swaps in
            // the placeholder candy.
            try {
                switch (pokemonData.getEvoStade()) {
                    case 1:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getId() + ".png", dimCandy, dimCandy)));
                        break;
                    case 2:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getPreEvo().getId() + ".png", dimCandy, dimCandy)));
                        break;
                }
            }
            catch (Exception e)
            {
                l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png",dimCandy,dimCandy)));
            }
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            p_poke.add(l_imgPoke,gc);
            gc.gridy++;
            p_poke.add(l_candy,gc);
        }
        else if((pokemonData.getEvoStade()>=1)&pokemonData.isEvoItemNeeded()&(!pokemonData.isEvoStatsNeeded()&!pokemonData.isEvoKmNeeded()))
        {
            JLabel l_candy = new JLabel(String.valueOf(pokemonData.getPreEvo().getCandyToEvolve()));
            l_candy.setOpaque(true);
            l_candy.setFont(font);
            l_candy.setBackground(UserInterface.getBlueBackGroundListBase());
            l_candy.setPreferredSize(dimPetit);
            l_candy.setHorizontalAlignment(SwingConstants.CENTER);
            try {
                switch (pokemonData.getEvoStade())
                {
                    case 1:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getId() + ".png",dimCandy,dimCandy)));
                        break;
                    case 2:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getPreEvo().getId() + ".png",dimCandy,dimCandy)));
                        break;
                }
            }
            catch (Exception e)
            {
                l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png",dimCandy,dimCandy)));
            }
            // The item file name is the item text run through Format.formatText and lowercased. If
            // loading fails, the empty catch leaves the cell blank with no icon.
            JLabel l_item = new JLabel();
            l_item.setOpaque(true);
            l_item.setBackground(UserInterface.getBlueBackGroundListBase());
            l_item.setHorizontalAlignment(SwingConstants.CENTER);
            l_item.setPreferredSize(dimPetit);
            try {
                l_item.setIcon(new ImageIcon(ImageScaling.scale("/img/evolutionItems/" + Format.formatText(pokemonData.getEvoItemNeeded()).toLowerCase() + ".png", dimCandy, dimCandy)));
            }
            catch (Exception e)
            {

            }
            // The image spans two columns so that the two half-width cells below line up under it.
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 2;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            p_poke.add(l_imgPoke,gc);
            gc.gridwidth = 1;
            gc.gridy++;
            p_poke.add(l_candy,gc);
            gc.gridx++;
            p_poke.add(l_item,gc);
        }
        else if((pokemonData.getEvoStade()>=1)&!pokemonData.isEvoItemNeeded()&pokemonData.isEvoStatsNeeded()&!pokemonData.isEvoKmNeeded())
        {
            JLabel l_candy = new JLabel(String.valueOf(pokemonData.getPreEvo().getCandyToEvolve()));
            l_candy.setOpaque(true);
            l_candy.setFont(font);
            l_candy.setBackground(UserInterface.getBlueBackGroundListBase());
            l_candy.setPreferredSize(dimPetit);
            l_candy.setHorizontalAlignment(SwingConstants.CENTER);
            try
            {
                switch (pokemonData.getEvoStade())
                {
                    case 1:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getId() + ".png",dimCandy,dimCandy)));
                        break;
                    case 2:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getPreEvo().getId() + ".png",dimCandy,dimCandy)));
                        break;
                }
            }
            catch (Exception e)
            {
                l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png",dimCandy,dimCandy)));
            }
            JLabel l_stat = new JLabel(pokemonData.getEvoStatsNeeded());
            l_stat.setOpaque(true);
            l_stat.setFont(font);
            l_stat.setBackground(UserInterface.getBlueBackGroundListBase());
            l_stat.setHorizontalAlignment(SwingConstants.CENTER);
            l_stat.setPreferredSize(dimPetit);
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 2;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            p_poke.add(l_imgPoke,gc);
            gc.gridwidth = 1;
            gc.gridy++;
            p_poke.add(l_candy,gc);
            gc.gridx++;
            p_poke.add(l_stat,gc);
        }
        else if((pokemonData.getEvoStade()>=1)&!pokemonData.isEvoItemNeeded()&!pokemonData.isEvoStatsNeeded()&pokemonData.isEvoKmNeeded())
        {
            JLabel l_candy = new JLabel(String.valueOf(pokemonData.getPreEvo().getCandyToEvolve()));
            l_candy.setOpaque(true);
            l_candy.setFont(font);
            l_candy.setPreferredSize(dimPetit);
            l_candy.setBackground(UserInterface.getBlueBackGroundListBase());
            l_candy.setHorizontalAlignment(SwingConstants.CENTER);
            try
            {
                switch (pokemonData.getEvoStade())
                {
                    case 1:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getId() + ".png",dimCandy,dimCandy)));
                        break;
                    case 2:
                        l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/" + pokemonData.getPreEvo().getPreEvo().getId() + ".png",dimCandy,dimCandy)));
                        break;
                }
            }
            catch (Exception e)
            {
                l_candy.setIcon(new ImageIcon(ImageScaling.scale("/img/candy/inconnu.png",dimCandy,dimCandy)));
            }
            JLabel l_km = new JLabel(pokemonData.getEvoKmNeeded());
            l_km.setOpaque(true);
            l_km.setFont(font);
            l_km.setBackground(UserInterface.getBlueBackGroundListBase());
            l_km.setHorizontalAlignment(SwingConstants.CENTER);
            l_km.setPreferredSize(dimPetit);
            // Same two-column layout as the item and stats branches.
            gc.gridx = 0;
            gc.gridy = 0;
            gc.gridwidth = 2;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            p_poke.add(l_imgPoke,gc);
            gc.gridwidth = 1;
            gc.gridy++;
            p_poke.add(l_candy,gc);
            gc.gridx++;
            p_poke.add(l_km,gc);
        }
        return p_poke;
    }

    /**
     * Lays out a whole family in one row: stage-0 tiles, then an arrow and the stage-1 tiles, then
     * an arrow and the stage-2 tiles. Each group is a one-row GridLayout, so branching evolutions
     * sit next to each other. Members whose stage is outside 0 to 2 are dropped.
     */
    public static JPanel getModuleEvo(ArrayList<PokemonData> a_pokemonData)
    {
        JPanel p_poke = new JPanel();
        p_poke.setOpaque(false);
        p_poke.setBorder(BorderFactory.createMatteBorder(4, 4, 4, 4, Color.LIGHT_GRAY));

        ArrayList<PokemonData> a_stade0 = new ArrayList<>();
        ArrayList<PokemonData> a_stade1 = new ArrayList<>();
        ArrayList<PokemonData> a_stade2 = new ArrayList<>();

        // List order is kept inside each stage, so tiles appear in the order given.
        for(int i = 0;i < a_pokemonData.size();i++)
        {
            PokemonData pokemonData = a_pokemonData.get(i);
            switch (pokemonData.getEvoStade())
            {
                case 0:
                    a_stade0.add(pokemonData);
                    break;
                case 1:
                    a_stade1.add(pokemonData);
                    break;
                case 2:
                    a_stade2.add(pokemonData);
                    break;
                default:
                    break;
            }
        }
        // GridLayout(1, 0) is accepted when a stage is empty, because only rows and columns both
        // being zero is rejected.
        JPanel p_0 = new JPanel(); /* Les sous panels */
        p_0.setOpaque(false);
        p_0.setLayout(new GridLayout(1,a_stade0.size()));
        JPanel p_1 = new JPanel();
        p_1.setOpaque(false);
        p_1.setLayout(new GridLayout(1,a_stade1.size()));
        JPanel p_2 = new JPanel();
        p_2.setOpaque(false);
        p_2.setLayout(new GridLayout(1,a_stade2.size()));

        for(int i = 0;i < a_stade0.size();i++)
        {
            p_0.add(getModImg(a_stade0.get(i)));
        }
        // Each group and arrow takes the next gridx column. The stage-0 panel is always added,
        // even when it is empty.
        p_poke.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        p_poke.add(p_0,gc);
        int arrow = 0;
        // The arrow and stage-1 group appear only when stage-1 members exist, and the arrow
        // counter records it.
        if(a_stade1.size()>0)
        {
            gc.gridx++;
            p_poke.add(getNext(),gc);
            arrow++;
            for(int i = 0; i < a_stade1.size();i++)
            {
                p_1.add(getModImg(a_stade1.get(i)));
            }
            gc.gridx++;
            p_poke.add(p_1,gc);
        }
        // The stage-2 arrow does not depend on stage 1, so a list with stages 0 and 2 only still
        // gets one arrow between them.
        if(a_stade2.size()>0)
        {
            gc.gridx++;
            p_poke.add(getNext(),gc);
            arrow++;
            for(int i = 0; i < a_stade2.size();i++)
            {
                p_2.add(getModImg(a_stade2.get(i)));
                gc.gridx++;
                p_poke.add(p_2, gc);
            }
        }
        // The panel name carries a count worked from the contents: three per member plus one per
        // arrow. For example, a three-member chain with both arrows gives 3*3+2 = 11, stored as
        // "11".
        int total = a_stade0.size()+a_stade1.size()+a_stade2.size();
        p_poke.setName(String.valueOf(total*3+arrow));
        return p_poke;
    }

    /**
     * Builds a narrow arrow panel that is repainted on every paint call. It uses a custom
     * paintComponent, so its look depends on its current size rather than on child components.
     */
    private static JPanel getNext()
    {
        JPanel p_next = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                Graphics2D g2 = (Graphics2D) g;
                g2.setRenderingHint(
                        RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
                // The whole area is filled first because the panel paints itself instead of
                // calling super.paintComponent.
                g2.setColor(this.getBackground());
                g2.fillRect(0,0,this.getWidth(),this.getHeight());
                g2.setColor(UserInterface.getBlueBackGroundListBase());
                // The bottom 20 pixels get the list colour, matching the 20-pixel requirement row
                // under each tile.
                g2.fillRect(0,this.getHeight()-20,this.getWidth(),this.getHeight());
                // The six points form a chevron with a notch cut into its back. At the preferred
                // 10x100 size they are (0,0), (3,0), (9,50), (3,100), (0,100) and (6,50). The tip
                // is at the right edge, mid-height, and the notch is two thirds across.
                Polygon p = new Polygon();
                p.addPoint(0,0);
                p.addPoint(this.getWidth()/3,0);
                p.addPoint(this.getWidth()-1,this.getHeight()/2);
                p.addPoint(this.getWidth()/3,this.getHeight());
                p.addPoint(0,this.getHeight());
                p.addPoint(this.getWidth()*2/3,this.getHeight()/2);
                g2.setColor(Color.WHITE);
                g2.fillPolygon(p);
            }
        };
        // Preferred size is 10x100: the 80-pixel image plus the 20-pixel row gives 100, so the
        // arrow matches a tile's height.
        p_next.setPreferredSize(new Dimension(10,100));
        p_next.setOpaque(true);
        p_next.setBackground(UserInterface.getColorBlue());
        return p_next;
    }


}
