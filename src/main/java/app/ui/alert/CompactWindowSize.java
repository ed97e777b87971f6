/*
 * A width range from 0 to 599, shared as COMPACT; the medium range picks up at 600.
 */
package app.ui.alert;

public final class CompactWindowSize extends WindowSizeRange {
    public static final CompactWindowSize COMPACT = new CompactWindowSize(0, 599);

    public CompactWindowSize(float min, float max) {
        super(min, max);
    }
}
