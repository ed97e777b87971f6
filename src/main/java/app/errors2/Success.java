/*
 * Carries what a content-detail action produced, and is compared and hashed by that value.
 */
package app.errors2;

import java.util.Objects;

/** The action succeeded; value is what it produced (may be null). */
public final class Success extends Outcome {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Success && Objects.equals(value, ((Success) other).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, so two Success(null) instances are equal and have equal
        // hashes.
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ')';
    }
}
