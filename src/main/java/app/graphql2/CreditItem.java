/*
 * Holds a credit as a single nested Person reference, and Person holds just an id. Both classes
 * compare, hash and print by that content, so credits naming the same person id are equal.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class CreditItem {
    public final CreditItem.Person person;

    public CreditItem(CreditItem.Person person) {
        this.person = person;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditItem)) return false;
        CreditItem other = (CreditItem) o;
        // Delegates to Person.equals, so two credits whose persons have equal ids match even when
        // the Person objects differ.
        return Objects.equals(person, other.person);
    }

    @Override
    public int hashCode() {
        return Objects.hash(person);
    }

    @Override
    public String toString() {
        return "CreditItem(" + "person=" + person + ")";
    }

    /**
     * A null id is allowed, and two persons with null ids count as equal.
     */
    public static final class Person {
        public final String id;

        public Person(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Person)) return false;
            Person other = (Person) o;
            return Objects.equals(id, other.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            return "Person(" + "id=" + id + ")";
        }
    }
}
