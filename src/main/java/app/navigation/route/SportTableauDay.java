/*
 * A route for one day of the sport list, offset by dayDifference. Route.getPath appends the number
 * directly to "/sport/list/day". Routes are equal when their offsets are equal.
 */
package app.navigation.route;

import text.ToStringHelper;

public final class SportTableauDay extends Route {
    public final int dayDifference;

    public SportTableauDay(int dayDifference) {
        this.dayDifference = dayDifference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SportTableauDay) && this.dayDifference == ((SportTableauDay) obj).dayDifference;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A primitive int is hashed here, so there is no null case, and offset 0 hashes to 0.
        return Integer.hashCode(this.dayDifference);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendIntAndClose(new StringBuilder("SportTableauDay(dayDifference="), this.dayDifference, ')');
    }
}
