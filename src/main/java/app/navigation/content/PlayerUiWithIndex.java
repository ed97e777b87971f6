/*
 * Player UI that adds an optional Integer index to the required playback state and originating
 * page name. The index is not null-checked and is not exposed through PlayerUiBase, so callers
 * must read the field directly. Equality is object identity.
 */
package app.navigation.content;

import app.model.PlaybackState;

import app.util.AppUtils;

public final class PlayerUiWithIndex extends PlayerUiBase {
    public final String fromPageName;
    public final Integer index;
    public final PlaybackState playerData;

    public PlayerUiWithIndex(PlaybackState playerData, String fromPageName, Integer index) {
        AppUtils.checkParameterNotNull(playerData, "playerData");
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        this.playerData = playerData;
        this.fromPageName = fromPageName;
        this.index = index;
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
