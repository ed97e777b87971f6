/*
 * Holds one series name as an immutable value; equality and hash follow that string, and it never
 * equals an OverrideName carrying the same text.
 */
package dto;

import java.util.Objects;

/** A series name. */
public final class SeriesName {
    public final String name;

    public SeriesName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesName)) return false;
        SeriesName other = (SeriesName) o;
        return Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return "SeriesName(" + "name=" + name + ")";
    }
}
