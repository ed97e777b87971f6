/*
 * Immutable paging input for an episode list whose no-argument constructor fixes every field:
 * limit 300, offset 0, and both optional fields absent. Equality and hashing cover all four
 * fields.
 */
package app.content.model;

import com.apollographql.apollo3.api.Optional;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class EpisodesListInput {
    public final int limit;
    public final int offset;
    public final Optional startEpisodeId;
    public final Optional npvrState;

    public EpisodesListInput() {
        Optional.Absent absentValue = Optional.Absent.INSTANCE;
        this.limit = 300;
        this.offset = 0;
        this.startEpisodeId = absentValue;
        // npvrState is read from startEpisodeId after that field is set, so both hold the same
        // Optional.Absent.INSTANCE.
        this.npvrState = this.startEpisodeId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodesListInput)) {
            return false;
        }
        EpisodesListInput episodesListInput = (EpisodesListInput) obj;
        return this.limit == episodesListInput.limit && this.offset == episodesListInput.offset && AppUtils.objectsEqual(this.startEpisodeId, episodesListInput.startEpisodeId) && AppUtils.objectsEqual(this.npvrState, episodesListInput.npvrState);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Integer.hashCode(300) is 300, so 9300 and offset 0 go to IntHashCombiner.combine; that
        // result plus startEpisodeId's hash is multiplied by 31, then npvrState's hash is added.
        return this.npvrState.hashCode() + ((this.startEpisodeId.hashCode() + IntHashCombiner.combine(this.offset, Integer.hashCode(this.limit) * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "EpisodesListInput(limit=" + this.limit + ", offset=" + this.offset + ", startEpisodeId=" + this.startEpisodeId + ", npvrState=" + this.npvrState + ")";
    }
}
