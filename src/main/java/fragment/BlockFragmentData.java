package fragment;

import helper.NoFields;

/**
 * The Block fragment of a typed block ({@link model.TypenameBlock}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link BlockFragment} reads it.
 */
public final class BlockFragmentData extends NoFields {
}
