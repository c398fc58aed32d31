/*
 * Builds a Main window on the event thread without showing it and checks its structure: the
 * Flaeche sits directly in the content pane, the first menu holds a quit entry and two pause
 * entries, and the second menu holds information entries. A further test clicks the five-second
 * pause and times it.
 */
package fh.wiesbaden.p2.nalba001;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

    Main mf;

    @Before
    public void erzeugen() throws Exception {
        // The window is never made visible, because the menu and parent checks do not need a
        // display.
        SwingUtilities.invokeAndWait(() -> mf = new Main());
    }

    @After
    public void schliessen() throws Exception {
        SwingUtilities.invokeAndWait(() -> mf.dispose());
    }

    static String[] texte(JMenu menu) {
        List<String> texte = new ArrayList<>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            // JMenu.getItem returns null for entries that are not menu items, such as separators,
            // so those are skipped.
            if (item != null) {
                texte.add(item.getText());
            }
        }
        return texte.toArray(new String[0]);
    }

    @Test
    public void fensterHaeltFlaecheUndMenues() {
        assertSame(mf.getContentPane(), mf.myflaeche.getParent());
        assertEquals("Spiel", mf.getJMenuBar().getMenu(0).getText());
        assertArrayEquals(new String[] {"Quit", "Pause(5 Sekunden)", "Pause(10 Sekunden)"},
                texte(mf.getJMenuBar().getMenu(0)));
        assertEquals("Information", mf.getJMenuBar().getMenu(1).getText());
        assertArrayEquals(new String[] {"Erika Beispiel", "Version : 1.1.1.2"},
                texte(mf.getJMenuBar().getMenu(1)));
    }

    @Test
    public void pause5HaeltFuenfSekunden() throws Exception {
        long start = System.nanoTime();
        // doClick(0) runs the action at once on the event thread, and invokeAndWait returns only
        // after the action ends, so the measured time covers the whole pause.
        SwingUtilities.invokeAndWait(() -> mf.getJMenuBar().getMenu(0).getItem(1).doClick(0));
        long ms = (System.nanoTime() - start) / 1_000_000;
        assertTrue("Pause " + ms + " ms", ms >= 5000 && ms < 10000);
    }
}
