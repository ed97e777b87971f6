/*
 * Operation data that holds the sportEvent field typed as SportEventData, a different type from
 * the SportEvent held by SportEventQueryData; null is allowed and hashes to 0.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Operation;

public final class SportEventResultData implements Operation.Data {
    public final SportEventData sportEvent;

    public SportEventResultData(SportEventData sportEvent) {
        this.sportEvent = sportEvent;
    }

    @Override
    public String toString() {
        // Prints with the same Data(sportEvent=...) label as SportEventQueryData, so the two can't
        // be told apart from their strings alone.
        return "Data(sportEvent=" + this.sportEvent + ")";
    }

    @Override
    public int hashCode() {
        SportEventData sportEventData = this.sportEvent;
        if (sportEventData == null) {
            return 0;
        }
        return sportEventData.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportEventResultData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.sportEvent, ((SportEventResultData) other).sportEvent);
    }
}
