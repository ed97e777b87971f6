/*
 * Pairs a type-name string with a MovieNode details item as a value object, compared and hashed on
 * both fields.
 */
package app.graphql;

import app.graphql2.MovieNode;
import kotlin.jvm.internal.Intrinsics;

public final class Movie2 {
    public final String typename;
    public final MovieNode movieDetailsItem;

    public Movie2(String str, MovieNode movieDetailsItem) {
        // Neither argument is null-checked, yet hashCode dereferences both, so both must be
        // non-null before the object is hashed.
        this.typename = str;
        this.movieDetailsItem = movieDetailsItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Movie2)) {
            return false;
        }
        Movie2 movie2 = (Movie2) obj;
        if (!Intrinsics.areEqual(this.typename, movie2.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieDetailsItem, movie2.movieDetailsItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Two-field fold: typename*31 + movieDetailsItem; for example, component hashes 1 and 4
        // give 35.
        return this.movieDetailsItem.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        // The text form prints as Movie(, not Movie2(.
        StringBuilder stringBuilder = new StringBuilder("Movie(__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", movieDetailsItem=");
        stringBuilder.append(this.movieDetailsItem);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
