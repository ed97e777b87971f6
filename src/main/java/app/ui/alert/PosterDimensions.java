/*
 * Holds the poster card height, 112, as a shared constant.
 */
package app.ui.alert;

public abstract class PosterDimensions {
    public static final float cardHeight = 112;
}
