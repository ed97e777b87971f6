/*
 * Ties a person's id and name to a role as three final strings that are compared, hashed and
 * printed together. It has the same shape as CreditValue but is a separate final type, so a
 * PersonLink never equals a CreditValue with identical fields.
 */
package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.PersonLinkAdapter; JSON field names are the field names.
 */
public final class PersonLink {
    public final String id;
    public final String name;
    public final String role;

    public PersonLink(String id, String name, String role) {
        this.id = id;
        this.name = name;
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check.
        if (!(o instanceof PersonLink)) return false;
        PersonLink other = (PersonLink) o;
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(role, other.role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, role);
    }

    @Override
    public String toString() {
        return "PersonLink(" + "id=" + id + ", " + "name=" + name + ", " + "role=" + role + ")";
    }
}
