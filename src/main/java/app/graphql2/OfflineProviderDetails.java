/*
 * Wraps one string value in a final field, with equality, hashing and text form taken from it
 * alone. OfflineProviderDetailsAdapter requires the value to be present when reading.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The provider's logo/name value.
 */
public final class OfflineProviderDetails {
    public final String value;

    public OfflineProviderDetails(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineProviderDetails)) return false;
        OfflineProviderDetails other = (OfflineProviderDetails) o;
        return Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "OfflineProviderDetails(" + "value=" + value + ")";
    }
}
