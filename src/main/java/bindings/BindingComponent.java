package bindings;

/**
 * The data-binding component handed to the generated layout bindings (androidx DataBindingComponent):
 * the app's bindings keep it only to pass it on to BoundLayout; they call none of its adapters.
 */
public interface BindingComponent {
}
