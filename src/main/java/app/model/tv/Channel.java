/*
 * Holds an immutable id and logo URL pair with null-safe value equality over both fields and a
 * matching hash.
 */
package app.model.tv;

/** The network (TV channel) a series airs on: its id and logo URL. */
public final class Channel {
    public final String id;
    public final String logoUrl;

    public Channel(String id, String logoUrl) {
        this.id = id;
        this.logoUrl = logoUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Two channels with the same id but different logo URLs are unequal, because both fields
        // must match.
        return this == o || (o instanceof Channel && java.util.Objects.equals(id, ((Channel) o).id)
                && java.util.Objects.equals(logoUrl, ((Channel) o).logoUrl));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, logoUrl);
    }

    @Override
    public String toString() {
        return "Channel(id=" + id + ", logoUrl=" + logoUrl + ")";
    }
}
