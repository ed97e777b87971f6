package helper;

/**
 * The base of the GraphQL types that hold no field (nothing in the app reads one): two values are equal when they are of
 * the same class, and one prints as its class name with empty parentheses.
 */
public abstract class NoFields {
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "()";
    }
}
