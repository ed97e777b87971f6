package app.graphql2;

import helper.NoFields;

/**
 * The SingleChannel fragment of a channel page's item ({@link app.graphql.ChannelItem}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field;
 * {@link fragment.SingleChannelFragment} reads it.
 */
public final class SingleChannel extends NoFields {
}
