package model;

import java.util.Objects;

/** The caption of an offer: its name and the price id it is sold under (may be null). */
public final class Caption {
    public final String name;
    public final String priceId;

    public Caption(String name, String priceId) {
        this.name = name;
        this.priceId = priceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Caption)) return false;
        Caption other = (Caption) o;
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.priceId, other.priceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, priceId);
    }

    @Override
    public String toString() {
        return "Caption(" + "name=" + name + ", " + "priceId=" + priceId + ")";
    }
}
