/*
 * A Swing slider for picking a number from 1 to 40 in steps of one half, which it stores as twice
 * that number in an integer range from 2 to 80. getFloatValue and setValue(float) convert between
 * the two scales. The mouse wheel moves the slider by one integer step. Every mouse click, press,
 * release, enter, exit, move, drag and focus change on the slider calls
 * UserInterface.revalidate().
 */
package nams.pokemon.infos;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;

import nams.pokemon.UserInterface;

public class JSliderFloat extends JSlider {

    public JSliderFloat() {
        setOpaque(true);
        setBackground(UserInterface.getBlueBackGroundListBase());
        // Minimum 2 and maximum 80 give float values of 1.0 and 40.0, and the slider starts at the
        // top of that range.
        setMinimum(2);
        setMaximum(80);
        setValue(80);

        // Labels are keyed by integer position but show the halved value, so position 20 reads
        // "10" and position 80 reads "40".
        Hashtable<Integer, JLabel> table = new Hashtable<Integer, JLabel>();
        table.put(2, new JLabel("1"));
        table.put(20, new JLabel("10"));
        table.put(40, new JLabel("20"));
        table.put(60, new JLabel("30"));
        table.put(80, new JLabel("40"));

        setLabelTable(table);

        // A minor tick every 2 positions marks each whole float value, and a major tick every 20
        // positions marks every 10 units.
        setMinorTickSpacing(2);
        setMajorTickSpacing(20);
        setPaintTicks(true);
        setPaintLabels(true);

        addMouseWheelListener(new MouseWheelListener() {
            @Override
            public void mouseWheelMoved(MouseWheelEvent e) {
                // A negative wheel rotation raises the value and a positive one lowers it, each by
                // one position, which is 0.5 in float terms. The bound checks stop a step at the
                // minimum or maximum.
                if (e.getWheelRotation() < 0) {
                    if (getValue() != getMaximum()) {
                        // getValue() + 1 is an int, so this calls JSlider.setValue(int) and not
                        // the float overload, which would double the number again.
                        setValue(getValue() + 1);
                    }
                }
                else {
                    if (getValue() != getMinimum()) {
                        setValue(getValue() - 1);
                    }
                }
            }
        });

        addMouseMotionListener(new MouseMotionListener() {
            public void mouseMoved(MouseEvent e) {
                UserInterface.revalidate();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                UserInterface.revalidate();
            }
        });

        addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                UserInterface.revalidate();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                UserInterface.revalidate();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                UserInterface.revalidate();
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                UserInterface.revalidate();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                UserInterface.revalidate();
            }
        });

        addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                UserInterface.revalidate();
            }

            @Override
            public void focusLost(FocusEvent e) {
                UserInterface.revalidate();
            }
        });
    }

    /**
     * Halves the stored integer, so position 25 gives 12.5.
     */
    public float getFloatValue() {
        return getValue() / 2f;
    }

    public void setValue(float value) {
        // Doubling and then casting truncates toward zero, so 12.7 becomes 25.4, then 25, and
        // reads back as 12.5.
        super.setValue((int) (value * 2));
    }
}
