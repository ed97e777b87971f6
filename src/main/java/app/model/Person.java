package app.model;

import java.util.Objects;

/** A person credited on a detail page (cast, crew, guest or credit list): id, name and role. */
public final class Person {
    public final String id;
    public final String name;
    public final String role;

    public Person(String id, String name, String role) {
        this.id = id;
        this.name = name;
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Person)) return false;
        Person other = (Person) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(role, other.role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, role);
    }

    @Override
    public String toString() {
        return "Person(id=" + id + ", name=" + name + ", role=" + role + ")";
    }
}
