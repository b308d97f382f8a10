/*
 * WebView that, below API level M, is built on a configuration context made from an empty
 * Configuration instead of the given one; from M on, the given context passes through unchanged.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context, attrs);
    }
}
