/*
 * Opens the game window: main builds a 1000x700 frame holding one Flaeche under a menu bar, and
 * both the Quit item and the window close button end the process with System.exit. The two pause
 * items sleep the event thread that delivers the click, which freezes the game for 5 or 10
 * seconds.
 */
package fh.wiesbaden.p2.nalba001;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Main extends JFrame {

    public static void main(String[] args) {
        // Constructing Main first initialises myflaeche, whose constructor already starts the game
        // timer before the frame is shown.
        Main mf = new Main();  //Fenster für die Spielfläche
        mf.setSize(1000, 700);
        mf.setLocation(0, 0);
        mf.setTitle("Programmieren 2 - Praktikums-Projekt");
        mf.setVisible(true);
        //Programm beim Schließen des Fensters beenden
        mf.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                System.exit(0);
            }
        });
    }

    public Main() {

        JMenuBar mbar = new JMenuBar();

        JMenu menuSpiel = new JMenu("Spiel");
        JMenu menuInformation = new JMenu("Information");

        JMenuItem small = new JMenuItem("Pause(5 Sekunden)");
        JMenuItem middle = new JMenuItem("Pause(10 Sekunden)");
        JMenuItem exit = new JMenuItem("Quit");

        JMenuItem name = new JMenuItem("Erika Beispiel");
        JMenuItem version = new JMenuItem("Version : 1.1.1.2");

        menuSpiel.add(exit);
        menuSpiel.add(small);
        menuSpiel.add(middle);
        menuSpiel.addSeparator();

        menuInformation.add(name);
        menuInformation.add(version);
        mbar.add(menuSpiel);
        mbar.add(menuInformation);
        setJMenuBar(mbar);
        // Field initialisers run before the constructor body, so myflaeche is already built here
        // even though it is declared at the end of the class.
        add(myflaeche);

        //function Exit
        exit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                System.exit(0);
            }
        });

        //function 10s Pause
        middle.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                pause10();
            }
        });

        //function 5s Pause
        small.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                pause5();
            }
        });
    }

    /**
     * Called from a menu listener on the event thread, so ticks, key input and painting all wait
     * for the full sleep; an interrupt ends it early and is ignored.
     */
    public void pause10() {
        try {
            Thread.sleep(10000);
        } catch (InterruptedException iex) {
        }
    }

    public void pause5() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException iex) {
        }
    }

    Flaeche myflaeche = new Flaeche();

}
