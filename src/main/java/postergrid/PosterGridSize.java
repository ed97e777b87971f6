/*
 * Value type for a poster grid's poster width and height as dp values plus its column count, with
 * equality, hashing and text all built from the three fields.
 */
package postergrid;

import builders.EnumHelper;

import dimensions.DpValue;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;

public final class PosterGridSize {
    public final int columnCount;
    public final float posterHeight;
    public final float posterWidth;

    /**
     * The parameter order is width, height, count, which differs from the field declaration order,
     * so arguments must follow this signature.
     */
    public PosterGridSize(float posterWidth, float posterHeight, int columnCount) {
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.columnCount = columnCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterGridSize)) {
            return false;
        }
        PosterGridSize posterGridSize = (PosterGridSize) obj;
        // Width and height are compared through DpValue.isEqual rather than float ==, and the
        // column count must match exactly.
        return DpValue.isEqual(this.posterWidth, posterGridSize.posterWidth) && DpValue.isEqual(this.posterHeight, posterGridSize.posterHeight) && this.columnCount == posterGridSize.columnCount;
    }

    public final int hashCode() {
        // Hash order is width, then height through HashCombiner, then the column count added last.
        return Integer.hashCode(this.columnCount) + HashCombiner.combineFloat(this.posterHeight, Float.hashCode(this.posterWidth) * 31, 31);
    }

    public final String toString() {
        return ComposeNodeUtils.concat(EnumHelper.startConcat("PosterGridSize(posterWidth=", DpValue.format(this.posterWidth), ", posterHeight=", DpValue.format(this.posterHeight), ", columnCount="), this.columnCount, ")");
    }
}
