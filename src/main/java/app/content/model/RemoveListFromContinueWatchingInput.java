/*
 * Wraps a list of ids whose equality and hash follow java.util.List rules, so two inputs match
 * only with equal elements in the same order.
 */
package app.content.model;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.List;

public final class RemoveListFromContinueWatchingInput {
    public final List ids;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveListFromContinueWatchingInput)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.ids, ((RemoveListFromContinueWatchingInput) obj).ids)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("RemoveListFromContinueWatchingInput(ids="), this.ids, ")");
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list change the equals
     * and hashCode results.
     */
    public RemoveListFromContinueWatchingInput(List ids) {
        this.ids = ids;
    }
}
