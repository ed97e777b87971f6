/*
 * Immutable input for a sport event list made of a required date string and two Optional filters,
 * with value equality and hashing over all three fields.
 */
package app.content.model;

import com.apollographql.apollo3.api.Optional;
import app.util.AppUtils;

public final class SportEventListInput {
    public final String date;
    public final Optional genres;
    public final Optional onlyInSubscription;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportEventListInput)) {
            return false;
        }
        SportEventListInput sportEventListInput = (SportEventListInput) obj;
        if (!AppUtils.objectsEqual(this.date, sportEventListInput.date) || !AppUtils.objectsEqual(this.genres, sportEventListInput.genres) || !AppUtils.objectsEqual(this.onlyInSubscription, sportEventListInput.onlyInSubscription)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Works out to onlyInSubscription + 31·genres + 961·date, with int overflow wrapping
        // silently.
        return this.onlyInSubscription.hashCode() + ((this.genres.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SportEventListInput(date=" + this.date + ", genres=" + this.genres + ", onlyInSubscription=" + this.onlyInSubscription + ")";
    }

    /**
     * Only date is null-checked; genres and onlyInSubscription are stored as given but must be
     * non-null for hashCode to work.
     */
    public SportEventListInput(String date, Optional genres, Optional onlyInSubscription) {
        AppUtils.checkParameterNotNull(date, "date");
        this.date = date;
        this.genres = genres;
        this.onlyInSubscription = onlyInSubscription;
    }
}
