package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class MainImage {
    public final BrandImage brand;
    public final FallbackImage fallback;

    public MainImage(BrandImage brand, FallbackImage fallback) {
        this.brand = brand;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainImage)) return false;
        MainImage other = (MainImage) o;
        return Objects.equals(this.brand, other.brand) && Objects.equals(this.fallback, other.fallback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brand, fallback);
    }

    @Override
    public String toString() {
        return "MainImage(" + "brand=" + brand + ", " + "fallback=" + fallback + ")";
    }
}
