package adapters;

/**
 * The listener of the TV top menu's selection (TopMenuView's selectionListener property; the first commit's
 * accessors keep none and call none).
 */
public interface SelectionListener {
}
