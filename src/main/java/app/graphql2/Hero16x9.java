/*
 * Wraps the single Hero object read from the "hero16x9" key. Because Hero holds no fields,
 * equality here depends on how NoFields defines equals.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Hero16x9 {
    /**
     * May be null when the response gives no hero object.
     */
    public final Hero hero;

    public Hero16x9(Hero hero) {
        this.hero = hero;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Hero16x9)) return false;
        Hero16x9 other = (Hero16x9) o;
        return java.util.Objects.equals(this.hero, other.hero);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(hero);
    }

    @Override
    public String toString() {
        return "Hero16x9(" + "hero=" + hero + ")";
    }
}
