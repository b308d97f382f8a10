/*
 * Lists the files of one named subfolder under Download/All Video Downloader in a grid, sorted
 * with FileDateComparator, and shows the no-data view when nothing is listed. The folder name
 * comes in the Name intent extra and also serves as the on-screen title. Each cell loads its file
 * with Glide. Its open, share and delete buttons get listener objects that receive the cell
 * position plus the adapter or activity, so they work against mediaPaths by index.
 */
package teldeto.statusdownloader.videoimagesaver.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import app.listeners.CollageClickListener
import app.listeners.DeleteCreationClickListener
import app.listeners.FileDateComparator
import app.listeners.ShareFileListener
import com.bumptech.glide.Glide
import mycreation.MyCreationBackListener
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.Arrays
import teldeto.statusdownloader.videoimagesaver.R

class MyCreationActivity : AppCompatActivity() {
    companion object { const val INITIAL_VALUE = 0 }
    val mediaPaths = ArrayList<String>()
    lateinit var gridView: GridView
    lateinit var noDataView: TextView
    var folderName: String? = null
    var adapter: MediaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_creation)
        gridView = findViewById(R.id.gridView)
        noDataView = findViewById(R.id.no_data)
        // The empty view shows whenever no adapter is set or it has no items, which also covers a
        // missing folder.
        gridView.setEmptyView(noDataView)
        // A missing extra makes the path segment below the literal text null.
        folderName = intent.getStringExtra("Name")
        // Any failure while listing is swallowed, leaving the grid empty so the no-data view
        // appears.
        try {
            mediaPaths.clear()
            val downloadDir = File(
                Environment.getExternalStorageDirectory().absolutePath,
                "Download/All Video Downloader/${this.folderName}/"
            )
            if (downloadDir.isDirectory) {
                val files = downloadDir.listFiles()
                // listFiles gives null on an I/O error, and then no adapter is set.
                if (files != null) {
                    Arrays.sort(files, FileDateComparator())
                    for (file in files) {
                        mediaPaths.add(file.absolutePath)
                    }
                    adapter = MediaAdapter(this, mediaPaths)
                    gridView.adapter = adapter
                }
            }
        } catch (e: Exception) {
        }
        findViewById<TextView>(R.id.txtfoldername).text = this.folderName
        findViewById<View>(R.id.back).setOnClickListener(MyCreationBackListener(4, this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A non-zero size implies onCreate created the adapter, which keeps adapter!! from
        // throwing when the folder was missing.
        if (mediaPaths.size != 0) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        // Clears keep-screen-on whenever the activity leaves the screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    /**
     * Holds the activity's own mediaPaths list, not a copy, so edits to that list show after
     * notifyDataSetChanged.
     */
    inner class MediaAdapter(
        @JvmField
        val activity: Activity,
        @JvmField
        val paths: ArrayList<String>?
    ) : BaseAdapter() {
        val inflater: LayoutInflater = LayoutInflater.from(activity)

        override fun getCount(): Int = paths!!.size
        /**
         * Returns the position, not the path, so callers index paths themselves.
         */
        override fun getItem(position: Int): Any = position
        override fun getItemId(position: Int): Long = position.toLong()

        @SuppressLint("ResourceType")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A fresh view is inflated on every call; convertView is ignored.
            val view = inflater.inflate(R.layout.adapter_myphoto, null, false)
            val imageView = view.findViewById<ImageView>(R.id.imageView)
            val deleteButton = view.findViewById<ImageView>(R.id.imgDelete)
            val shareButton = view.findViewById<ImageView>(R.id.imgShare)
            val playIcon = view.findViewById<ImageView>(R.id.playicon)
            // Substring match on the path: a.png hides the play icon, while clip.mp4 matches none
            // of the listed extensions and shows it.
            playIcon.visibility = if (paths!![position].contains(".jpg") ||
                paths[position].contains(".png") ||
                paths[position].contains(".webp") ||
                paths[position].contains(".php")) View.GONE else View.VISIBLE

            Glide.with(this@MyCreationActivity).load(paths[position]).placeholder(
                R.drawable.placeholder).into(imageView)

            imageView.setOnClickListener(CollageClickListener(position, 0, this))
            shareButton.setOnClickListener(ShareFileListener(position, this, this@MyCreationActivity))
            deleteButton.setOnClickListener(DeleteCreationClickListener(position, this, this@MyCreationActivity))
            return view
        }
    }
}
