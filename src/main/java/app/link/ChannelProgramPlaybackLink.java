/*
 * Immutable navigation target naming one channel program to play; two instances compare and hash
 * by programId alone, so they can serve as map keys or be deduplicated.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for channel program playback, identified by program id.
 */
public final class ChannelProgramPlaybackLink extends NavLink {

    public final String programId;

    public ChannelProgramPlaybackLink(String programId) {
        this.programId = programId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance of this final class whose programId matches under
        // AppUtils.objectsEqual, so no subclass can ever take part in the comparison.
        return (obj instanceof ChannelProgramPlaybackLink) && AppUtils.objectsEqual(this.programId, ((ChannelProgramPlaybackLink) obj).programId);
    }

    @Override
    public final int hashCode() {
        return this.programId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("ChannelProgramPlaybackLink(programId="), this.programId, ")");
    }
}
