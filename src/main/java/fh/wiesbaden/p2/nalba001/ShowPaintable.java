/*
 * Opens a window whose 900x700 panel hands all its painting to the one Paintable given to the
 * constructor.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ShowPaintable extends JFrame {

    Paintable pt;
    Paintable[] elemente;

    JPanel panel = new JPanel() {

        @Override
        public void paintComponent(Graphics g) {
            // pt must be non-null once the frame is shown; super.paintComponent is not called, so
            // the panel is not cleared before drawing.
            ShowPaintable.this.pt.paintMe(g);

        }

        @Override
        public Dimension getPreferredSize() {
            return new Dimension(900, 700);
        }
    };

    public ShowPaintable(Paintable pt) {
        this.pt = pt;
        add(panel);
        pack();
        setVisible(true);
    }
}
