/*
 * Player UI for a trailer, holding a required Trailer and originating page name. The player data
 * is passed in as a NextGenPlayerData and exposed as a PlaybackState. Equality is object identity.
 */
package app.navigation.content;

import app.model.NextGenPlayerData;
import app.model.PlaybackState;
import app.model.Trailer;

import app.util.AppUtils;

public final class TrailerPlayerUi extends PlayerUiBase {
    public final String fromPageName;
    public final PlaybackState playerData;
    public final Trailer trailer;

    public TrailerPlayerUi(NextGenPlayerData playerData, String fromPageName, Trailer trailer) {
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        // Only fromPageName and trailer are checked for null, so playerData may be stored as null.
        AppUtils.checkParameterNotNull(trailer, "trailer");
        this.playerData = playerData;
        this.fromPageName = fromPageName;
        this.trailer = trailer;
    }

    @Override
    public PlaybackState getPlayerData() {
        return this.playerData;
    }

    @Override
    public String getFromPageName() {
        return this.fromPageName;
    }
}
