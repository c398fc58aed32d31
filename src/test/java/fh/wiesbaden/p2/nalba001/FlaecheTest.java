/*
 * Drives a visible Main window through JUnit and checks the game surface it holds: arrow-key
 * steering of the player, what a hit and a border contact do to targets on one timer tick, when
 * points are counted, the end screen once twelve targets have no height, and the short pause.
 * Setup, teardown and every read or write of the Flaeche's fields run on the event thread, so the
 * timer cannot move objects between a write and a read. Tick tests go through nachEinemTick, and
 * paint tests go through malen.
 */
package fh.wiesbaden.p2.nalba001;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import javax.swing.DebugGraphics;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Flaeche's Timer moves its objects on the event thread, so each test sets up and reads its
 * state there.
 */
public class FlaecheTest {

    /**
     * Set up again for each test, so no test sees positions that another test moved.
     */
    Main mf;
    Flaeche f;

    @Before
    public void starten() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            mf = new Main();
            // The size leaves enough room for the border test, which requires the surface to be
            // wider and taller than 600.
            mf.setSize(1000, 700);
            mf.setVisible(true);
            // Tests work on the very surface the window shows, so its timer and key listener are
            // the real ones.
            f = mf.myflaeche;
        });
    }

    @After
    public void schliessen() throws Exception {
        SwingUtilities.invokeAndWait(() -> mf.dispose());
    }

    /**
     * Runs vorher on the event thread, lets exactly one timer tick pass and reads with lesen. The
     * Timer coalesces its events, so while vorher sleeps it queues one tick, and lesen is queued
     * behind it.
     */
    static int[] nachEinemTick(Runnable vorher, Supplier<int[]> lesen) throws Exception {
        CompletableFuture<int[]> werte = new CompletableFuture<>();
        SwingUtilities.invokeAndWait(() -> {
            vorher.run();
            try {
                // Holding the event thread lets the timer's events pile up, and coalescing turns
                // them into one tick.
                Thread.sleep(50);
            } catch (InterruptedException iex) {
            }
            // Queued after the pending tick, so lesen sees the state one tick later.
            SwingUtilities.invokeLater(() -> werte.complete(lesen.get()));
        });
        // Blocks the test thread until lesen has run on the event thread.
        return werte.get();
    }

    int[] taste(int keyCode) {
        // Calls the first key listener directly, so the test does not depend on keyboard focus.
        f.getKeyListeners()[0].keyPressed(
                new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
        return new int[] {f.r_maus.x, f.r_maus.y};
    }

    @Test
    public void pfeiltastenSteuernDenSpieler() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The player starts at 360,360, each arrow key moves it 12 pixels, and a non-arrow key
            // such as A leaves it in place.
            assertArrayEquals(new int[] {372, 360}, taste(KeyEvent.VK_RIGHT));
            assertArrayEquals(new int[] {372, 372}, taste(KeyEvent.VK_DOWN));
            assertArrayEquals(new int[] {360, 372}, taste(KeyEvent.VK_LEFT));
            assertArrayEquals(new int[] {360, 360}, taste(KeyEvent.VK_UP));
            assertArrayEquals(new int[] {360, 360}, taste(KeyEvent.VK_A));
        });
    }

    @Test
    public void trefferHalbiertUndVerschiebt() throws Exception {
        int[] werte = nachEinemTick(() -> {
            // Zero velocity keeps r_rot from moving by itself, so the expected shift of 100 on
            // each axis and the size of 100 come only from touching the player.
            f.r_rot.x = 300;
            f.r_rot.y = 300;
            f.r_rot.x_1 = 0;
            f.r_rot.y_1 = 0;
        }, () -> new int[] {f.r_rot.x, f.r_rot.y, f.r_rot.width, f.r_rot.height});
        assertArrayEquals(new int[] {400, 400, 100, 100}, werte);
    }

    @Test
    public void randKehrtUmUndTickBewegtZweimal() throws Exception {
        int[] breiteHoehe = new int[2];
        int[] werte = nachEinemTick(() -> {
            breiteHoehe[0] = f.getWidth();
            breiteHoehe[1] = f.getHeight();
            // r_weis2 ragt 1 Pixel über den rechten Rand, r_grün3 über den unteren
            f.r_weis2.x = breiteHoehe[0] - 199;
            f.r_weis2.y = 10;
            f.r_grün3.x = 10;
            f.r_grün3.y = breiteHoehe[1] - 199;
            // Ein Treffer schiebt r_rot4 100 Pixel hinter beide Ränder, es läuft schon zurück
            f.r_rot4.x = breiteHoehe[0] - 100;
            f.r_rot4.y = breiteHoehe[1] - 100;
            f.r_rot4.x_1 = -1;
            f.r_rot4.y_1 = -1;
        }, () -> new int[] {f.r_weis2.x, f.r_weis2.y, f.r_weis2.x_1, f.r_weis2.y_1,
                f.r_grün3.x, f.r_grün3.y, f.r_grün3.x_1, f.r_grün3.y_1,
                f.r_rot4.x, f.r_rot4.y, f.r_rot4.x_1, f.r_rot4.y_1});
        // Without this check, the positions set above could fall outside a small window and the
        // expected values would not hold.
        assertTrue(breiteHoehe[0] > 600 && breiteHoehe[1] > 600);
        assertArrayEquals(new int[] {breiteHoehe[0] - 201, 12, -1, 1,
                12, breiteHoehe[1] - 201, 1, -1,
                breiteHoehe[0] - 102, breiteHoehe[1] - 102, -1, -1}, werte);
    }

    /** Paints the Flaeche and returns the strings it draws. */
    List<String> malen() {
        List<String> texte = new ArrayList<>();
        // An offscreen image lets paintComponent run without drawing to the screen.
        Graphics bild = new BufferedImage(1000, 700, BufferedImage.TYPE_INT_RGB).getGraphics();
        // Records each text passed to drawString before it is drawn.
        f.paintComponent(new DebugGraphics(bild) {
            @Override
            public void drawString(String text, int x, int y) {
                texte.add(text);
                super.drawString(text, x, y);
            }
        });
        return texte;
    }

    @Test
    public void punkteNurBeiZielBreiterAls2() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // A 2×2 target at 400,370 touches the player, but twenty paints leave zufall
            // unchanged; with width 3 it scores, so points are counted while painting.
            f.r_weis.x = 400;
            f.r_weis.y = 370;
            f.r_weis.width = 2;
            f.r_weis.height = 2;
            // Other targets may touch the player too: count r_weis's own points, zufall
            int vorher = f.zufall;
            for (int i = 0; i < 20; i++) {
                malen();
            }
            assertEquals(vorher, f.zufall);
            f.r_weis.width = 3;
            for (int i = 0; i < 20; i++) {
                malen();
            }
            assertTrue(f.zufall > vorher);
            assertTrue(f.zufallend >= f.zufall);
        });
    }

    @Test
    public void endeNachZwoelfZielen() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Gives the targets at indices 1 to 12 no height, while r_grün4 at height 1 alone
            // holds off the end screen.
            for (GeometricObjekt ziel : f.objekte.subList(1, 13)) {
                ziel.height = 0;
            }
            f.r_grün4.height = 1;
            assertFalse(malen().contains("SPIEL ENDE"));
            f.r_grün4.height = 0;
            List<String> texte = malen();
            assertTrue(texte.contains("SPIEL ENDE"));
            // The end screen shows zufallend as the final score.
            assertTrue(texte.contains("Ihre Erreichte Punktzahl " + f.zufallend));
        });
    }

    @Test
    public void pauseHaeltEtwaEineZehntelsekunde() {
        long start = System.nanoTime();
        f.pause();
        // Allows 100 to 1000 ms, because sleeping can overshoot.
        long ms = (System.nanoTime() - start) / 1_000_000;
        assertTrue("Pause " + ms + " ms", ms >= 100 && ms < 1000);
    }
}
