package xb;

import com.squareup.picasso.Callback;

/** Alias: com.squareup.picasso.Callback. */
public interface e_2 extends Callback {
}
