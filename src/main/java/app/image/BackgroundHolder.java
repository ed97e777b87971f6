/*
 * Holds a leanback BackgroundManager so it can be passed around as one value.
 */
package app.image;

import androidx.leanback.app.BackgroundManager;

public final class BackgroundHolder {
    public final BackgroundManager background;

    public BackgroundHolder(BackgroundManager background) {
        this.background = background;
    }
}
