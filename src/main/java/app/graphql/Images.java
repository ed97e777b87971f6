/*
 * Wraps an optional 16:9 backdrop for equality, hashing and printing.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class Images {
    public final Backdrop16x9 backdrop16x9;

    public Images(Backdrop16x9 backdrop16x9) {
        this.backdrop16x9 = backdrop16x9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop16x9, ((Images) obj).backdrop16x9)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Backdrop16x9 backdrop16x9 = this.backdrop16x9;
        // Hashes the backdrop's source rather than the backdrop object, and returns 0 when there
        // is no backdrop; equals still compares whole Backdrop16x9 objects.
        return backdrop16x9 == null ? 0 : backdrop16x9.source.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Images(backdrop16x9=");
        stringBuilder.append(this.backdrop16x9);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
