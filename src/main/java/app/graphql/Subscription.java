package app.graphql;

import helper.NoFields;

/**
 * The "subscription" object of a {@link SubscriptionWrapper}.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.NamedEntityAdapter} reads it.
 */
public final class Subscription extends NoFields {
}
