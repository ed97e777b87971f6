package app.graphql2;

/**
 * The analytics object of {@link Promotion}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PromotionAnalytics {
    @Override
    public boolean equals(Object o) {
        return o instanceof PromotionAnalytics;
    }

    @Override
    public int hashCode() {
        return PromotionAnalytics.class.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionAnalytics()";
    }
}
