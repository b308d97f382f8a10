/*
 * Dispatches a view click to one of three behaviours chosen by action, and casts data and target
 * to the types that behaviour needs. Action 0 opens a story item in a video or image viewer: it
 * prefers a saved local file and falls back to the remote URL when a network is available. Action
 * 1 shares a status file through a chooser, using a file under the download folder on versions
 * above Q and the original path otherwise. Any other action shows a dialog explaining the login
 * and dismisses a bottom sheet. Callers must pass data and target of the types the chosen action
 * casts to, or the cast throws ClassCastException.
 */
package app.download.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;


import java.io.File;

import app.common.AppCounters;
import app.facebook.FacebookDownloadFragment;
import app.task.DelayedStatusTask;
import kotlin.jvm.internal.Intrinsics;
import teldeto.statusdownloader.videoimagesaver.activity.ActivityImagePreview;
import teldeto.statusdownloader.videoimagesaver.activity.VideoPlayActivity;
import teldeto.statusdownloader.videoimagesaver.model.CandidatesModel;
import teldeto.statusdownloader.videoimagesaver.model.ItemModel;
import teldeto.statusdownloader.videoimagesaver.model.StatusModel;
import teldeto.statusdownloader.videoimagesaver.model.VersionVideoModel;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value falls
     * through to default.
     */
    public final int action;
    /**
     * Cast differently per action: an ItemModel for 0, a ListViewHolder for 1, and the download
     * fragment for any other value.
     */
    public final Object data;
    /**
     * Cast per action: the InstaStatusAdapter for 0, the StatusListAdapter for 1, and a
     * BottomSheetDialog for any other value.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ItemModel itemModel = (ItemModel) this.data;
                InstaStatusAdapter owner = (InstaStatusAdapter) this.target;
                Intrinsics.checkNotNullParameter(itemModel, "$itemModel");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent;
                // Media type 2 is treated as video and looked up as a .mp4 file; every other media
                // type is treated as an image with a .png name.
                if (itemModel.getMedia_type() == 2) {
                    // The saved name is story_ plus the item id, so id 123 is looked up as
                    // story_123.mp4 under storagePath.
                    File file = new File(owner.storagePath, new StringBuilder("story_").append(itemModel.getId()).append(".mp4").toString());
                    if (file.exists()) {
                        intent = new Intent(owner.context, VideoPlayActivity.class);
                        // The path extra joins storagePath and the same name with a slash, so it
                        // names the file that was just checked.
                        intent.putExtra("path", owner.storagePath + "/story_" + itemModel.getId() + ".mp4");
                    } else if (owner.hasNetworkConnection()) {
                        // Sets shared static AppCounters fields before the player starts; the
                        // image branch below sets only the file name, not the platform.
                        AppCounters.downloadFileName = new StringBuilder("story_").append(itemModel.getId()).append(".mp4").toString();
                        AppCounters.downloadPlatform = "Insta";
                        intent = new Intent(owner.context, VideoPlayActivity.class);
                        // Streams from the first video version's URL; an empty version list makes
                        // get(0) throw IndexOutOfBoundsException.
                        intent.putExtra("path", ((VersionVideoModel) itemModel.getVideo_versions().get(0)).getUrl());
                    } else {
                        // With no local copy and no network, nothing is started; the return skips
                        // the flags and startActivity below.
                        Toast.makeText(owner.context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    File file = new File(owner.storagePath, new StringBuilder("story_").append(itemModel.getId()).append(".png").toString());
                    if (file.exists()) {
                        intent = new Intent(owner.context, ActivityImagePreview.class);
                        intent.putExtra("path", owner.storagePath + "/story_" + itemModel.getId() + ".png");
                        // The check extra is set to the same value in both the local and the
                        // remote image branches.
                        intent.putExtra("check", "insta");
                    } else if (owner.hasNetworkConnection()) {
                        AppCounters.downloadFileName = new StringBuilder("story_").append(itemModel.getId()).append(".png").toString();
                        intent = new Intent(owner.context, ActivityImagePreview.class);
                        // Uses the URL of the first image candidate; an empty candidates list
                        // throws.
                        intent.putExtra("path", ((CandidatesModel) itemModel.getImage_versions2().getCandidates().get(0)).getUrl());
                        intent.putExtra("check", "insta");
                    } else {
                        Toast.makeText(owner.context, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Both flags apply to whichever intent the branches above built.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Context context = owner.context;
                // Throws at once if the adapter's context is null, instead of failing inside
                // startActivity.
                Intrinsics.checkNotNull(context);
                context.startActivity(intent);
                break;
            }
            case 1: {
                StatusListAdapter.ListViewHolder holder = (StatusListAdapter.ListViewHolder) this.data;
                final StatusListAdapter statusListAdapter = (StatusListAdapter) this.target;
                int i = StatusListAdapter.ListViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(statusListAdapter, "this$1");
                // A negative value from getAdapterPosition() means there is no valid row, so the click is ignored.
                if (holder.getAdapterPosition() >= 0) {
                    // Reads StatusListAdapter's static statusModels list at the row's current
                    // position.
                    Object obj = StatusListAdapter.statusModels.get(holder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(obj, "statusModels[adapterPosition]");
                    StatusModel modelStatus = (StatusModel) obj;
                    // The MIME type comes from the path's extension; an extension with no known
                    // mapping gives null, and the share intent then has a null type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(modelStatus.getFull_path());
                    String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
                    final String path = modelStatus.getFull_path();
                    Intrinsics.checkNotNullExpressionValue(path, "modelStatus.full_path");
                    // Above Q the share uses a copy in the fixed download folder; on Q and below
                    // it shares the original path directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // The file name is the last element returned by StringsKt.split for the path and
                        // "%".
                        final String split_string = ((String[]) StringsKt.split(path, new String[]{"%"}, false, 0).toArray(new String[0]))[StringsKt.split(path, new String[]{"%"}, false, 0).toArray(new String[0]).length - 1];
                        // An existing copy is shared straight away; otherwise the else branch runs
                        // the task first.
                        if (new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + split_string).exists()) {
                            try {
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                shareIntent.setType(mimeType);
                                File file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + split_string);
                                // The authority is the package name plus .provider and must match
                                // a FileProvider declared for the app; a mismatch or a file
                                // outside its paths throws IllegalArgumentException, which the
                                // catch prints.
                                Uri photoURI = FileProvider.getUriForFile(statusListAdapter.context, statusListAdapter.context.getPackageName() + ".provider", file);
                                shareIntent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + statusListAdapter.context.getPackageName() + " ");
                                shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
                                statusListAdapter.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // DelayedStatusTask (mode 2) copies the status into the download
                            // folder first, so the share below finds the copy.
                            new DelayedStatusTask(statusListAdapter, 2, path).run();

                            // This block repeats the one above and runs unconditionally once run()
                            // returns.
                            try {
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                shareIntent.setType(mimeType);
                                File file = new File("/storage/emulated/0/Download/All Video Downloader/WhatsApp/" + split_string);
                                Uri photoURI = FileProvider.getUriForFile(statusListAdapter.context, statusListAdapter.context.getPackageName() + ".provider", file);
                                shareIntent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + statusListAdapter.context.getPackageName());
                                shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
                                statusListAdapter.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // On Q and below, a missing original shows a toast instead of sharing;
                        // this branch has no try/catch around getUriForFile.
                        if (new File(path).exists()) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType(mimeType);
                            File file = new File(path);

                            Uri photoURI = FileProvider.getUriForFile(statusListAdapter.context, statusListAdapter.context.getPackageName() + ".provider", file);
                            shareIntent.putExtra("android.intent.extra.TEXT", "Get more status with this app Download Now https://play.google.com/store/apps/details?id=" + statusListAdapter.context.getPackageName());
                            shareIntent.putExtra("android.intent.extra.STREAM", photoURI);

                            statusListAdapter.context.startActivity(Intent.createChooser(shareIntent, "Share via"));

                        } else {
                            Toast.makeText(statusListAdapter.context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            default: {
                // Any other action expects the fragment as data and the bottom sheet as target.
                FacebookDownloadFragment fragment = (FacebookDownloadFragment) this.data;
                com.google.android.material.bottomsheet.BottomSheetDialog login = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                // getClass() only dereferences fragment, so a null fragment throws
                // NullPointerException here before any dialog is built.
                fragment.getClass();
                // The dialog is built on the fragment's context field, which must be set when the
                // click arrives.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                builder.setTitle("Why do you need to login?");
                builder.setMessage("👉 According to Facebook's new requirements," +
                        "user in some countries need to login to access contents." +
                        " You will find all downloader apps need login to perform well. \n" +
                        "   👉Private Account Photos, stories, Videos, reels, collections are downloadable after logging in.\n    👉 The website you will login is the Facebook official website. We won't get your information in any way\n    👉 After logging in, Facebook will probably send you an email. And we will save cookies locally to work properly.");

                // Set up the button
                builder.setPositiveButton("Ok", new DismissClickListener(1));
                // Not cancelable, so back presses and outside taps do not close it; the Ok button,
                // whose DismissClickListener of type 1 dismisses the dialog, is the way out.
                builder.setCancelable(false);

                builder.show();
                // The bottom sheet is dismissed after the alert is shown, so only the alert stays
                // visible.
                login.dismiss();
                break;
            }
        }
    }

    /**
     * Parameters come in the order data, action, target, which differs from the order of the
     * fields.
     */
    public ActionClickListener(Object data, int action, Object target) {
        this.action = action;
        this.data = data;
        this.target = target;
    }
}
