/*
 * Immutable value holding an icon resource number, a CapabilityEntry and the click callback for
 * one row; equality, hashing and toString cover all three fields.
 */
package app.capability;

import kotlin.jvm.functions.Function0;
import app.model.CapabilityEntry;
import app.util.AppUtils;

public final class Capability {
    public final int icon;
    public final CapabilityEntry capability;
    public final Function0 onCapabilityClicked;

    public Capability(int icon, CapabilityEntry capability, Function0 onCapabilityClicked) {
        AppUtils.checkNotNullParameter(capability, "capability");
        AppUtils.checkNotNullParameter(onCapabilityClicked, "onCapabilityClicked");
        this.icon = icon;
        this.capability = capability;
        this.onCapabilityClicked = onCapabilityClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Capability)) {
            return false;
        }
        Capability that = (Capability) other;
        int thisIcon = this.icon;
        int thatIcon = that.icon;
        if (thisIcon != thatIcon) {
            return false;
        }
        // The click callback takes part in equality, so two rows with the same icon and entry but
        // different callback objects compare unequal.
        return AppUtils.areEqual(this.capability, that.capability) && AppUtils.areEqual(this.onCapabilityClicked, that.onCapabilityClicked);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over icon, capability, then callback: for icon 1,
        // capability hash 2 and callback hash 3 the result is (1*31+2)*31+3 = 1026.
        return this.onCapabilityClicked.hashCode() + ((this.capability.hashCode() + (Integer.hashCode(this.icon) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Capability(icon=" + this.icon + ", capability=" + this.capability + ", onCapabilityClicked=" + this.onCapabilityClicked + ")";
    }
}
