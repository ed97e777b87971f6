/*
 * Wraps a java.time.Instant as a comparable value. Ordering, equality, hashing and the string form
 * all delegate to the wrapped instant. MIN and MAX wrap the smallest and largest instants Instant
 * supports, and serialization is reached through Companion.
 */
package timestamp;

import java.time.Instant;

import app.util.AppUtils;

public final class Timestamp implements Comparable {
    public static final TimestampCompanion Companion = new TimestampCompanion();
    public static final Timestamp MIN;
    public static final Timestamp MAX;
    public final Instant instant;

    static {
        AppUtils.requireNonNullConcat(Instant.ofEpochSecond(-3217862419201L, 999999999L), "ofEpochSecond(...)");
        AppUtils.requireNonNullConcat(Instant.ofEpochSecond(3093527980800L, 0L), "ofEpochSecond(...)");
        Instant min = Instant.MIN;
        AppUtils.requireNonNullConcat(min, "MIN");
        MIN = new Timestamp(min);
        Instant max = Instant.MAX;
        AppUtils.requireNonNullConcat(max, "MAX");
        MAX = new Timestamp(max);
    }

    /**
     * The instant is stored without a null check, and hashCode and toString dereference it.
     */
    public Timestamp(Instant instant) {
        this.instant = instant;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparable is used raw, so a non-Timestamp argument fails with ClassCastException at
        // this cast, and null is rejected by the check below.
        Timestamp timestamp2 = (Timestamp) obj;
        AppUtils.checkParameterNotNull(timestamp2, "other");
        return this.instant.compareTo(timestamp2.instant);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Timestamp) && AppUtils.objectsEqual(this.instant, ((Timestamp) obj).instant);
        }
        return true;
    }

    public final int hashCode() {
        return this.instant.hashCode();
    }

    /**
     * Instant's ISO-8601 text in UTC, ending in Z.
     */
    public final String toString() {
        String instant2 = this.instant.toString();
        AppUtils.requireNonNullConcat(instant2, "toString(...)");
        return instant2;
    }
}
