package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The PosterListPanel panel of a page's panel union (graphql.Panel), as app.graphql.adapter.PanelAdapter2 reads it when the
 * panel's __typename is a PosterListPanel (fragment.PosterListPanelAdapter): the panel's id, its title and its posters.
 * The page's poster rows are built from it (PageRequest.toDetails -> PosterListPanelData -> app.carousel.ComposePosterPanel).
 */
public final class PageRequest {
    public final String id;
    public final String title;
    public final List<Poster> items;

    public PageRequest(String id, String title, List<Poster> items) {
        this.id = Objects.requireNonNull(id, "id");
        this.title = title;
        this.items = items;
    }

    /** One poster of the panel: the item's kind (its __typename: Movie, Series...), id, title and main image. */
    public static final class Poster {
        public final String typename;
        public final String id;
        public final String title;
        public final String imageSource;

        public Poster(String typename, String id, String title, String imageSource) {
            this.typename = Objects.requireNonNull(typename, "__typename");
            this.id = Objects.requireNonNull(id, "id");
            this.title = title;
            this.imageSource = imageSource;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Poster)) return false;
            Poster other = (Poster) o;
            return typename.equals(other.typename) && id.equals(other.id) && Objects.equals(title, other.title)
                    && Objects.equals(imageSource, other.imageSource);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, id, title, imageSource);
        }

        @Override
        public String toString() {
            return "Poster(__typename=" + typename + ", id=" + id + ", title=" + title + ", imageSource=" + imageSource + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageRequest)) return false;
        PageRequest other = (PageRequest) o;
        return id.equals(other.id) && Objects.equals(title, other.title) && Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, items);
    }

    @Override
    public String toString() {
        return "PageRequest(id=" + id + ", title=" + title + ", items=" + items + ")";
    }
}
