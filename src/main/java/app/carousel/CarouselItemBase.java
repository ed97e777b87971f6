/*
 * Base type for carousel entries, with an equality check that goes through AppUtils.objectsEqual.
 */
package app.carousel;

import app.util.AppUtils;

public abstract class CarouselItemBase {
    public boolean isSameAs(CarouselItemBase other) {
        AppUtils.checkParameterNotNull(other, "other");
        return AppUtils.objectsEqual(this, other);
    }
}
