package androidx.databinding;

/**
 * Stand-in for the data binding library's DataBindingComponent; c_2 is the same type under its
 * obfuscated name.
 */
public interface DataBindingComponent extends c_2 {
}
