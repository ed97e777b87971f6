package entries;

/**
 * An entry of a list diffed by ItemDiffCallback kind 4: the same row when the ids match; the
 * content is the same when the entries are equal (each concrete entry defines its equality).
 */
public abstract class Entry {
    public final String id;

    protected Entry(String id) {
        this.id = id;
    }
}
