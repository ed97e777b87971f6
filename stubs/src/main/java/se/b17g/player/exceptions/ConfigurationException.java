// Stand-in for the player engine SDK (se.b17g.player), which no registry serves: only the members the app calls.
package se.b17g.player.exceptions;

/** A player or asset configuration lacks a required value. */
public class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
        super(message);
    }
}
