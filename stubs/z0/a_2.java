package z0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** Alias: androidx.documentfile's document check ({@code a} = can the document be read). */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context, Uri documentUri) {
        DocumentFile document = DocumentFile.fromSingleUri(context, documentUri);
        return document != null && document.canRead();
    }
}
