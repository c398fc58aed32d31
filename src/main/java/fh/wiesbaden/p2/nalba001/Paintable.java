/*
 * Lets an object draw itself onto a supplied Graphics, as the shapes and ShowPaintable use.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.Graphics;

public interface Paintable {
    public void paintMe(Graphics eineFläche);
}
