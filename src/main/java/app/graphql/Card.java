/*
 * Describes one card's display data: a RecordingType decoration plus two metadata rows and a
 * labels list. It is compared and hashed by value, so identical cards are equal.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Card {
    /**
     * Typed as the content model's RecordingType rather than a string, so whoever builds a Card
     * supplies the already-mapped value.
     */
    public final app.content.model.RecordingType decoration;
    public final List metadataRowOne;
    public final List metadataRowTwo;
    public final List labels;

    public Card(app.content.model.RecordingType decoration, List metadataRowOne, List metadataRowTwo, List labels) {
        this.decoration = decoration;
        this.metadataRowOne = metadataRowOne;
        this.metadataRowTwo = metadataRowTwo;
        this.labels = labels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Card)) return false;
        Card other = (Card) o;
        // List comparison is order-sensitive: the same labels in another order make two cards
        // unequal, and a null list equals only null.
        return java.util.Objects.equals(this.decoration, other.decoration)
                && java.util.Objects.equals(this.metadataRowOne, other.metadataRowOne)
                && java.util.Objects.equals(this.metadataRowTwo, other.metadataRowTwo)
                && java.util.Objects.equals(this.labels, other.labels);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(decoration, metadataRowOne, metadataRowTwo, labels);
    }

    @Override
    public String toString() {
        return "Card(" + "decoration=" + decoration + ", metadataRowOne=" + metadataRowOne + ", metadataRowTwo=" + metadataRowTwo + ", labels=" + labels + ")";
    }
}
