/*
 * Gates entry to ActivityHome on media-access permissions. onCreate inflates the permission layout
 * and gives its image view a MultiActionClickListener2 built with this activity. Results come back
 * through two callbacks: onActivityResult for request code 101 and onRequestPermissionsResult for
 * 120. Each callback re-checks the permission set for the running API level, which is the three
 * media-read permissions on API 33 and up or the two external-storage permissions below it. Only
 * when all of them are granted does it start ActivityHome and finish; any denial leaves this
 * screen in place, and back simply finishes it.
 */
package teldeto.statusdownloader.videoimagesaver.activity;

import app.databinding.ImageViewBinding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.MultiActionClickListener2;

import teldeto.statusdownloader.videoimagesaver.R;

public final class ActivityPermission extends AppCompatActivity {
    public static final int REQUEST_CODE;
    /**
     * Checked below API 33. The result handlers read indexes 0 and 1, so the order and count here
     * must match them.
     */
    public final String[] storagePermissions;
    /**
     * Checked on API 33 and up. The handlers read indexes 0, 1 and 2.
     */
    public final String[] mediaPermissions;
    // Runtime permissions only exist above API 22.
    public final boolean needsRuntimePermission;
    /**
     * Holds the inflated permission layout; its root becomes the content view.
     */
    public ImageViewBinding binding;

    /**
     * Below API 23 every permission counts as granted. From API 23 on, the check result must be
     * PERMISSION_GRANTED.
     */
    public final boolean isPermissionGranted(String permission) {
        if(!this.needsRuntimePermission) {
            return true;
        } else {
            int permissionState = ContextCompat.checkSelfPermission(this, permission);
            return permissionState == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflation returns null, setContentView receives null and no click listener is
        // attached.
        ImageViewBinding inflated = this.binding = (ImageViewBinding) ViewDataBinding.inflateInternal(this.getLayoutInflater(), R.layout.activity_permission);
        this.setContentView(inflated != null ? inflated.mRoot : null);
        ImageViewBinding currentBinding = this.binding;
        if(currentBinding != null) {
            View button = currentBinding.imageView;
            if(button != null) {
                button.setOnClickListener(
                        (new MultiActionClickListener2(2,(ActivityPermission.this)))
                );
            }
        }

    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 101) {
            Intent intent;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // All three must be granted. If any one is missing, the method returns early and
                // the user stays on this screen.
                if(!this.isPermissionGranted(this.mediaPermissions[0]) || !this.isPermissionGranted(this.mediaPermissions[1]) || !this.isPermissionGranted(this.mediaPermissions[2])) {
                    return;
                }

                intent = new Intent(this, ActivityHome.class);
            } else {
                if(!this.isPermissionGranted(this.storagePermissions[0]) || !this.isPermissionGranted(this.storagePermissions[1])) {
                    return;
                }

                intent = new Intent(this, ActivityHome.class);
            }

            // Finishing after the start removes this screen from the back stack, so pressing back
            // in ActivityHome does not return here.
            this.startActivity(intent);
            this.finish();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both arrays must be non-null or these checks throw. grantResults itself is never read;
        // the code re-queries the live permission state instead.
        Intrinsics.checkNotNullParameter(permissions, "strArr");
        Intrinsics.checkNotNullParameter(grantResults, "iArr");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 120) {
            Intent intent;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(!this.isPermissionGranted(this.mediaPermissions[0]) || !this.isPermissionGranted(this.mediaPermissions[1]) || !this.isPermissionGranted(this.mediaPermissions[2])) {
                    return;
                }

                intent = new Intent(this, ActivityHome.class);
                // An existing ActivityHome is brought forward instead of stacked. The request-101 path does not add it.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent);
                this.finish();
            } else {
                if(!this.isPermissionGranted(this.storagePermissions[0]) || !this.isPermissionGranted(this.storagePermissions[1])) {
                    return;
                }

                intent = new Intent(this, ActivityHome.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent);
                this.finish();
            }
        }

    }

    public ActivityPermission() {
        this.storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        this.mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
        // Evaluated once per instance in the constructor, before onCreate. SDK_INT cannot change
        // while the app runs, so caching it gives the same answer as checking each time.
        this.needsRuntimePermission = (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    static {
        REQUEST_CODE = 0;
    }
}
