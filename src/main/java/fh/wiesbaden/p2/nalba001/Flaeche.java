/*
 * Runs a keyboard game in a Swing panel: the arrow keys move a yellow player bar, and twelve
 * coloured target squares bounce inside the panel. On each Swing Timer tick, every target that
 * touches the player is shrunk and shifted, then velocities are reflected at the panel edges and
 * every object moves. paintComponent draws all objects, adds random points for targets still
 * touching the player, and shows the score and an end message once every target has collapsed. The
 * tick, the key handler and painting share the objekte list and the named rectangle fields, and
 * all three run on the Swing event thread.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

class Flaeche extends JPanel implements SpielFlaeche {

    /**
     * Holds everything that is moved and painted; the player r_maus is added first, then the
     * targets group by group, and this order sets the drawing order.
     */
    List<GeometricObjekt> objekte = new ArrayList<>();
    /**
     * Score per target, in field order matching r_weis, r_rot, r_grün, then the same three colours
     * of groups 2 to 4; each only grows, in paintComponent.
     */
    public int zufall;
    public int zufall2;
    public int zufall3;
    public int zufall4;
    public int zufall5;
    public int zufall6;
    public int zufall7;
    public int zufall8;
    public int zufall9;
    public int zufall10;
    public int zufall11;
    public int zufall12;
    /**
     * Sum of the twelve scores, recomputed on every paint.
     */
    public int zufallend;
    /**
     * Player bar, 200x20 at (360,360) with velocity (0,0), so the tick's move() and edge flips
     * leave it unchanged and only the arrow keys move it, even past the panel edges.
     */
    GeometricObjekt r_maus = new Rechteck(360, 360, 0, 0, 200, 20, Color.yellow);

    /**
     * Targets all start with velocity (1,1), moving down and right; at the edges each axis is
     * turned back inward independently.
     */
    GeometricObjekt r_weis = new Rechteck(5, 5, 1, 1, 200, 200, Color.white);
    GeometricObjekt r_grün = new Rechteck(50, 50, 1, 1, 200, 200, Color.green);
    GeometricObjekt r_rot = new Rechteck(100, 100, 1, 1, 200, 200, Color.red);

    GeometricObjekt r_weis2 = new Rechteck(785, 5, 1, 1, 200, 200, Color.white);
    GeometricObjekt r_grün2 = new Rechteck(730, 50, 1, 1, 200, 200, Color.green);
    GeometricObjekt r_rot2 = new Rechteck(680, 90, 1, 1, 200, 200, Color.red);

    GeometricObjekt r_weis3 = new Rechteck(10, 370, 1, 1, 200, 200, Color.white);
    GeometricObjekt r_grün3 = new Rechteck(30, 400, 1, 1, 200, 200, Color.green);
    GeometricObjekt r_rot3 = new Rechteck(60, 430, 1, 1, 200, 200, Color.red);

    GeometricObjekt r_weis4 = new Rechteck(680, 370, 1, 1, 200, 200, Color.white);
    GeometricObjekt r_grün4 = new Rechteck(710, 400, 1, 1, 200, 200, Color.green);
    GeometricObjekt r_rot4 = new Rechteck(740, 430, 1, 1, 200, 200, Color.red);

    /**
     * setFocusable(true) lets the panel take keyboard focus; without it, the key listener added in
     * start() receives no arrow presses.
     */
    public Flaeche() {
        objekte.add(r_maus);

        objekte.add(r_weis);
        objekte.add(r_grün);
        objekte.add(r_rot);

        objekte.add(r_weis2);
        objekte.add(r_grün2);
        objekte.add(r_rot2);

        objekte.add(r_weis3);
        objekte.add(r_grün3);
        objekte.add(r_rot3);

        objekte.add(r_weis4);
        objekte.add(r_grün4);
        objekte.add(r_rot4);

        start();
        setFocusable(true);
    }

    @Override
    public void start() {
        // One game tick; the hit checks run before movement, so a shrunken target moves on from
        // its shifted position in the same tick.
        ActionListener bewegung = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Getroffene Rechtecke halbieren und verschieben
                if (r_weis.touches(r_maus) == true) {

                    // Integer halving plus a 100-pixel shift right and down, e.g. 200x200 at (5,5)
                    // becomes 100x100 at (105,105); this repeats on every tick the target still
                    // touches the player, and sizes go 200, 100, 50, 25, 12, 6, 3, 1, then stay 0.
                    r_weis.width = r_weis.width / 2;
                    r_weis.height = r_weis.height / 2;
                    r_weis.x = r_weis.x + 100;
                    r_weis.y = r_weis.y + 100;
                }
                // The other eleven blocks apply the same rule; their order does not matter because
                // each reads only its own target and r_maus, which the tick never changes.
                if (r_rot.touches(r_maus) == true) {

                    r_rot.width = r_rot.width / 2;
                    r_rot.height = r_rot.height / 2;
                    r_rot.x = r_rot.x + 100;
                    r_rot.y = r_rot.y + 100;
                }
                if (r_grün.touches(r_maus) == true) {

                    r_grün.width = r_grün.width / 2;
                    r_grün.height = r_grün.height / 2;
                    r_grün.x = r_grün.x + 100;
                    r_grün.y = r_grün.y + 100;
                }
                if (r_weis2.touches(r_maus) == true) {

                    r_weis2.width = r_weis2.width / 2;
                    r_weis2.height = r_weis2.height / 2;
                    r_weis2.x = r_weis2.x + 100;
                    r_weis2.y = r_weis2.y + 100;

                }
                if (r_rot2.touches(r_maus) == true) {

                    r_rot2.width = r_rot2.width / 2;
                    r_rot2.height = r_rot2.height / 2;
                    r_rot2.x = r_rot2.x + 100;
                    r_rot2.y = r_rot2.y + 100;

                }
                if (r_grün2.touches(r_maus) == true) {

                    r_grün2.width = r_grün2.width / 2;
                    r_grün2.height = r_grün2.height / 2;
                    r_grün2.x = r_grün2.x + 100;
                    r_grün2.y = r_grün2.y + 100;

                }
                if (r_weis3.touches(r_maus) == true) {

                    r_weis3.width = r_weis3.width / 2;
                    r_weis3.height = r_weis3.height / 2;
                    r_weis3.x = r_weis3.x + 100;
                    r_weis3.y = r_weis3.y + 100;

                }
                if (r_rot3.touches(r_maus) == true) {

                    r_rot3.width = r_rot3.width / 2;
                    r_rot3.height = r_rot3.height / 2;
                    r_rot3.x = r_rot3.x + 100;
                    r_rot3.y = r_rot3.y + 100;

                }
                if (r_grün3.touches(r_maus) == true) {

                    r_grün3.width = r_grün3.width / 2;
                    r_grün3.height = r_grün3.height / 2;
                    r_grün3.x = r_grün3.x + 100;
                    r_grün3.y = r_grün3.y + 100;

                }
                if (r_weis4.touches(r_maus) == true) {

                    r_weis4.width = r_weis4.width / 2;
                    r_weis4.height = r_weis4.height / 2;
                    r_weis4.x = r_weis4.x + 100;
                    r_weis4.y = r_weis4.y + 100;

                }
                if (r_rot4.touches(r_maus) == true) {

                    r_rot4.width = r_rot4.width / 2;
                    r_rot4.height = r_rot4.height / 2;
                    r_rot4.x = r_rot4.x + 100;
                    r_rot4.y = r_rot4.y + 100;

                }
                if (r_grün4.touches(r_maus) == true) {

                    r_grün4.width = r_grün4.width / 2;
                    r_grün4.height = r_grün4.height / 2;
                    r_grün4.x = r_grün4.x + 100;
                    r_grün4.y = r_grün4.y + 100;

                }

                // Swing coalesces pending repaint requests, so this call and the one after
                // movement may result in a single paint.
                repaint();

                Iterator<GeometricObjekt> iterator = objekte.iterator();
                while (iterator.hasNext()) {
                    GeometricObjekt objekt = iterator.next();

                    // Bottom and right edges force the velocity negative with -abs, so an object
                    // still overlapping the edge on the next tick keeps heading back instead of
                    // flipping again; e.g. y_1 = 1 becomes -1 and stays -1.
                    if (objekt.y + objekt.height > getHeight()) {//Kollision Boden
                        objekt.y_1 = -Math.abs(objekt.y_1);
                    }

                    if ((objekt.x + objekt.width > getWidth())) { //Kollision Rechts
                        objekt.x_1 = -Math.abs(objekt.x_1);
                    }

                    // Left and top edges negate the velocity, turning a negative x_1 or y_1
                    // positive so the object heads back into the panel.
                    if (objekt.x < 0) {
                        objekt.x_1 = -1 * objekt.x_1;
                    }

                    if (objekt.y < 0) {
                        objekt.y_1 = -1 * objekt.y_1;
                    }

                    // Two move() calls per tick give twice the velocity, e.g. (1,1) moves an
                    // object 2 pixels right and down each tick.
                    objekt.move();
                    objekt.move();
                }
                repaint();
            }
        };
        // Each arrow press shifts the player 12 pixels and requests a repaint, so the new position
        // shows before the next tick.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent event) {
                //Nach rechts bewegung
                if (event.getKeyCode() == KeyEvent.VK_RIGHT) {r_maus.x += 12;
                }

                //Nach links bewegung
                if (event.getKeyCode() == KeyEvent.VK_LEFT) {r_maus.x -= 12;
                }

                //nach oben bewegung
                if (event.getKeyCode() == KeyEvent.VK_UP) {r_maus.y -= 12;
                }

                //nach unten bewegung
                if (event.getKeyCode() == KeyEvent.VK_DOWN) {r_maus.y += 12;
                }

                repaint();
            }
        });

        // A 1 ms delay asks for ticks as often as the timer can deliver them on the event thread;
        // no reference to the timer is kept here.
        new Timer(1, bewegung).start();

    }

    //das Spiel macht 0.1 sekunden Pause
    @Override
    public void pause() {
        // Sleeps the calling thread; on the event thread this would also hold up ticks, key
        // handling and painting for those 100 ms.
        try {
            // An interrupt ends the pause early and is ignored.
            Thread.sleep(100);
        } catch (InterruptedException iex) {
        }
    }

    @Override
    public void paintComponent(Graphics eineFläche) {
        // The background must be set before super.paintComponent, which fills the opaque panel
        // with it and erases the previous frame.
        setBackground(Color.black);
        super.paintComponent(eineFläche);

        // List order sets stacking: the player is drawn first, so the targets drawn after it cover
        // it.
        Iterator<GeometricObjekt> iterator = objekte.iterator();
        while (iterator.hasNext()) {
            GeometricObjekt objekt = iterator.next();
            objekt.paintMe(eineFläche);
        }
        // Upper bound for the random points: (int)(Math.random() * 10) yields 0 to 9, e.g. 0.73
        // gives 7.
        long maximum = 10;

        // Points are added on each paint while a target touches the player and is wider than 2, so
        // the total depends on how often Swing paints, not on a count of hits; widths of 2 or less
        // no longer score.
        if ((r_weis.touches(r_maus) == true) && (r_weis.width > 2)) {
            zufall = zufall + (int) (Math.random() * maximum);

        }

        if ((r_rot.touches(r_maus) == true) && (r_rot.width > 2)) {
            zufall2 = zufall2 + (int) (Math.random() * maximum);
        }
        if ((r_grün.touches(r_maus) == true) && (r_grün.width > 2)) {
            zufall3 = zufall3 + (int) (Math.random() * maximum);

        }

        if ((r_weis2.touches(r_maus) == true) && (r_weis2.width > 2)) {
            zufall4 = zufall4 + (int) (Math.random() * maximum);

        }

        if ((r_rot2.touches(r_maus) == true) && (r_rot2.width > 2)) {
            zufall5 = zufall5 + (int) (Math.random() * maximum);
        }
        if ((r_grün2.touches(r_maus) == true) && (r_grün2.width > 2)) {
            zufall6 = zufall6 + (int) (Math.random() * maximum);

        }

        if ((r_weis3.touches(r_maus) == true) && (r_weis3.width > 2)) {
            zufall7 = zufall7 + (int) (Math.random() * maximum);

        }

        if ((r_rot3.touches(r_maus) == true) && (r_rot3.width > 2)) {
            zufall8 = zufall8 + (int) (Math.random() * maximum);
        }
        if ((r_grün3.touches(r_maus) == true) && (r_grün3.width > 2)) {
            zufall9 = zufall9 + (int) (Math.random() * maximum);

        }

        if ((r_weis4.touches(r_maus) == true) && (r_weis4.width > 2)) {
            zufall10 = zufall10 + (int) (Math.random() * maximum);

        }

        if ((r_rot4.touches(r_maus) == true) && (r_rot4.width > 2)) {
            zufall11 = zufall11 + (int) (Math.random() * maximum);
        }
        if ((r_grün4.touches(r_maus) == true) && (r_grün4.width > 2)) {
            zufall12 = zufall12 + (int) (Math.random() * maximum);

        }
        zufallend = zufall + zufall2 + zufall3 + zufall4 + zufall5 + zufall6 + zufall7 + zufall8 + zufall9 + zufall10 + zufall11 + zufall12;

        // The score line appears only after r_weis has shrunk below 199 in both dimensions, which
        // first happens on its first hit; hits on other targets alone do not show it.
        if ((r_weis.height < 199) && (r_weis.width < 199)) {//Ausgabe Aktueller Punkstand
            eineFläche.drawString("Aktuelle Punktzahl " + zufallend, 450, 50);
        }
        //End Game
        if ((r_weis.height < 1) &&
                (r_rot.height < 1) &&
                (r_grün.height < 1) &&
                (r_weis2.height < 1) &&
                (r_rot2.height < 1) &&
                (r_grün2.height < 1) &&
                (r_weis3.height < 1) &&
                (r_rot3.height < 1) &&
                (r_grün3.height < 1) &&
                (r_weis4.height < 1) &&
                (r_rot4.height < 1) &&
                (r_grün4.height < 1)) {

            // Reached only when every target height is below 1, i.e. 0, which takes eight halvings
            // from 200; the frame is built from asterisk strings at fixed pixel positions, with
            // the left column at x 380 and the right column at x 630.
            eineFläche.drawString("***************************************************", 380, 70);
            eineFläche.drawString("*", 380, 75);
            eineFläche.drawString("*", 380, 80);
            eineFläche.drawString("*", 380, 85);
            eineFläche.drawString("*", 380, 90);
            eineFläche.drawString("*", 380, 95);
            eineFläche.drawString("*", 380, 100);
            eineFläche.drawString("*", 380, 105);
            eineFläche.drawString("*", 380, 110);
            eineFläche.drawString("*", 380, 115);
            eineFläche.drawString("***************************************************", 380, 120);

            eineFläche.drawString("*", 630, 75);
            eineFläche.drawString("*", 630, 80);
            eineFläche.drawString("*", 630, 85);
            eineFläche.drawString("*", 630, 90);
            eineFläche.drawString("*", 630, 95);
            eineFläche.drawString("*", 630, 100);
            eineFläche.drawString("*", 630, 105);
            eineFläche.drawString("*", 630, 110);
            eineFläche.drawString("*", 630, 115);

            // The title and final score sit inside the frame, between its top row at y 70 and its
            // bottom row at y 120.
            eineFläche.drawString("SPIEL ENDE", 463, 80);
            eineFläche.drawString("Ihre Erreichte Punktzahl " + zufallend, 425, 102);

        }

        // Milliseconds since the epoch divided by 100 give tenths of a second, e.g. 1234 ms gives
        // 12; the value is redrawn on every paint near the bottom edge.
        long systemzeit = System.currentTimeMillis() / 100;
        eineFläche.drawString("Ihre Systemzeit " + (systemzeit), 430, 630);

    }

}
