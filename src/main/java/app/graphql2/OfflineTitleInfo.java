/*
 * Immutable holder of one possibly null TextValue, content. equals, hashCode and toString all use
 * content alone, so two titles with equal content, or both null, are equal.
 */
package app.graphql2;

import java.util.Objects;

/**
 * A series title text.
 */
public final class OfflineTitleInfo {
    public final TextValue content;

    public OfflineTitleInfo(TextValue content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineTitleInfo)) return false;
        OfflineTitleInfo other = (OfflineTitleInfo) o;
        return Objects.equals(this.content, other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "OfflineTitleInfo(" + "content=" + content + ")";
    }
}
