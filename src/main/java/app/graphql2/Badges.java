/*
 * Immutable value that pairs a GraphQL type name with an image set; equality, hashing and the text
 * form are all derived from both fields.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Badges {
    public final ImageSet mediaBadgesFragment;
    public final String typename;

    public Badges(String str, ImageSet imageSet) {
        this.typename = str;
        this.mediaBadgesFragment = imageSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badges)) {
            return false;
        }
        Badges badges = (Badges) obj;
        return AppUtils.objectsEqual(this.typename, badges.typename) && AppUtils.objectsEqual(this.mediaBadgesFragment, badges.mediaBadgesFragment);
    }

    public final int hashCode() {
        // Computed as 31 times the type-name hash plus the image-set hash, so objects that are
        // equal by equals get equal hashes; both fields must be non-null when this is called.
        return this.mediaBadgesFragment.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "Badges(__typename=" + this.typename + ", mediaBadgesFragment=" + this.mediaBadgesFragment + ")";
    }
}
