package app.graphql;

/**
 * A channel of a channel page as its favourite state is read: the channel's id and whether the
 * user has it among the favourites. Both are required (see ChannelItemAdapter).
 */
public final class FavoriteChannelItem {
    public final String id;
    public final boolean isFavorite;

    public FavoriteChannelItem(String id, boolean isFavorite) {
        this.id = id;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteChannelItem)) return false;
        FavoriteChannelItem other = (FavoriteChannelItem) o;
        return this.id.equals(other.id) && this.isFavorite == other.isFavorite;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + Boolean.hashCode(this.isFavorite);
    }

    @Override
    public String toString() {
        return "ChannelItem(id=" + this.id + ", isFavorite=" + this.isFavorite + ")";
    }
}
