// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

import java.util.List;

/** A channel as the player presents it: the spec it plays with, its logos and its programmes. */
public class ChannelPresentableItem implements PresentableItem {
    public final PlaybackSpec playbackSpec;
    public final String logoUrl;
    public final List<Meta> programs;
    public final String logoOnLightBackgroundUrl;

    public ChannelPresentableItem(PlaybackSpec playbackSpec, String logoUrl, List<Meta> programs, String logoOnLightBackgroundUrl) {
        this.playbackSpec = playbackSpec;
        this.logoUrl = logoUrl;
        this.programs = programs;
        this.logoOnLightBackgroundUrl = logoOnLightBackgroundUrl;
    }

    @Override
    public PlayableItem playableItem() {
        return playbackSpec;
    }

    @Override
    public String browsableUnformattedLogoUrl() {
        return logoUrl;
    }
}
