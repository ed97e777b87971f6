/*
 * An immutable user record of name, email and a Subscriptions value, compared, hashed and printed
 * over all three fields.
 */
package app.graphql;

import model.Subscriptions;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class User {
    public final String name;
    public final String email;
    /**
     * Named subscriptions2 but typed model.Subscriptions; toString prints it under the name
     * subscriptions2.
     */
    public final Subscriptions subscriptions2;

    public User(String name, String email, Subscriptions subscriptions2) {
        this.name = name;
        this.email = email;
        this.subscriptions2 = subscriptions2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        User other = (User) o;
        // Each field goes through Objects.equals, so nulls are allowed and match only nulls; all
        // three fields must match.
        return java.util.Objects.equals(this.name, other.name)
                && java.util.Objects.equals(this.email, other.email)
                && java.util.Objects.equals(this.subscriptions2, other.subscriptions2);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, email, subscriptions2);
    }

    @Override
    public String toString() {
        return "User(" + "name=" + name + ", email=" + email + ", subscriptions2=" + subscriptions2 + ")";
    }
}
