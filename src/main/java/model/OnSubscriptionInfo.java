package model;

import helper.NoFields;

/**
 * The SubscriptionInfo fragment's part of {@link Subscriptions} (present when __typename is SubscriptionInfo).
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.OnSubscriptionInfoAdapter} reads it.
 */
public final class OnSubscriptionInfo extends NoFields {
}
