/*
 * Shows one hashtag set passed in the starting intent: the "tag_name" extra as the heading, the
 * "tag_name_detail" extra as the body text, and a count of the tags in it. The copy, Instagram,
 * Facebook and Twitter buttons all route to onClick, which copies the body text to the clipboard
 * through ClipboardHelper.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import teldeto.statusdownloader.videoimagesaver.R;

import app.listeners.ActionClickListener4;

import helpers.ClipboardHelper;

public final class TagDetailsActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_COUNT = 0;
    public LinearLayout mLLCopyTag;
    public LinearLayout mLLFacebook;
    public LinearLayout mLLInstagram;
    public LinearLayout mLLTwitter;
    public TextView mTxtCount;
    public TextView mTxtTags;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_details);
        this.mTxtCount = (TextView) findViewById(R.id.txtTagCount);
        this.mTxtTags = (TextView) findViewById(R.id.txtTags);
        this.mLLCopyTag = (LinearLayout) findViewById(R.id.btn_copy_tag);
        this.mLLInstagram = (LinearLayout) findViewById(R.id.btn_instagram);
        this.mLLFacebook = (LinearLayout) findViewById(R.id.btn_facebook);
        this.mLLTwitter = (LinearLayout) findViewById(R.id.btn_twitter);
        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("tag_name"));
        this.mLLCopyTag.setOnClickListener(this);
        this.mLLInstagram.setOnClickListener(this);
        this.mLLFacebook.setOnClickListener(this);
        this.mLLTwitter.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener4(3, this));
        TextView textView = this.mTxtCount;
        // Count the '#' characters to show how many tags there are.
        String tagDetail = getIntent().getStringExtra("tag_name_detail");
        int hashCount = 0;
        for (int index = 0; index < tagDetail.length(); index++) {
            if (tagDetail.charAt(index) == '#') {
                hashCount++;
            }
        }
        // The count is passed as a string argument into the hashtag_count string resource.
        textView.setText(getString(R.string.hashtag_count, new Object[]{String.valueOf(hashCount)}));
        getTxtTags().setText(getIntent().getStringExtra("tag_name_detail"));
    }

    public final TextView getTxtTags() {
        return this.mTxtTags;
    }

    @Override
    public void onClick(View view) {
        // The nested tests reach the copy only when the id matches one of the four buttons; any
        // other view id returns without copying.
        int id = view.getId();
        // Every button copies the tags to the clipboard.
        if (id != this.mLLCopyTag.getId()) {
            if (id != this.mLLInstagram.getId()) {
                if (id != this.mLLFacebook.getId()) {
                    if (id != this.mLLTwitter.getId()) {
                        return;
                    }
                }
            }
        }
        // Copies whatever mTxtTags shows, which onCreate set to the tag_name_detail extra.
        ClipboardHelper.copyText(this, getTxtTags().getText().toString());
    }
}
