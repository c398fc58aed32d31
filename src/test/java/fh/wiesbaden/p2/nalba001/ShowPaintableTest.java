/*
 * Paints a ShowPaintable that holds a red triangle into an offscreen image and checks that every
 * red pixel lies inside the triangle and that their count is about its area.
 */
package fh.wiesbaden.p2.nalba001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ShowPaintableTest {

    @Test
    public void zeigtDasDreieckInSeinerFarbe() throws Exception {
        BufferedImage bild = new BufferedImage(900, 700, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            ShowPaintable sp = new ShowPaintable(new Dreieck(100, 200, 0, 0, 100, Color.red));
            // Painting the panel straight into the image works without a display, and the frame is
            // disposed right after.
            sp.panel.paint(bild.getGraphics());
            sp.dispose();
        });
        // Spitze oben bei (150,200), Grundseite von (100,286) bis (200,286)
        int rot = Color.red.getRGB();
        // The point 150,260 lies well inside the triangle, below the apex and above the base.
        assertEquals(rot, bild.getRGB(150, 260));
        int rotePixel = 0;
        for (int x = 0; x < 900; x++) {
            for (int y = 0; y < 700; y++) {
                if (bild.getRGB(x, y) == rot) {
                    rotePixel++;
                    // The half-width grows 50/86 pixels per row below the apex, plus one pixel of
                    // tolerance for edge rasterising.
                    assertTrue(x + "," + y, y >= 200 && y <= 286
                            && Math.abs(x - 150) <= (y - 200) * 50.0 / 86 + 1);
                }
            }
        }
        // The expected count is the area 100·86/2 = 4300, with 150 pixels allowed for the edges.
        assertEquals(4300, rotePixel, 150);
    }
}
