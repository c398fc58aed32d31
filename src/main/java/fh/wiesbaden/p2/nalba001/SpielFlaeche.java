/*
 * Game-area contract; Flaeche's start launches its timer, and its pause sleeps 100 ms.
 */
package fh.wiesbaden.p2.nalba001;

public interface SpielFlaeche {
    void start();
    void pause();
}
