package fragment;

import helper.NoFields;

/**
 * The LinkCapability fragment's part of a capability ({@link graphql.Capabilities#linkCapability}), present when __typename is LinkCapability.
 * Nothing in the app reads a field of it, so it holds no field; {@link LinkCapabilityAdapter} reads it.
 */
public final class LinkCapability extends NoFields {
}
