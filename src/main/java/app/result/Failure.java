/*
 * The failure variant of Result, carrying a message; cause is null in every instance, because the
 * only constructor sets it so.
 */
package app.result;

public final class Failure extends Result {
    public final String message;
    public final Throwable cause;

    public Failure(String message) {
        this.message = message;
        this.cause = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        // Both fields compare with the null-aware areEqual, so null messages match each other.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, failure.message)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cause, failure.cause);
    }

    public int hashCode() {
        String str = this.message;
        // The message hash times 31 plus the cause hash, with nulls counting 0; since cause is
        // null, a message hash of 3 gives 93.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        Throwable cause = this.cause;
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    public String toString() {
        return "Failure(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
