/*
 * Draws an upward-pointing filled triangle in the inherited bounding box and computes its area
 * from the equilateral height.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.Color;
import java.awt.Graphics;

public class Dreieck extends GeometricObjekt{

    double hoehe;
    int seite;

    Dreieck(int x, int y, int x_1, int y_1, int seite, Color eineFarbe) {
        // The box height is the equilateral height truncated to int, e.g. side 100 gives 86, while
        // hoehe keeps 86.60.
        super(x, y, x_1, y_1, seite, (int) (Math.sqrt(3) * seite / 2), eineFarbe);
        this.seite = seite;
        hoehe = ((Math.sqrt(3) * seite) / 2);

    }

    @Override
    double flaechenBerechnung() {
        return seite * hoehe / 2;
    }

    @Override
    public void paintMe(Graphics eineFläche) {
        // The three vertices are bottom-left, bottom-right and top-centre of the box.
        int[] xnew = {x, x + width, (x + width + x) / 2};
        int[] ynew = {y + height, y + height, y};
        eineFläche.setColor(color);
        eineFläche.fillPolygon(xnew, ynew, 3);
    }
}
