package androidx.databinding;

/**
 * The component the bindings are handed: every binding adapter of this app is a static function,
 * so it asks for none.
 */
public interface DataBindingComponent {
}
