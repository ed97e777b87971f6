/*
 * Holds one CoroutineScope. equals, hashCode and toString all derive from that scope, so two
 * wrappers around the same scope are equal and hash alike.
 */
package se.tv4.shared.core;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationScope {
    public final CoroutineScope get;

    public ApplicationScope(CoroutineScope scope) {
        // Stored by reference, so cancelling the scope through one holder cancels it for every
        // holder.
        this.get = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationScope)) {
            return false;
        }
        if (!Objects.equals(this.get, ((ApplicationScope) obj).get)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.get.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationScope(get=" + this.get + ')';
    }
}
