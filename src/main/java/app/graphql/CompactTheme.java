/*
 * Pairs a dark image and a light image, each identified by a source string, as one value.
 */
package app.graphql;

import app.util.AppUtils;

public final class CompactTheme {
    public final DarkImage dark;
    public final LightImage light;

    public CompactTheme(DarkImage dark, LightImage light) {
        this.dark = dark;
        this.light = light;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompactTheme)) return false;
        CompactTheme other = (CompactTheme) o;
        if (!AppUtils.objectsEqual(this.dark, other.dark)) return false;
        if (!AppUtils.objectsEqual(this.light, other.light)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes through each image's sourceNonEncoded rather than the image objects' own
        // hashCode. For the dark image that gives the same number as DarkImage.hashCode. Both
        // images and their sources must be non-null.
        int i = dark.sourceNonEncoded.hashCode() * 31;
        int r1 = i + light.sourceNonEncoded.hashCode();
        return r1;
    }

    @Override
    public final String toString() {
        // Prints under the label "Compact", not the class name.
        StringBuilder r0 = new StringBuilder("Compact(")
                .append("dark=");
        r0.append(dark);
        r0.append(", light=")
                .append(light)
                .append(')');
        return r0.toString();
    }
}
