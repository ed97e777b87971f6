/*
 * A PosterConfig variant that carries a fixed width and height. Two instances are equal when
 * DpValue.isEqual accepts both dimensions, and the width is compared first so a width mismatch
 * returns early. The hash combines the raw float hashes, and toString prints both values through
 * DpValue.format.
 */
package app.config2;

import app.model.PosterConfig;
import dimensions.DpValue;

public final class ExplicitSize extends PosterConfig {

    public final float width;
    public final float height;

    public ExplicitSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object that) {
        // Identity short-circuit; also covers comparing an instance with itself when a dimension
        // is NaN.
        if (this == that) {
            return true;
        } else if (!(that instanceof ExplicitSize explicitSize)) {
            return false;
        } else {
            float other = explicitSize.width;
            if (!DpValue.isEqual(this.width, other)) {
                return false;
            } else {
                other = explicitSize.height;
                return DpValue.isEqual(this.height, other);
            }
        }
    }

    @Override
    public int hashCode() {
        int widthHash = Float.hashCode(this.width);
        // Standard 31-multiplier combination, so swapping width and height usually changes the
        // hash.
        return 31 * widthHash + Float.hashCode(this.height);
    }

    @Override
    public String toString() {
        String widthText = DpValue.format(this.width);
        String heightText = DpValue.format(this.height);
        // For example, width 120 and height 80 give "Explicit(width=" plus the DpValue.format text
        // of 120, then the same for 80.
        return "Explicit(width=" + widthText + ", height=" + heightText + ")";
    }
}
