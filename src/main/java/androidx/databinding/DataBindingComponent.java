package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: it has a getter for each
 * class holding instance (non-static) binding adapters, and the app has none.
 */
public interface DataBindingComponent {
}
