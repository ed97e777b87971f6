package app.image;

import androidx.leanback.app.i_2;

/**
 * Holds the instance BackgroundImageLoader prepares, so setBitmap always reaches that same one.
 */
public final class BackgroundHolder {
    public final i_2 background;

    public BackgroundHolder(i_2 background) {
        this.background = background;
    }
}
