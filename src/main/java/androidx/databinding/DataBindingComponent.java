package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for an app. The app's binding adapters
 * are static, so it declares nothing.
 */
public interface DataBindingComponent {
}
