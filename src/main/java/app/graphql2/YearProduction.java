/*
 * Immutable wrapper for a single int. It is compared by value, hashed with Integer.hashCode and
 * printed as YearProduction(number=N).
 */
package app.graphql2;

import app.text.StringBuilderHelper;

public final class YearProduction {
    public final int number;

    public YearProduction(int number) {
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof YearProduction) && this.number == ((YearProduction) obj).number;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a number of 1999 hashes to 1999.
        return Integer.hashCode(this.number);
    }

    public final String toString() {
        return StringBuilderHelper.appendIntAndClose(new StringBuilder("YearProduction(number="), this.number, ")");
    }
}
