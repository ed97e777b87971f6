/*
 * Wraps one sport event content object as an immutable value whose equality and hash follow that
 * content alone.
 */
package app.graphql;

import java.util.Objects;

/** A sport event of the sport event query; its content may be null. */
public final class SportEvent2 {
    public final dto.SportEventContent content;

    public SportEvent2(dto.SportEventContent content) {
        this.content = content;
    }

    /**
     * Objects.equals lets two events with null content compare equal, and otherwise delegates to
     * the content's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEvent2)) return false;
        SportEvent2 other = (SportEvent2) o;
        return Objects.equals(this.content, other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "SportEvent2(" + "content=" + content + ")";
    }
}
