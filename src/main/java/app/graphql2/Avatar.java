package app.graphql2;

/**
 * A generated GraphQL response type: a profile fragment's "avatar" object, its __typename and the
 * Promo fragment's fields of the same object (the shape app.graphql.ProfileAvatar has for the
 * same selection in the other profile operations). Read and written by TypenameFieldAdapter.
 */
public final class Avatar {
    public final String typename;
    public final Promo promo;

    public Avatar(String typename, Promo promo) {
        this.typename = typename;
        this.promo = promo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Avatar)) return false;
        Avatar other = (Avatar) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.promo, other.promo);
    }

    @Override
    public int hashCode() {
        return typename.hashCode() * 31 + promo.hashCode();
    }

    @Override
    public String toString() {
        return "Avatar(__typename=" + typename + ", promo=" + promo + ")";
    }
}
