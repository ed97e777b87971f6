/*
 * Holds one actor as three final fields, set once by the constructor, with value equality over all
 * three.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ActorDtoAdapter; JSON field names are the field names.
 */
public final class ActorDto {
    public final String id;
    public final String name;
    public final app.graphql2.ImageRef image;

    public ActorDto(String id, String name, app.graphql2.ImageRef image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActorDto)) return false;
        ActorDto other = (ActorDto) o;
        // Objects.equals compares null fields without failing, so two actors with a null image and
        // equal id and name are equal. A null argument fails the instanceof test.
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal actors always give equal hash
        // codes.
        return Objects.hash(id, name, image);
    }

    @Override
    public String toString() {
        return "ActorDto(" + "id=" + id + ", " + "name=" + name + ", " + "image=" + image + ")";
    }
}
