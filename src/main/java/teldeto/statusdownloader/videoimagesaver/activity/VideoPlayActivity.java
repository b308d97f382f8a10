package teldeto.statusdownloader.videoimagesaver.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DownloadClickListener;
import app.listeners.ToolbarClickListener;

import teldeto.statusdownloader.videoimagesaver.R;

/**
 * Plays the file path or URL in the "path" extra with the platform media controls. A remote video
 * gets a save button; a local one is already saved, so the button is hidden.
 */
public final class VideoPlayActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set and shown by DownloadClickListener while a save runs; its callbacks dismiss it.
     */
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_play);
        String path = getIntent().getStringExtra("path");
        VideoView videoView = findViewById(R.id.videoView);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(path);
        videoView.start();
        findViewById(R.id.imgBack).setOnClickListener(new ToolbarClickListener(this, 2));
        View save = findViewById(R.id.imgDownload);
        if (path != null && path.startsWith("http")) {
            save.setOnClickListener(new DownloadClickListener(this, path));
        } else {
            save.setVisibility(View.GONE);
        }
    }
}
