/*
 * Common base for the player UI variants, exposing the originating page name and the playback
 * state.
 */
package app.navigation.content;

import app.model.PlaybackState;

import ui.NavigationUi;

public abstract class PlayerUiBase extends NavigationUi {
    public abstract String getFromPageName();

    public abstract PlaybackState getPlayerData();
}
