/*
 * A width range from 600 to 839, between COMPACT and EXPANDED, shared as MEDIUM.
 */
package app.ui.alert;

public final class MediumWindowSize extends WindowSizeRange {
    public static final MediumWindowSize MEDIUM = new MediumWindowSize(600, 839);

    public MediumWindowSize(float min, float max) {
        super(min, max);
    }
}
