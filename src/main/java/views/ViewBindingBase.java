package views;

/**
 * Marker type of the app's view bindings that hold no views of their own (see ui.binding.EmptyBinding).
 */
public interface ViewBindingBase {
}
