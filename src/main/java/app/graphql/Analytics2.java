/*
 * Holds a single page name as a value object whose equality, hash and text form depend only on
 * that name.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeUtils;
public final class Analytics2 {
    public final String pageName;

    public Analytics2(String str) {
        this.pageName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Analytics2)) {
            return false;
        }
        // Intrinsics.areEqual compares with null handling, so two instances whose names are both
        // null compare equal.
        if (!Intrinsics.areEqual(this.pageName, ((Analytics2) obj).pageName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pageName.hashCode();
    }

    public final String toString() {
        // The text form uses the label page_name, not the field name, as in
        // Analytics(page_name=home).
        return ComposeNodeUtils.buildString(new StringBuilder("Analytics(page_name="), this.pageName, ")");
    }
}
