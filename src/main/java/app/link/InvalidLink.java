/*
 * Immutable navigation link that wraps a Uri it labels invalid; equality, hashing and the debug
 * text all come from that Uri.
 */
package app.link;

import android.net.Uri;

import app.util.AppUtils;

/**
 * Navigation link representing an invalid URI. Carries the invalid Uri.
 */
public final class InvalidLink extends NavLink {

    public final Uri invalidUri;

    public InvalidLink(Uri invalidUri) {
        super();
        AppUtils.checkParameterNotNull(invalidUri, "invalidUri");
        this.invalidUri = invalidUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InvalidLink) && AppUtils.objectsEqual(this.invalidUri, ((InvalidLink) obj).invalidUri);
    }

    @Override
    public final int hashCode() {
        return this.invalidUri.hashCode();
    }

    @Override
    public final String toString() {
        // Plain concatenation renders the Uri through its own toString, e.g.
        // InvalidLink(invalidUri=x) for a Uri whose text is x.
        return "InvalidLink(invalidUri=" + this.invalidUri + ")";
    }
}
