package app.bridge;

/**
 * A source the bridge reads from; HolderWrapper presents an ApiClient under this type.
 */
public interface BridgeSource {
}
