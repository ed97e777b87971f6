package settings;

/**
 * What list.adapters.ItemAdapter is built with: the owner's handler of item clicks (the top menu
 * passes its handlers.ItemClickHandler). The adapter reads nothing of it, so it declares no
 * members.
 */
public interface ItemAdapterConfig {
}
