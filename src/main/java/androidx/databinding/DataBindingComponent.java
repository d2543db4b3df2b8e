package androidx.databinding;

/** What data binding's compiler generates for an app with no binding adapters of its own: empty. */
public interface DataBindingComponent {
}
