/*
 * Carries the throwable a content-detail action failed with, as the failing member of Outcome.
 */
package app.errors2;

import java.util.Objects;

/** The action failed with error. */
public final class Failure extends Outcome {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both errors are equal or both are null, since Objects.equals handles the null
        // case.
        return this == other || (other instanceof Failure && Objects.equals(error, ((Failure) other).error));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "Failure(error=" + error + ')';
    }
}
