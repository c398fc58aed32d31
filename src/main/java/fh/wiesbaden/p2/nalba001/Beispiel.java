package fh.wiesbaden.p2.nalba001;

import java.awt.Color;

import javax.swing.JFrame;

/**
 * Kurzes Beispiel: zeigt ein Dreieck in einem ShowPaintable-Fenster und gibt seine Fläche aus.
 */
public class Beispiel {

    public static void main(String[] args) {
        Dreieck dreieck = new Dreieck(400, 300, 0, 0, 100, Color.red);
        //Programm beim Schließen des Fensters beenden
        new ShowPaintable(dreieck).setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        System.out.println("Flaeche des Dreiecks: " + dreieck.flaechenBerechnung());
    }
}
