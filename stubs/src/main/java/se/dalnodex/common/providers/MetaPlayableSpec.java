// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** The spec a programme is played with, and how it can be started over. */
public final class MetaPlayableSpec {
    private final PlaybackSpec playbackSpec;
    private final StartOverType startOverType;

    public MetaPlayableSpec(PlaybackSpec playbackSpec, StartOverType startOverType) {
        this.playbackSpec = playbackSpec;
        this.startOverType = startOverType;
    }

    public PlaybackSpec getPlaybackSpec() { return playbackSpec; }

    public StartOverType getStartOverType() { return startOverType; }
}
