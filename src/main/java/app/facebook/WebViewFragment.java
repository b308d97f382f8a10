/*
 * Loads the URL passed in the "edttext" argument into a WebView with JavaScript and DOM storage
 * on, and shows a progress bar while pages load. PageClient keeps followed links inside this
 * WebView and hides the bar when a page finishes. Without arguments the inflated view is returned
 * with nothing loaded.
 */
package app.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.dpDownload.utils.LollipopFixedWebView;

public class WebViewFragment extends Fragment {
    public LollipopFixedWebView webView;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        // With no arguments, webView and progressBar stay null and PageClient is never attached.
        if (getArguments() != null) {
            String edt = getArguments().getString("edttext");
            webView = (LollipopFixedWebView) view.findViewById(R.id.main_webview);
            progressBar = (ProgressBar) view.findViewById(R.id.progress);
            webView.setWebViewClient(new PageClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.loadUrl(edt);
            webView.setWebChromeClient(new WebChromeClient());

        }
        return view;
    }

    public final class PageClient extends WebViewClient {
        public PageClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each followed link loads in this same WebView, and returning true stops the system
            // from opening it elsewhere. The bar is shown here rather than in onPageStarted(), so
            // it appears for followed links but not for the first load.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
