package androidx.databinding;

/**
 * Stand-in for the data binding library's DataBindingUtil: holds the merged mapper that
 * ViewDataBinding.inflateInternal binds layouts through.
 */
public class DataBindingUtil {
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
}
