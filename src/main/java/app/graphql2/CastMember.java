/*
 * Groups three references for one cast member, an AssetDto, an ActorDto and an ImageRef, and
 * compares members on all three through each type's own equals.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.CastMemberAdapter; JSON field names are the field names.
 */
public final class CastMember {
    public final app.graphql2.AssetDto asset;
    public final app.graphql2.ActorDto actor;
    public final app.graphql2.ImageRef image;

    public CastMember(app.graphql2.AssetDto asset, app.graphql2.ActorDto actor, app.graphql2.ImageRef image) {
        this.asset = asset;
        this.actor = actor;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastMember)) return false;
        CastMember other = (CastMember) o;
        // Every field must match, nulls included; the constructor, equals, hashCode and toString
        // all take the fields in the order asset, actor, image.
        return Objects.equals(asset, other.asset)
                && Objects.equals(actor, other.actor)
                && Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal members give equal hashes.
        return Objects.hash(asset, actor, image);
    }

    @Override
    public String toString() {
        return "CastMember(" + "asset=" + asset + ", " + "actor=" + actor + ", " + "image=" + image + ")";
    }
}
