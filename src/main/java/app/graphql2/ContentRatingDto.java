/*
 * Holds three strings, id, clientCapabilityType and text, as a value. Its equals, hashCode and
 * toString all use the same three fields in the same order, so equal objects always hash alike.
 */
package app.graphql2;

import java.util.Objects;

/** A client capability of a capability list: its id, client capability type name and text. */
public final class ContentRatingDto {
    public final String id;
    public final String clientCapabilityType;
    public final String text;

    public ContentRatingDto(String id, String clientCapabilityType, String text) {
        this.id = id;
        this.clientCapabilityType = clientCapabilityType;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentRatingDto)) return false;
        ContentRatingDto other = (ContentRatingDto) o;
        // Objects.equals compares each string by content and treats two nulls as equal, so a
        // missing text matches only another missing text.
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.clientCapabilityType, other.clientCapabilityType)
                && Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, clientCapabilityType, text);
    }

    @Override
    public String toString() {
        return "ContentRatingDto(" + "id=" + id + ", " + "clientCapabilityType=" + clientCapabilityType + ", " + "text=" + text + ")";
    }
}
