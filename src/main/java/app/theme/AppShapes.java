/*
 * Bundle of the app's corner shapes, from small to full. It is passed to AppTheme, which provides
 * it to content through ShapesLocal.
 */
package app.theme;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class AppShapes {
    public final CornerBasedShape cornerExtraLarge;
    public final CornerBasedShape cornerFull;
    public final CornerBasedShape cornerLarge;
    public final CornerBasedShape cornerMedium;
    public final CornerBasedShape cornerRound;
    public final CornerBasedShape cornerSmall;

    /**
     * The fields are set from the first six parameters in order, and they are stored under the
     * wider CornerBasedShape type.
     */
    public AppShapes(RoundedCornerShape small, RoundedCornerShape medium, RoundedCornerShape large, RoundedCornerShape extraLarge, RoundedCornerShape round, RoundedCornerShape full, RoundedCornerShape extraLarge2) {
        this.cornerSmall = small;
        this.cornerMedium = medium;
        this.cornerLarge = large;
        this.cornerExtraLarge = extraLarge;
        this.cornerRound = round;
        this.cornerFull = full;
    }
}
