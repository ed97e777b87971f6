/*
 * Immutable input with ids fixed to absent and posterIds taken from the constructor; equality and
 * hashing use both fields.
 */
package app.content.model;

import com.apollographql.apollo3.api.Optional;
import app.util.AppUtils;

public final class PreviousSearchesInput {
    public final Optional ids = Optional.Absent.INSTANCE;
    public final Optional posterIds;

    /**
     * posterIds is stored without a null check, and hashCode calls posterIds.hashCode, so it needs
     * a non-null value.
     */
    public PreviousSearchesInput(Optional.Present posterIds) {
        this.posterIds = posterIds;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviousSearchesInput)) {
            return false;
        }
        PreviousSearchesInput previousSearchesInput = (PreviousSearchesInput) obj;
        if (!AppUtils.objectsEqual(this.ids, previousSearchesInput.ids) || !AppUtils.objectsEqual(this.posterIds, previousSearchesInput.posterIds)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // ids is always the absent instance, so between two instances only posterIds changes the
        // result.
        return this.posterIds.hashCode() + (this.ids.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "PreviousSearchesInput(ids=" + this.ids + ", posterIds=" + this.posterIds + ")";
    }
}
