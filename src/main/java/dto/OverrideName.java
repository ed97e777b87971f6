/*
 * Holds one name as an immutable value used by SeriesInfo; equals and hashCode follow that name,
 * with null treated as a value of its own.
 */
package dto;

import java.util.Objects;

/** An override name. */
public final class OverrideName {
    public final String name;

    public OverrideName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OverrideName)) return false;
        OverrideName other = (OverrideName) o;
        return Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return "OverrideName(" + "name=" + name + ")";
    }
}
