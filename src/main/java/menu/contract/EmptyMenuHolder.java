package menu.contract;

/**
 * A menu holder with no entries of its own (DynamicMenuEmptyHolder).
 */
public interface EmptyMenuHolder {
}
