package fragment;

/**
 * The Block fragment of a typed block ({@link model.TypenameBlock}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link BlockFragment} reads it.
 */
public final class BlockFragmentData {
    @Override
    public boolean equals(Object o) {
        return o instanceof BlockFragmentData;
    }

    @Override
    public int hashCode() {
        return BlockFragmentData.class.hashCode();
    }

    @Override
    public String toString() {
        return "BlockFragmentData()";
    }
}
