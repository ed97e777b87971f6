/*
 * Holds an optional Backdrop16x9 image as a value object, labelled Images in toString, that leaves
 * equality and hashing to that image.
 */
package app.graphql2;

import app.util.AppUtils;

public final class ImagesBackdrop16x9 {
    public final Backdrop16x9 backdrop16x9;

    public ImagesBackdrop16x9(Backdrop16x9 backdrop16x9) {
        this.backdrop16x9 = backdrop16x9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesBackdrop16x9)) {
            return false;
        }
        ImagesBackdrop16x9 imagesBackdrop16x9 = (ImagesBackdrop16x9) obj;
        // Equality defers to Backdrop16x9's own equals, through AppUtils.objectsEqual.
        return AppUtils.objectsEqual(this.backdrop16x9, imagesBackdrop16x9.backdrop16x9);
    }

    public final int hashCode() {
        Backdrop16x9 backdrop16x9 = this.backdrop16x9;
        // With no backdrop the hash is 0; otherwise it is the backdrop's own hash.
        return backdrop16x9 == null ? 0 : backdrop16x9.hashCode();
    }

    public final String toString() {
        return "Images(backdrop16x9=" + this.backdrop16x9 + ")";
    }
}
