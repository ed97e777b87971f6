/*
 * Wraps one ProviderImage as an immutable value, so two logos are equal when their images carry
 * equal urls or both images are null.
 */
package dto;

import java.util.Objects;

/** The logo of a provider. */
public final class ProviderLogo {
    public final ProviderImage image;

    public ProviderLogo(ProviderImage image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProviderLogo)) return false;
        ProviderLogo other = (ProviderLogo) o;
        return Objects.equals(this.image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image);
    }

    @Override
    public String toString() {
        return "ProviderLogo(" + "image=" + image + ")";
    }
}
