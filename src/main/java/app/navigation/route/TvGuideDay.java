/*
 * A route for one day of the TV guide. Route.getPath appends dayDifference, with no separator, to
 * the string form of FixedRoute.TV_GUIDE. Equal offsets make equal routes.
 */
package app.navigation.route;

import text.ToStringHelper;

public final class TvGuideDay extends Route {
    public final int dayDifference;

    public TvGuideDay(int dayDifference) {
        this.dayDifference = dayDifference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TvGuideDay) && this.dayDifference == ((TvGuideDay) obj).dayDifference;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the offset itself, so offset 5 hashes to 5.
        return Integer.hashCode(this.dayDifference);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendIntAndClose(new StringBuilder("TvGuideDay(dayDifference="), this.dayDifference, ')');
    }
}
