/*
 * Immutable pair of a backdrop image source string and its optional colors, compared field by
 * field.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Backdrop16x9 {
    public final String sourceNonEncoded;
    /**
     * May be null; hashCode treats a null value as 0 rather than calling hashCode on it.
     */
    public final BackdropColors colors;

    public Backdrop16x9(String sourceNonEncoded, BackdropColors colors) {
        this.sourceNonEncoded = sourceNonEncoded;
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Backdrop16x9)) {
            return false;
        }
        Backdrop16x9 backdrop16x9 = (Backdrop16x9) obj;
        if (!AppUtils.objectsEqual(this.sourceNonEncoded, backdrop16x9.sourceNonEncoded)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.colors, backdrop16x9.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier: a source hash of 2 and a colors
        // hash of 5 give 2*31+5 = 67, and null colors count as 0, giving 62.
        int hashCode = this.sourceNonEncoded.hashCode() * 31;
        BackdropColors backdropColors = this.colors;
        return hashCode + (backdropColors == null ? 0 : backdropColors.hashCode());
    }

    @Override
    public final String toString() {
        return "Backdrop16x9(sourceNonEncoded=" + this.sourceNonEncoded + ", colors=" + this.colors + ")";
    }
}
