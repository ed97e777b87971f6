/*
 * Immutable navigation target for a store page; storeId is its whole identity across equals,
 * hashCode and toString.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for store page identified by storeId.
 */
public final class StorePageLink extends NavLink {

    public final String storeId;

    public StorePageLink(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StorePageLink) && AppUtils.objectsEqual(this.storeId, ((StorePageLink) obj).storeId);
    }

    @Override
    public final int hashCode() {
        // Delegates to the String hash, so links that are equal by storeId always produce the same
        // hash.
        return this.storeId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("StorePageLink(storeId="), this.storeId, ")");
    }
}
