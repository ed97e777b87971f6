/*
 * Value object for one recent search row, tying a poster id, a profile id and the search term to a
 * searchedAt time, with equality, hashing and a readable string over all four fields.
 */
package app.search2;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class RecentSearchItem {
    public final String posterId;
    public final String profileId;
    public final String originalSearchTerm;
    public final long searchedAt;

    /**
     * The time comes first in the parameter list although it is the last field; the three strings
     * are checked by name before assignment.
     */
    public RecentSearchItem(long j, String str, String str2, String str3) {
        AppUtils.checkParameterNotNull(str, "posterId");
        AppUtils.checkParameterNotNull(str2, "profileId");
        AppUtils.checkParameterNotNull(str3, "originalSearchTerm");
        this.posterId = str;
        this.profileId = str2;
        this.originalSearchTerm = str3;
        this.searchedAt = j;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSearchItem)) {
            return false;
        }
        RecentSearchItem recentSearchItem = (RecentSearchItem) obj;
        return AppUtils.objectsEqual(posterId, recentSearchItem.posterId) && AppUtils.objectsEqual(profileId, recentSearchItem.profileId) && AppUtils.objectsEqual(originalSearchTerm, recentSearchItem.originalSearchTerm) && searchedAt == recentSearchItem.searchedAt;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is built in field order: posterId's hash times 31 is mixed with profileId, then
        // with originalSearchTerm, and then searchedAt's hash is added.
        return Long.hashCode(searchedAt) + HashCombiner.mix(originalSearchTerm, HashCombiner.mix(profileId, posterId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RecentSearchItem(posterId=");
        sb.append(posterId);
        sb.append(", profileId=");
        sb.append(profileId);
        sb.append(", originalSearchTerm=");
        sb.append(originalSearchTerm);
        sb.append(", searchedAt=");
        return ComposeNodeUtils.concat(sb, searchedAt, ")");
    }
}
