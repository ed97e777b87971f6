package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The ChannelPlayback fragment spread on a channel's playback (getChannelPlayback, the channel lists): what the
 * player needs to start the channel. No reader in the app reads its fields yet; they are the playback fields the
 * backend answers with (id, ticket and manifest addresses, live flag). Read and written by UnionFieldAdapter.
 */
public final class ChannelPlayback {
    public final String playbackId;
    public final String ticketUrl;
    public final String manifestUrl;
    public final Boolean isLive;

    public ChannelPlayback(String playbackId, String ticketUrl, String manifestUrl, Boolean isLive) {
        this.playbackId = playbackId;
        this.ticketUrl = ticketUrl;
        this.manifestUrl = manifestUrl;
        this.isLive = isLive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelPlayback)) return false;
        ChannelPlayback other = (ChannelPlayback) o;
        return Objects.equals(playbackId, other.playbackId) && Objects.equals(ticketUrl, other.ticketUrl) && Objects.equals(manifestUrl, other.manifestUrl) && Objects.equals(isLive, other.isLive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(playbackId, ticketUrl, manifestUrl, isLive);
    }

    @Override
    public String toString() {
        return "ChannelPlayback(" + "playbackId=" + playbackId + ", " + "ticketUrl=" + ticketUrl + ", " + "manifestUrl=" + manifestUrl + ", " + "isLive=" + isLive + ")";
    }
}
