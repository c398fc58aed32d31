/*
 * Checks the shape classes directly, without a window: rectangles that share an edge count as
 * touching while a one-pixel gap does not, the areas of a rectangle and an equilateral triangle,
 * and that paintMe fills exactly the rectangle's pixels.
 */
package fh.wiesbaden.p2.nalba001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GeometricObjektTest {

    static Rechteck rechteck(int x, int y) {
        // Builds a 10×10 rectangle with zero velocity at the given corner.
        return new Rechteck(x, y, 0, 0, 10, 10, Color.blue);
    }

    @Test
    public void gemeinsamerRandBeruehrt() {
        // The spans 0–10 and 10–20 share x=10, so they touch, while starting at 11 leaves a gap.
        assertTrue(rechteck(0, 0).touches(rechteck(10, 0)));
        assertTrue(rechteck(0, 10).touches(rechteck(0, 0)));
        assertFalse(rechteck(0, 0).touches(rechteck(11, 0)));
        assertFalse(rechteck(0, 0).touches(rechteck(0, 11)));
    }

    @Test
    public void flaechen() {
        assertEquals(4000.0, new Rechteck(0, 0, 0, 0, 200, 20, Color.red).flaechenBerechnung(), 0);
        Dreieck dreieck = new Dreieck(0, 0, 0, 0, 100, Color.red);
        // The height is 100·√3/2 ≈ 86.6 truncated to 86, but the area uses the exact side:
        // 100²·√3/4 ≈ 4330.1.
        assertEquals(86, dreieck.height);
        assertEquals(100 * 100 * Math.sqrt(3) / 4, dreieck.flaechenBerechnung(), 1e-9);
    }

    @Test
    public void rechteckFuelltSeinePixel() {
        BufferedImage bild = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        new Rechteck(10, 20, 0, 0, 5, 3, Color.green).paintMe(bild.getGraphics());
        int gruen = Color.green.getRGB();
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                // The fill covers x from 10 to 14 and y from 20 to 22, with the right and lower
                // edges excluded.
                boolean innen = x >= 10 && x < 15 && y >= 20 && y < 23;
                assertEquals(x + "," + y, innen, bild.getRGB(x, y) == gruen);
            }
        }
    }
}
