/*
 * Wraps the uiResources field, a ProfileData, in an immutable holder whose equality, hash and
 * string form all follow that one field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UiResourcesData {
    public final ProfileData uiResources;

    public UiResourcesData(ProfileData uiResources) {
        this.uiResources = uiResources;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiResourcesData)) return false;
        UiResourcesData other = (UiResourcesData) o;
        // A null uiResources equals only another null one.
        return java.util.Objects.equals(this.uiResources, other.uiResources);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(uiResources);
    }

    @Override
    public String toString() {
        return "UiResourcesData(" + "uiResources=" + uiResources + ")";
    }
}
