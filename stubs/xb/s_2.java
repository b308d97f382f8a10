package xb;

import com.squareup.picasso.Picasso;

/** Alias: com.squareup.picasso.Picasso ({@code d} is get()). */
public final class s_2 {
    private s_2() {
    }

    public static Picasso d() {
        return Picasso.get();
    }
}
