/*
 * Holds one channel as read from a response: its id, number, name, icon sizes, playback block and
 * three boolean flags, with value equality over all eight fields.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelValue {
    public final String id;
    public final boolean isFavorite;
    /**
     * A boxed Integer, so a channel may have no number; equals and hashCode treat null as a value
     * of its own.
     */
    public final Integer channelNumber;
    public final String name;
    public final ImageSizes icons2;
    public final boolean recordAndWatch;
    public final TypenameWithBlock playback;
    public final boolean inEngagement;

    /**
     * All arguments are positional and three of them are booleans, so swapping isFavorite,
     * recordAndWatch or inEngagement still compiles. Keep the order in which the fields are
     * declared.
     */
    public ChannelValue(String id, boolean isFavorite, Integer channelNumber, String name, ImageSizes icons2, boolean recordAndWatch, TypenameWithBlock playback, boolean inEngagement) {
        this.id = id;
        this.isFavorite = isFavorite;
        this.channelNumber = channelNumber;
        this.name = name;
        this.icons2 = icons2;
        this.recordAndWatch = recordAndWatch;
        this.playback = playback;
        this.inEngagement = inEngagement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelValue)) return false;
        ChannelValue other = (ChannelValue) o;
        // Booleans compare with == and references with Objects.equals. A channel that differs only
        // in isFavorite, true against false, is a different value and hashes differently.
        return java.util.Objects.equals(this.id, other.id)
                && this.isFavorite == other.isFavorite
                && java.util.Objects.equals(this.channelNumber, other.channelNumber)
                && java.util.Objects.equals(this.name, other.name)
                && java.util.Objects.equals(this.icons2, other.icons2)
                && this.recordAndWatch == other.recordAndWatch
                && java.util.Objects.equals(this.playback, other.playback)
                && this.inEngagement == other.inEngagement;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, isFavorite, channelNumber, name, icons2, recordAndWatch, playback, inEngagement);
    }

    @Override
    public String toString() {
        return "ChannelValue(" + "id=" + id + ", isFavorite=" + isFavorite + ", channelNumber=" + channelNumber + ", name=" + name + ", icons2=" + icons2 + ", recordAndWatch=" + recordAndWatch + ", playback=" + playback + ", inEngagement=" + inEngagement + ")";
    }
}
