package fragment;

import helper.NoFields;

/**
 * The PlayableLinkCapability fragment's part of a capability ({@link graphql.Capabilities#playableLinkCapability}), present when __typename is PlayableLinkCapability.
 * Nothing in the app reads a field of it, so it holds no field; {@link PlayableLinkCapabilityAdapter} reads it.
 */
public final class PlayableLinkCapability extends NoFields {
}
