/*
 * Holds an OverrideName and a SeriesName side by side as an immutable value; equality and hash
 * cover both, so series that differ only in their override name are unequal.
 */
package dto;

import java.util.Objects;

/** The names of a series: an override name that wins over its own name. */
public final class SeriesInfo {
    public final OverrideName override;
    public final SeriesName name;

    public SeriesInfo(OverrideName override, SeriesName name) {
        this.override = override;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesInfo)) return false;
        SeriesInfo other = (SeriesInfo) o;
        // Each part may be null and is compared through its own class, which ends in comparing the
        // name strings.
        return Objects.equals(this.override, other.override)
                && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(override, name);
    }

    @Override
    public String toString() {
        return "SeriesInfo(" + "override=" + override + ", " + "name=" + name + ")";
    }
}
