/*
 * A width range from 840 upward, with Integer.MAX_VALUE as its upper bound, shared as EXPANDED,
 * just past medium's 839.
 */
package app.ui.alert;

public final class ExpandedWindowSize extends WindowSizeRange {
    public static final ExpandedWindowSize EXPANDED = new ExpandedWindowSize(840, Integer.MAX_VALUE);

    public ExpandedWindowSize(float min, float max) {
        super(min, max);
    }
}
