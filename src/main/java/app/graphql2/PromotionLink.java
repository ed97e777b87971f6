package app.graphql2;

/**
 * The link object of {@link Promotion}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PromotionLink {
    @Override
    public boolean equals(Object o) {
        return o instanceof PromotionLink;
    }

    @Override
    public int hashCode() {
        return PromotionLink.class.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionLink()";
    }
}
