/*
 * Callback pair for moves between background and foreground.
 */
package app.lifecycle2;

public interface ForegroundListener {
    void onEnteringBackground();
    void onEnteringForeground();
}
