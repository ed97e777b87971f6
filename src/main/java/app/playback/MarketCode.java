/*
 * Enumerates four market codes followed by NOT_SET and ERROR.
 */
package app.playback;

public enum MarketCode {
    SE,
    FI,
    DK,
    NO,
    NOT_SET,
    ERROR;

}
