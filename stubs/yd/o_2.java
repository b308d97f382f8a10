package yd;

import okhttp3.EventListener;

/** Alias: okhttp3.EventListener. */
public abstract class o_2 extends EventListener {
}
