/*
 * Filled axis-aligned rectangle whose area and drawing come straight from the inherited box.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.Color;
import java.awt.Graphics;

public class Rechteck extends GeometricObjekt {

    Rechteck(int x, int y, int x_1, int y_1, int width, int height, Color col) {
        super(x, y, x_1, y_1, width, height, col);
    }

    @Override
    double flaechenBerechnung() {
        // The int product is widened to double, e.g. 200x200 gives 40000.0.
        return width * height;
    }

    @Override
    public void paintMe(Graphics eineFläche) {

        eineFläche.setColor(color);
        eineFläche.fillRect(x, y, width, height);
    }

}
