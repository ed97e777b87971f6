/*
 * Tags a child with a forceExpanded flag that FlowMeasurePolicy reads from its parent data; two
 * tags are equal when their flags match.
 */
package app.flowlayout;

import androidx.compose.ui.layout.ParentDataModifier;

public final class ForceExpandedModifier implements ParentDataModifier {
    public final boolean forceExpanded;

    public ForceExpandedModifier(boolean forceExpanded) {
        this.forceExpanded = forceExpanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceExpandedModifier)) {
            return false;
        }
        ForceExpandedModifier forceExpandedModifier = (ForceExpandedModifier) obj;
        return this.forceExpanded == forceExpandedModifier.forceExpanded;
    }

    @Override
    public final int hashCode() {
        boolean z = this.forceExpanded;
        int i = 1;
        if (!z) {
            // The result is 1 for true and 0 for false, which is consistent with equals.
            i = z ? 1 : 0;
        }
        return i;
    }

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density density, Object parentData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "<this>");
        // Returns itself and ignores the incoming parent data, so this instance becomes the parent
        // data that FlowMeasurePolicy checks with instanceof.
        return this;
    }

    @Override
    public final String toString() {
        return "ForceExpandedModifier(forceExpanded=" + this.forceExpanded + ")";
    }
}
