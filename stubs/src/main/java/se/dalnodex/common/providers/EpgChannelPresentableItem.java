// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

import java.util.List;

/** A channel presented with its programme guide (the player's mini EPG), whose programmes are kept current. */
public class EpgChannelPresentableItem extends ChannelPresentableItem {
    public EpgChannelPresentableItem(PlaybackSpec playbackSpec, String logoUrl, List<Meta> programs, String logoOnLightBackgroundUrl) {
        super(playbackSpec, logoUrl, programs, logoOnLightBackgroundUrl);
    }
}
