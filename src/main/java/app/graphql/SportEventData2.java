/*
 * Apollo operation data with a single SportEvent2 root field, which may be null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import app.util.AppUtils;

public final class SportEventData2 implements Operation.Data {
    public final SportEvent2 sportEvent;

    public SportEventData2(SportEvent2 sportEvent2) {
        this.sportEvent = sportEvent2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportEventData2)) {
            return false;
        }
        // After the identity and type checks, equality rests on the single sportEvent field.
        if (AppUtils.objectsEqual(this.sportEvent, ((SportEventData2) obj).sportEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SportEvent2 sportEvent2 = this.sportEvent;
        // A null event hashes to 0.
        return sportEvent2 == null ? 0 : sportEvent2.hashCode();
    }

    public final String toString() {
        // Prints "Data(sportEvent=...)", and a null event shows as "null".
        StringBuilder builder = new StringBuilder("Data(sportEvent=");
        builder.append(this.sportEvent);
        builder.append(')');
        return builder.toString();
    }
}
