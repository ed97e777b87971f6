package lists;

/**
 * A row of a selectable list (ItemDiffCallback kind 2, the sport filter list): rows are the same
 * row, and have the same content, when their ids match. Concrete rows extend it.
 */
public abstract class ListEntry {
    public final String id;

    protected ListEntry(String id) {
        this.id = id;
    }
}
