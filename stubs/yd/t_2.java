package yd;

import okhttp3.Interceptor;

/** Alias: okhttp3.Interceptor. */
public interface t_2 extends Interceptor {
}
