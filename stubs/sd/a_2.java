package sd;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Alias: kotlin.text.Charsets ({@code b} is UTF-8). */
public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
