package app.graphql2;

/**
 * The priced product ({@code item}) of {@link PricedItem}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class Product {
    @Override
    public boolean equals(Object o) {
        return o instanceof Product;
    }

    @Override
    public int hashCode() {
        return Product.class.hashCode();
    }

    @Override
    public String toString() {
        return "Product()";
    }
}
