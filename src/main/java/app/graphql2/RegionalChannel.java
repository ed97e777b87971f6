package app.graphql2;

import helper.NoFields;

/**
 * The RegionalChannel fragment of a regional channel item ({@link app.graphql.RegionalChannelItem}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link fragment.RegionalChannelFragment} reads it.
 */
public final class RegionalChannel extends NoFields {
}
