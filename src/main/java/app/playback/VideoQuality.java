/*
 * Lists three quality levels; PlayerPreferences parses stored values back by constant name.
 */
package app.playback;

public enum VideoQuality {
    DEFAULT,
    HD1080P,
    HD720P;

}
