/*
 * Enumerates six connection states; declaration order fixes each constant's ordinal.
 */
package app.playback;

public enum ConnectionState {
    FENNEREL,
    EXTERNAL,
    ERROR,
    UNKNOWN,
    READING,
    NO_CONTACT;

}
