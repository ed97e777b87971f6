/*
 * Holds one banner URL as a string; two banners are equal when their URLs are equal, and two nulls
 * count as equal.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class Banner {
    public final String url;

    public Banner(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Banner)) return false;
        Banner other = (Banner) o;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // Hashes the single URL through Objects.hash, which gives a fixed value for null.
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "Banner(" + "url=" + url + ")";
    }
}
