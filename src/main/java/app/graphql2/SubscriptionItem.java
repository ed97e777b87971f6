package app.graphql2;

import helper.NoFields;

/**
 * The item of a subscription ({@link ItemSubscription#item}, {@link Subscription2#item}). Its selection is not in the
 * app and nothing reads a field of it, so it holds no field.
 */
public final class SubscriptionItem extends NoFields {
}
