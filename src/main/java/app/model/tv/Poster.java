package app.model.tv;

/**
 * A TV series' poster: its image URL, and whether playing from it starts the series from the beginning (no next
 * episode, or the next episode is episode 1 without progress).
 */
public final class Poster {
    public final String url;
    public final boolean startFromBeginning;

    public Poster(String url, boolean startFromBeginning) {
        this.url = url;
        this.startFromBeginning = startFromBeginning;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Poster && java.util.Objects.equals(url, ((Poster) o).url)
                && startFromBeginning == ((Poster) o).startFromBeginning);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, startFromBeginning);
    }

    @Override
    public String toString() {
        return "Poster(url=" + url + ", startFromBeginning=" + startFromBeginning + ")";
    }
}
