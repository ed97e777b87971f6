/*
 * Base of the window-size ranges, holding the minimum and maximum width exactly as given.
 */
package app.ui.alert;

public abstract class WindowSizeRange {
    public final float maxWidth;
    public final float minWidth;

    public WindowSizeRange(float min, float max) {
        this.minWidth = min;
        this.maxWidth = max;
    }
}
