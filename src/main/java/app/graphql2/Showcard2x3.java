/*
 * Value wrapper around a single string; its equality, hash and text form all come from
 * sourceNonEncoded.
 */
package app.graphql2;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;
public final class Showcard2x3 {
    public final String sourceNonEncoded;

    public Showcard2x3(String str) {
        this.sourceNonEncoded = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Showcard2x3) && AppUtils.objectsEqual(this.sourceNonEncoded, ((Showcard2x3) obj).sourceNonEncoded);
    }

    public final int hashCode() {
        // Requires a non-null sourceNonEncoded, because the string's own hash is returned
        // directly; equal strings give equal hashes, which matches equals.
        return this.sourceNonEncoded.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.buildToString(new StringBuilder("Showcard2x3(sourceNonEncoded="), this.sourceNonEncoded, ")");
    }
}
