/*
 * Builds, once at class load, a lookup table from PlayerStatus ordinals to switch case numbers 1
 * to 10.
 */
package app.player2;

import app.playback.PlayerStatus;

// Maps player status ordinals to the case labels used by the player's status handling.
public abstract class PlaybackStateMapping {
    public static final int[] $SwitchMap$app$playback$PlayerStatus;

    static {
        // The table is sized to the number of PlayerStatus values. Ordinal 0, and any ordinal not
        // written below, keeps 0, which matches no case. Example: ordinal 3 maps to case 1, and
        // ordinal 1 maps to case 4.
        int[] mapping = new int[PlayerStatus.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playback$PlayerStatus = mapping;
    }
}
