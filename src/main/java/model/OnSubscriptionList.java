package model;

import java.util.List;

/**
 * The SubscriptionList fragment's part of {@link Subscriptions} (present when __typename is SubscriptionList): its
 * "list" of subscription entries, read and written through {@link ListWrapper}'s adapter by
 * {@link app.graphql.adapter.OnSubscriptionListAdapter}.
 */
public final class OnSubscriptionList {
    public final List list;

    public OnSubscriptionList(List list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OnSubscriptionList && java.util.Objects.equals(this.list, ((OnSubscriptionList) o).list);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(list);
    }

    @Override
    public String toString() {
        return "OnSubscriptionList(list=" + list + ")";
    }
}
