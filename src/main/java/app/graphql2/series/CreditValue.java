/*
 * Carries one credit entry as three final strings: id, name and role. Equality, hash and text form
 * all draw on these three fields in the same order.
 */
package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.CreditValueAdapter; JSON field names are the field names.
 */
public final class CreditValue {
    public final String id;
    public final String name;
    public final String role;

    public CreditValue(String id, String name, String role) {
        this.id = id;
        this.name = name;
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditValue)) return false;
        CreditValue other = (CreditValue) o;
        // Any field may be null, and Objects.equals counts two nulls as a match, so two credits
        // differ only where a field's values differ.
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(role, other.role);
    }

    @Override
    public int hashCode() {
        // Objects.hash mixes the same three fields, which keeps hashCode consistent with equals
        // for sets and map keys.
        return Objects.hash(id, name, role);
    }

    @Override
    public String toString() {
        return "CreditValue(" + "id=" + id + ", " + "name=" + name + ", " + "role=" + role + ")";
    }
}
