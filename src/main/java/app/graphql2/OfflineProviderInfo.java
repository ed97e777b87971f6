/*
 * Immutable holder of one details value. Equality, hash and text form all come from details alone,
 * so two instances with equal details can stand in for each other as map keys or in sets.
 */
package app.graphql2;

import java.util.Objects;

/**
 * Provider information of offline content.
 */
public final class OfflineProviderInfo {
    public final OfflineProviderDetails details;

    public OfflineProviderInfo(OfflineProviderDetails details) {
        // There is no null check here. OfflineProviderInfoAdapter rejects a missing details before
        // it calls this constructor, but direct callers can still pass null.
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineProviderInfo)) return false;
        OfflineProviderInfo other = (OfflineProviderInfo) o;
        return Objects.equals(this.details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details);
    }

    @Override
    public String toString() {
        return "OfflineProviderInfo(" + "details=" + details + ")";
    }
}
