/*
 * Player UI that adds an optional Integer start position to the required playback state and
 * originating page name. The start position may be null and is not part of the PlayerUiBase
 * contract, so it is only reachable through the field. Equality is object identity.
 */
package app.navigation.content;

import app.model.PlaybackState;

import app.util.AppUtils;

public final class PlayerUiWithStartPosition extends PlayerUiBase {
    public final String fromPageName;
    public final PlaybackState playerData;
    public final Integer startPosition;

    public PlayerUiWithStartPosition(PlaybackState playerData, String fromPageName, Integer startPosition) {
        AppUtils.checkParameterNotNull(playerData, "playerData");
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        this.playerData = playerData;
        this.fromPageName = fromPageName;
        this.startPosition = startPosition;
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
