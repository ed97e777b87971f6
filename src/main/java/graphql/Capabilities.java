/*
 * Holds one response object's __typename together with four values read from it: an ImageRef, a
 * LinkCapability, a ContentRatingDto and a PlayableLinkCapability. The constructor stores what it
 * is given without checks, so every field may be null, and equality, hashing and toString all
 * cover the same five fields.
 */
package graphql;

import app.graphql2.ContentRatingDto;
import app.graphql2.ImageRef;
import fragment.LinkCapability;
import fragment.PlayableLinkCapability;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Capabilities {
    public final String typename;
    public final ImageRef mutationCapability;
    public final LinkCapability linkCapability;
    public final ContentRatingDto clientCapability;
    public final PlayableLinkCapability playableLinkCapability;

    /**
     * Stores each argument as given, in field order, with no null check or copy.
     */
    public Capabilities(String typename, ImageRef mutationCapability, LinkCapability linkCapability, ContentRatingDto clientCapability, PlayableLinkCapability playableLinkCapability) {
        this.typename = typename;
        this.mutationCapability = mutationCapability;
        this.linkCapability = linkCapability;
        this.clientCapability = clientCapability;
        this.playableLinkCapability = playableLinkCapability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Capabilities)) return false;
        Capabilities other = (Capabilities) o;
        // Objects.equals treats two nulls as equal, so two instances with all five fields null
        // compare equal; the chain runs in field order and stops at the first mismatch.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.mutationCapability, other.mutationCapability)
                && java.util.Objects.equals(this.linkCapability, other.linkCapability)
                && java.util.Objects.equals(this.clientCapability, other.clientCapability)
                && java.util.Objects.equals(this.playableLinkCapability, other.playableLinkCapability);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal instances always hash alike.
        return java.util.Objects.hash(typename, mutationCapability, linkCapability, clientCapability, playableLinkCapability);
    }

    @Override
    public String toString() {
        return "Capabilities(" + "typename=" + typename + ", mutationCapability=" + mutationCapability + ", linkCapability=" + linkCapability + ", clientCapability=" + clientCapability + ", playableLinkCapability=" + playableLinkCapability + ")";
    }
}
