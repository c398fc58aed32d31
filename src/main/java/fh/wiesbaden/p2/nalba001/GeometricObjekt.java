/*
 * Base for the shapes: an integer bounding box, a per-step velocity (x_1, y_1) and a colour;
 * move() adds the velocity once, and touches() tests overlap through the edge helpers of the other
 * object.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.Color;
import java.awt.Graphics;

public abstract class GeometricObjekt implements Paintable {
    int x, y;
    int x_1, y_1;
    int width, height;
    Color color;

    GeometricObjekt(int x, int y, int x_1, int y_1, int width, int height, Color col) {
        this.x = x;
        this.y = y;
        this.x_1 = x_1;
        this.y_1 = y_1;
        this.width = width;
        this.height = height;
        color = col;
    }

    void move() {
        x = x + x_1;
        y = y + y_1;
    }

    abstract double flaechenBerechnung();


    /**
     * Inclusive on all sides, so boxes that only share an edge, e.g. this ending at x 100 and obj
     * starting at x 100, count as touching.
     */
    boolean touches(GeometricObjekt obj) {
        //Kollisionsprüfung dieses Objekts mit obj
        return obj.unter(y) && obj.ueber(y + height) && obj.rechts(x) && obj.links(x + width);
    }

    @Override
    public abstract void paintMe(Graphics eineFläche);

    boolean links(int pos) {
        return pos >= x;
    }

    boolean rechts(int pos) {
        return pos <= x + width;
    }

    boolean ueber(int pos) {
        return y <= pos;
    }

    boolean unter(int pos) {
        return y + height >= pos;
    }
}
