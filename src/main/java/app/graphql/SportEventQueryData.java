/*
 * Operation data that holds a SportEvent response field; a null sportEvent is allowed and hashes
 * to 0.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Operation;

public final class SportEventQueryData implements Operation.Data {
    public final SportEvent sportEvent;

    public SportEventQueryData(SportEvent sportEvent) {
        this.sportEvent = sportEvent;
    }

    @Override
    public String toString() {
        return "Data(sportEvent=" + this.sportEvent + ")";
    }

    @Override
    public int hashCode() {
        SportEvent sportEvent = this.sportEvent;
        if (sportEvent == null) {
            return 0;
        }
        // A present event hashes as its typename hash times 31 plus its details hash, following
        // SportEvent.hashCode.
        return sportEvent.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportEventQueryData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.sportEvent, ((SportEventQueryData) other).sportEvent);
    }
}
