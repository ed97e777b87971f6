/*
 * Singleton marker button, shown by ButtonVisibilityFilter when isSeriesPlayableNow holds.
 */
package app.ui.controls;

public final class FavoriteButton extends BaseButton {

    public static final FavoriteButton INSTANCE = new FavoriteButton();
}
