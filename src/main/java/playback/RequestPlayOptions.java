package playback;

/**
 * How a play request was started: by the user (no autoplay) or by the autoplay sequence that
 * plays the next item. PlayerStreamStartInitMetadata reports ordinal 0 as "none" and 1 as
 * "sequence", so the order is fixed.
 */
public enum RequestPlayOptions {
    NO_AUTOPLAY,
    SEQUENCE
}
