/*
 * Immutable input of three Optional fields where the constructor can swap arguments for
 * Optional.Absent through a bit mask, and episodeList is always absent. Equality and hashing
 * compare all three fields in declaration order.
 */
package app.content.model;

import com.apollographql.apollo3.api.Optional;
import app.util.AppUtils;

public final class PosterSpecificsInput {
    public final Optional previousSearches;
    public final Optional episodeList;
    public final Optional regionalChannelsSelection;

    /**
     * Bit 1 of defaultsMask clears previousSearches and bit 4 clears regionalChannelsSelection;
     * mask 5 makes both absent, mask 0 keeps both arguments, and no bit affects episodeList.
     */
    public PosterSpecificsInput(Optional.Present previousSearches, Optional.Present regionalChannelsSelection, int defaultsMask) {
        Optional regional = regionalChannelsSelection;
        Optional previous = previousSearches;
        Optional.Absent absent = Optional.Absent.INSTANCE;
        // Bits set in defaultsMask replace the matching argument with an absent value.
        if ((defaultsMask & 1) != 0) {
            previous = absent;
        }
        if ((defaultsMask & 4) != 0) {
            regional = absent;
        }
        // The checks run after the mask step, so a null argument whose bit is set has already been
        // replaced by the absent value.
        AppUtils.checkParameterNotNull(previous, "previousSearches");
        AppUtils.checkParameterNotNull(regional, "regionalChannelsSelection");
        this.previousSearches = previous;
        // episodeList has no constructor argument and is always the shared absent instance.
        this.episodeList = absent;
        this.regionalChannelsSelection = regional;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterSpecificsInput)) {
            return false;
        }
        PosterSpecificsInput posterSpecificsInput = (PosterSpecificsInput) obj;
        if (!AppUtils.objectsEqual(this.previousSearches, posterSpecificsInput.previousSearches) || !AppUtils.objectsEqual(this.episodeList, posterSpecificsInput.episodeList) || !AppUtils.objectsEqual(this.regionalChannelsSelection, posterSpecificsInput.regionalChannelsSelection)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Expands to regionalChannelsSelection + 31·episodeList + 961·previousSearches, in int
        // arithmetic that may wrap.
        return this.regionalChannelsSelection.hashCode() + ((this.episodeList.hashCode() + (this.previousSearches.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "PosterSpecificsInput(previousSearches=" + this.previousSearches + ", episodeList=" + this.episodeList + ", regionalChannelsSelection=" + this.regionalChannelsSelection + ")";
    }
}
