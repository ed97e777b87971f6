/*
 * Immutable value pairing a GraphQL __typename with a SeriesBadgesFragment. Equality, hash and
 * text form all use both fields.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Badges2 {

    public final String typename;
    public final SeriesBadgesFragment seriesBadgesFragment;

    public Badges2(String typename, SeriesBadgesFragment seriesBadgesFragment) {
        this.typename = typename;
        this.seriesBadgesFragment = seriesBadgesFragment;
    }

    /**
     * Equal only when both typename and seriesBadgesFragment match under AppUtils.objectsEqual.
     * Any argument that is not a Badges2, null included, fails the instanceof check and gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Badges2)) {
            return false;
        }

        Badges2 that = (Badges2) obj;

        if (!AppUtils.objectsEqual(typename, that.typename)
                || !AppUtils.objectsEqual(seriesBadgesFragment, that.seriesBadgesFragment)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the hashes as 31 * typename hash + fragment hash, so hashes 2 and 5 give 67. Both
     * fields must be non-null, or the direct hashCode calls throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = typename.hashCode();
        result = 31 * result + seriesBadgesFragment.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is Badges, not the class name, as in Badges(__typename=...,
        // seriesBadgesFragment=...).
        return "Badges(__typename=" + typename + ", seriesBadgesFragment=" + seriesBadgesFragment + ")";
    }
}
