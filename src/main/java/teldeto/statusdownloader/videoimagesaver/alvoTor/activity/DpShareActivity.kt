/*
 * Shows the image named by the launching intent's data URI, gets a MediaStore content URI for it,
 * and builds an image share intent from that URI. Looking up the intent's handlers, the activity
 * keeps one handler per package name, the first one listed. The two scratch lists exist only for
 * that step: they are emptied and set to null afterwards, so shareTargets alone holds the result.
 * Click listeners for the back, tutorials and rate views are attached last.
 */
package teldeto.statusdownloader.videoimagesaver.alvoTor.activity

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import app.listeners.ShareClickListener
import app.listeners.ShareClickListener2
import app.listeners.ToolbarClickListener
import teldeto.statusdownloader.videoimagesaver.R

class DpShareActivity : AppCompatActivity() {

    lateinit var imagePath: String
    lateinit var shareTargets: MutableList<ResolveInfo>
    /**
     * Non-null only while onCreate removes duplicate packages; null before and after.
     */
    var seenPackages: ArrayList<String>? = null
    var filteredTargets: ArrayList<ResolveInfo>? = null
    @JvmField var dialogBuilder: AlertDialog.Builder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dp_share)


        val uri = intent.data

        // Both the data URI and its path must be non-null, or the `!!` throws and the activity
        // fails in onCreate.
        val filePath: String = uri!!.path!!
        imagePath = File(filePath).absolutePath

        Glide.with(this)
            .load(imagePath)
            .into(findViewById<View>(R.id.imgShare) as ImageView)

        // Resolve the image's content URI, registering the file with MediaStore if it isn't indexed yet
        var context = applicationContext
        var path = imagePath
        val newFile = File(path)
        val absolutePath = newFile.absolutePath
        var imageUri: Uri? = null
        val resolver = context.contentResolver
        val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = MediaStore.Images.Media.DATA + "=? "
        val selectionArgs = arrayOf(absolutePath)
        val cursor = resolver.query(imagesUri, projection, selection, selectionArgs, null)
        // A row whose DATA column equals the absolute path gives its _ID, and that id is appended
        // to the images collection URI; for example, id 42 gives the collection URI ending in
        // "/42".
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            // With no matching row, a new row is inserted only if the file exists. For a missing
            // file, imageUri stays null and the share intent carries a null stream extra.
            cursor?.close()
            if (newFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, absolutePath)
                // From API 29 the images collection refuses a file outside DCIM and Pictures, and
                // imageUri then stays null too.
                imageUri = try { context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) } catch (e: IllegalArgumentException) { null }
            }
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)


        shareTargets = packageManager.queryIntentActivities(shareIntent, 0)

        seenPackages = ArrayList()
        filteredTargets = ArrayList()


        // Targets from packages A, A, B give A (its first activity) and then B; later activities
        // of a package are dropped.
        for (i in shareTargets.indices) {
            val info: ResolveInfo = shareTargets.get(i)
            if (!seenPackages!!.contains(info.activityInfo.packageName)) {
               filteredTargets!!.add(info)
               seenPackages!!.add(info.activityInfo.packageName)
            }
        }


        // The filtered entries replace the contents of shareTargets in place, so the list object
        // stays the same.
        shareTargets.clear()
        shareTargets.addAll(filteredTargets!!)
        seenPackages!!.clear()
        filteredTargets!!.clear()

        seenPackages = null
        filteredTargets = null



        findViewById<View>(R.id.back).setOnClickListener(ShareClickListener(1, this))
        findViewById<View>(R.id.linTutorials).setOnClickListener(ToolbarClickListener(this, 3))
        findViewById<View>(R.id.linRateMe).setOnClickListener(ShareClickListener2(this, 2))

    }

    /**
     * The home button triggers back navigation, and the item is still passed to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }


}
