/*
 * Holds a progress bar and a web view from one layout; a subclass passes both in, the constructor
 * stores them, and DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewLayoutBinding(Object _bindingComponent, View _root, ProgressBar progressBar, WebView webView) {
        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
