package app.graphql2;

/**
 * The provider object of {@link Promotion}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PromotionProvider {
    @Override
    public boolean equals(Object o) {
        return o instanceof PromotionProvider;
    }

    @Override
    public int hashCode() {
        return PromotionProvider.class.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionProvider()";
    }
}
