package app.theme;

import shapes.CornerShape;
import shapes.RoundedShape;

/**
 * Corner shapes handed to the theme. Each field is assigned from the constructor argument of the
 * same size name.
 */
public final class AppShapes {
    public final CornerShape cornerExtraLarge;
    public final CornerShape cornerFull;
    public final CornerShape cornerLarge;
    public final CornerShape cornerMedium;
    public final CornerShape cornerRound;
    public final CornerShape cornerSmall;

    public AppShapes(RoundedShape small, RoundedShape medium, RoundedShape large, RoundedShape extraLarge, RoundedShape round, RoundedShape full, RoundedShape extraLarge2) {
        this.cornerSmall = small;
        this.cornerMedium = medium;
        this.cornerLarge = large;
        this.cornerExtraLarge = extraLarge;
        this.cornerRound = round;
        this.cornerFull = full;
    }
}
