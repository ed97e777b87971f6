package app.graphql2;

/**
 * The images object of {@link Promotion}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PromotionImages {
    @Override
    public boolean equals(Object o) {
        return o instanceof PromotionImages;
    }

    @Override
    public int hashCode() {
        return PromotionImages.class.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionImages()";
    }
}
