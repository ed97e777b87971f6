package fragment;

import helper.NoFields;

/**
 * The Group fragment of one entry of a sport event list's dates ({@link model.TypenameGroup}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link GroupFragment} reads it.
 */
public final class Group extends NoFields {
}
