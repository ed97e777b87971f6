package schema;

import java.util.List;
import java.util.Objects;

/**
 * A logo image url.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class LogoImage {
    public final String url;

    public LogoImage(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogoImage)) return false;
        LogoImage other = (LogoImage) o;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "LogoImage(" + "url=" + url + ")";
    }
}
