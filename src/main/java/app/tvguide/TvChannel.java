/*
 * Immutable description of a TV channel: id, display name and its list of regions, all three of
 * which are compared, hashed and printed.
 */
package app.tvguide;

import java.util.ArrayList;
import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class TvChannel {

    public final String id;
    public final String name;
    public final List regions;

    /**
     * id and name are null-checked but regions is not; the list passed in is stored as-is, so
     * later changes to it show through equals and hashCode.
     */
    public TvChannel(String id, String name, ArrayList regions) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.regions = regions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvChannel)) {
            return false;
        }
        TvChannel tvChannel = (TvChannel) other;
        if (!AppUtils.objectsEqual(this.id, tvChannel.id)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.name, tvChannel.name)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.regions, tvChannel.regions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the id hash times 31, e.g. id "A" gives 65 * 31 = 2015, combines in the name
        // with multiplier 31, then adds the regions list hash.
        return this.regions.hashCode() + HashCombiner.combine(this.name, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TvChannel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", regions=");
        return HashCombiner.appendValue(sb, this.regions, ")");
    }
}
