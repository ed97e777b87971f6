package fragment;

/**
 * The Group fragment of one entry of a sport event list's dates ({@link model.TypenameGroup}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link GroupFragment} reads it.
 */
public final class Group {
    @Override
    public boolean equals(Object o) {
        return o instanceof Group;
    }

    @Override
    public int hashCode() {
        return Group.class.hashCode();
    }

    @Override
    public String toString() {
        return "Group()";
    }
}
