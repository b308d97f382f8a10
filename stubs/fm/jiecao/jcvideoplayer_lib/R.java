package fm.jiecao.jcvideoplayer_lib;

// Stand-in for JCVideoPlayer's R (not served): its ids are the app's, so the bound layout's @+id/top is found.
public final class R {
    public static final class id {
        public static final int top = teldeto.statusdownloader.videoimagesaver.R.id.top;
    }
}
