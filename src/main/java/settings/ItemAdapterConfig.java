package settings;

/**
 * What a list.adapters.ItemAdapter is built with: the TV top menu hands it its handlers.ItemClickHandler.
 */
public interface ItemAdapterConfig {
}
