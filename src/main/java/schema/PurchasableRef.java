package schema;

import java.util.List;
import java.util.Objects;

/**
 * A related purchasable asset.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class PurchasableRef {
    public final app.graphql2.AssetDto item;

    public PurchasableRef(app.graphql2.AssetDto item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchasableRef)) return false;
        PurchasableRef other = (PurchasableRef) o;
        return Objects.equals(item, other.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item);
    }

    @Override
    public String toString() {
        return "PurchasableRef(" + "item=" + item + ")";
    }
}
