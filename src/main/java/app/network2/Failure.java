/*
 * Result variant carrying a list of errors; two failures are equal when their lists are equal, and
 * the hash is the list's own hash, so it agrees with equals.
 */
package app.network2;

import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class Failure extends Result {
    public final List errors;

    public Failure(List list) {
        this.errors = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        return AppUtils.objectsEqual(this.errors, ((Failure) other).errors);
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        // The list is appended through HashCombiner.appendValue between the Failure(errors= prefix
        // and a closing parenthesis.
        return HashCombiner.appendValue(new StringBuilder("Failure(errors="), this.errors, ")");
    }
}
