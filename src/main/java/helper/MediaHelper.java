package helper;

import android.content.Context;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.text.DecimalFormat;
import java.util.concurrent.Callable;

/**
 * Fetches Facebook pages for the download screen, signed in with the stored Facebook cookie when
 * there is one, and formats byte counts for the quality cards.
 */
public final class MediaHelper {
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
    public final Context context;

    public MediaHelper(Context context) {
        this.context = context;
    }

    /** The cookie LoginActivity stored ("c_user=..; xs=.."), or "" when signed out. */
    public static String cookie(Context context) {
        return context.getSharedPreferences("ps", Context.MODE_PRIVATE).getString("FbCOOKIES_Id", "");
    }

    /** Loads one page and follows its redirects, as fb.watch short links need. */
    public static Document fetch(Context context, String url) throws Exception {
        return Jsoup.connect(url).userAgent(USER_AGENT).header("Cookie", cookie(context)).timeout(60000).get();
    }

    /** 1536 gives "1.5 KB"; a size the server did not send (-1) gives "Unknown". */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "Unknown";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + units[unit];
    }

    public final class PageFetcher implements Callable<Document> {
        public final String url;

        public PageFetcher(String url) {
            this.url = url;
        }

        @Override
        public Document call() throws Exception {
            return fetch(context, url);
        }
    }
}
