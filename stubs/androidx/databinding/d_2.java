package androidx.databinding;

/**
 * Stand-in for the data binding library's DataBindingUtil (obfuscated name): holds the merged
 * mapper that ViewDataBinding.p binds layouts through.
 */
public class d_2 {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();
}
