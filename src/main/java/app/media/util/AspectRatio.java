/*
 * A fixed set of width-to-height aspect ratios, each stored as a float.
 */
package app.media.util;

public enum AspectRatio {
    R_2_3(2f / 3f),
    /**
     * Widescreen
     */
    R_16_9(16f / 9f),
    /**
     * Square
     */
    R_1_1(1f),
    R_3_2(3f / 2f),

    R_238_165(1.4424243f);

    public final float ratio;

    AspectRatio(float ratio) {
        this.ratio = ratio;
    }
}
