/*
 * Immutable record of one regional variant of a parent channel: its own channel id, a display name
 * and whether it is the default region. Construction rejects null strings, which lets hashCode
 * call regionName.hashCode() directly, and equals, hashCode and toString all cover the same four
 * fields.
 */
package app.tvguide;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class Region {
    public final boolean isDefault;
    public final String parentChannelId;
    public final String regionalChannelId;
    public final String regionName;

    public Region(String parentChannelId, String regionalChannelId, String regionName, boolean isDefault) {
        // Each string is checked by its parameter name before any assignment; isDefault, a
        // primitive, needs no check.
        AppUtils.checkParameterNotNull(parentChannelId, "parentChannelId");
        AppUtils.checkParameterNotNull(regionalChannelId, "regionalChannelId");
        AppUtils.checkParameterNotNull(regionName, "regionName");
        this.isDefault = isDefault;
        this.parentChannelId = parentChannelId;
        this.regionalChannelId = regionalChannelId;
        this.regionName = regionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Region)) {
            return false;
        }
        Region region = (Region) other;
        // The boolean is compared first, then the three strings in declaration order; the first
        // mismatch ends the comparison.
        if (this.isDefault != region.isDefault) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.parentChannelId, region.parentChannelId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.regionalChannelId, region.regionalChannelId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.regionName, region.regionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is 31 for a default region and 0 otherwise; parentChannelId and then
        // regionalChannelId are combined in with multiplier 31, and the name's hash is added last.
        return this.regionName.hashCode() + HashCombiner.combine(this.regionalChannelId, HashCombiner.combine(this.parentChannelId, (this.isDefault ? 1 : 0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Region(isDefault=");
        sb.append(this.isDefault);
        sb.append(", parentChannelId=");
        sb.append(this.parentChannelId);
        sb.append(", regionalChannelId=");
        sb.append(this.regionalChannelId);
        sb.append(", regionName=");
        // The name and closing parenthesis are appended by ComposeNodeUtils.appendValue, whose
        // String result is the finished text.
        return ComposeNodeUtils.appendValue(sb, this.regionName, ")");
    }
}
