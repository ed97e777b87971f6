/*
 * Value holder carrying a __typename string beside two branch objects, OnSubscriptionInfo and
 * OnSubscriptionList; equality, hashing and toString all cover the three fields, and any of them
 * may be null.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Subscriptions {
    public final String __typename;
    public final OnSubscriptionInfo onSubscriptionInfo;
    public final OnSubscriptionList onSubscriptionList;

    public Subscriptions(String __typename, OnSubscriptionInfo onSubscriptionInfo, OnSubscriptionList onSubscriptionList) {
        this.__typename = __typename;
        this.onSubscriptionInfo = onSubscriptionInfo;
        this.onSubscriptionList = onSubscriptionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test rejects null and other types before the cast; since the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(o instanceof Subscriptions)) return false;
        Subscriptions other = (Subscriptions) o;
        return java.util.Objects.equals(this.__typename, other.__typename)
                && java.util.Objects.equals(this.onSubscriptionInfo, other.onSubscriptionInfo)
                && java.util.Objects.equals(this.onSubscriptionList, other.onSubscriptionList);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(__typename, onSubscriptionInfo, onSubscriptionList);
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example Subscriptions(__typename=null, ...).
        return "Subscriptions(" + "__typename=" + __typename + ", onSubscriptionInfo=" + onSubscriptionInfo + ", onSubscriptionList=" + onSubscriptionList + ")";
    }
}
