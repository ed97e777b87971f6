/*
 * Holds an image url as an immutable value; the url is stored as given, and equality and hash
 * follow that text alone, with null allowed.
 */
package dto;

import java.util.Objects;

/** An image by its url. */
public final class ProviderImage {
    public final String url;

    public ProviderImage(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProviderImage)) return false;
        ProviderImage other = (ProviderImage) o;
        return Objects.equals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "ProviderImage(" + "url=" + url + ")";
    }
}
