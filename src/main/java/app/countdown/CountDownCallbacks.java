/*
 * Callback contract for a tab being chosen by its name and for dismissal.
 */
package app.countdown;

public interface CountDownCallbacks {
    void onSelected(String tabName);
    void onDismiss();
}
