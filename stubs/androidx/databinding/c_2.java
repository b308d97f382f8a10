package androidx.databinding;

/**
 * Stand-in for the data binding library (not served): its DataBindingComponent under the
 * obfuscated name the binding classes declare.
 */
public interface c_2 {
}
