package androidx.databinding;

/**
 * Generated in a real build; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
