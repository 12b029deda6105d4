package androidx.databinding;

/**
 * What the data binding compiler would write for an app whose layouts declare no binding adapters
 * of their own: an empty component.
 */
public interface DataBindingComponent {
}
