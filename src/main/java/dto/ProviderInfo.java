/*
 * Pairs a provider's name with its logo as an immutable value; equality goes through the name and
 * then, via ProviderLogo and ProviderImage, down to the logo's url.
 */
package dto;

import java.util.Objects;

/** The provider of a sport event: its name and logo. */
public final class ProviderInfo {
    public final String name;
    public final ProviderLogo logo;

    public ProviderInfo(String name, ProviderLogo logo) {
        this.name = name;
        this.logo = logo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProviderInfo)) return false;
        ProviderInfo other = (ProviderInfo) o;
        // A null name or logo is allowed; two providers are equal only when both parts match.
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.logo, other.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, logo);
    }

    @Override
    public String toString() {
        return "ProviderInfo(" + "name=" + name + ", " + "logo=" + logo + ")";
    }
}
