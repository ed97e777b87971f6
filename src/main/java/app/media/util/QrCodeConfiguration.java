/*
 * A value type holding fixed QR bitmap settings: 300 by 300 pixels, white foreground on a black
 * background. It has no constructor parameters and every field is a constant. As a result, all
 * instances are equal and share one hash code.
 */
package app.media.util;

import app.text.StringBuilderUtils;
import app.ui2.IntHashCombiner;

public final class QrCodeConfiguration {

    /**
     * Bitmap width in pixels
     */
    public final int width = 300;

    /**
     * Bitmap height in pixels
     */
    public final int height = 300;

    /**
     * Foreground color as int in the format 0xAARRGGBB
     */
    public final int foregroundColor = 0xffffffff;

    /**
     * Background color as int in the format 0xAARRGGBB
     */
    public final int backgroundColor = 0xff000000;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrCodeConfiguration)) {
            return false;
        }
        QrCodeConfiguration other = (QrCodeConfiguration) o;
        // Fields are compared in the order width, height, foreground, background, returning on the
        // first mismatch.
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (foregroundColor != other.foregroundColor) {
            return false;
        }
        return backgroundColor == other.backgroundColor;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        result = IntHashCombiner.combine(height, result, 31);
        result = IntHashCombiner.combine(foregroundColor, result, 31);
        return Integer.hashCode(backgroundColor) + result;
    }

    @Override
    public final String toString() {
        // Colours are printed as signed decimal ints. The foreground 0xffffffff therefore appears
        // as -1.
        return StringBuilderUtils.appendIntTail(new StringBuilder("Configuration(width=").append(width).append(", height=").append(height)
                .append(", foregroundColor=").append(foregroundColor).append(", backgroundColor="), backgroundColor, ")");
    }
}
