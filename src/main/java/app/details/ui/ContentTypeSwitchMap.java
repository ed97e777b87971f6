/*
 * Table with one slot per ContentType value, in which only index 3 maps to 1 and every other slot
 * stays 0.
 */
package app.details.ui;

import app.playback.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$se$ContentType;

    static {
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$se$ContentType = mapping;
    }
}
