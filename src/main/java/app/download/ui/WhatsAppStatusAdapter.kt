/*
 * Binds a list of StoryResModel items to rows. Each row shows a Glide thumbnail loaded from the
 * item's url, with a play icon when the file name ends in .mp4. A row shows a downloaded-state
 * layout instead of the download button when story_<fileName> already exists under storagePath.
 * Listeners are given the adapter, the bind-time position and, for download and delete, the
 * holder.
 */
package app.download.ui

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.model.StoryResModel

/**
 * context is non-null here, while storyList may be null and then counts as empty.
 */
class WhatsAppStatusAdapter(@JvmField var context: Context, @JvmField var storyList: ArrayList<StoryResModel>?) : RecyclerView.Adapter<WhatsAppStatusAdapter.WhatsAppViewHolder>() {


    @JvmField
    val storagePath = Environment.getExternalStorageDirectory().absolutePath + "/Download/All Video Downloader/Facebook_Saver/"

    @JvmField
    var progressDialog: ProgressDialog? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WhatsAppViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.items_whatsapp_view, viewGroup, false)
        return WhatsAppViewHolder(view)
    }

    override fun onBindViewHolder(holder: WhatsAppViewHolder, position: Int) {
        try {
            // The extension check is case-sensitive, so a name ending in ".MP4" gets no play icon.
            if (storyList!![position].fileName.endsWith(".mp4")) {
                holder.playIcon.visibility = View.VISIBLE
            } else {
                holder.playIcon.visibility = View.GONE
            }

            val requestManager = Glide.with(context)
            requestManager.load(storyList!![position].url).into(holder.thumbnail)
        } catch (e: Exception) {
            // Unlike the catch in the Instagram adapter, this one does not clear the thumbnail.
            // After a failure, a recycled holder can keep the image it showed before.
            e.printStackTrace()
        }


        try {
            // The stored name keeps the item's own extension, so no media type decides it.
            // Example: "abc.jpg" is looked up as "story_abc.jpg".
            val fileName = "story_".plus(storyList!![position].fileName)
            if (File(storagePath, fileName).exists()) {
                holder.downloadShowLayout.visibility = View.VISIBLE
                holder.downloadButton.visibility = View.GONE
            } else {
                holder.downloadShowLayout.visibility = View.GONE
                holder.downloadButton.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // Listeners receive the position at bind time rather than the item itself.
        holder.downloadButton.setOnClickListener(WhatsAppStoryDownloadClickListener(this, position, holder))
        holder.shareButton.setOnClickListener(ShareStoryClickListener(this, position))
        holder.deleteButton.setOnClickListener(DeleteStoryClickListener(this, position, holder))
        holder.itemView.setOnClickListener(OpenStoryClickListener(this, position))
    }


    override fun getItemCount(): Int {
        // A null list counts as empty.
        return storyList?.size ?: 0
    }

    class WhatsAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var downloadButton: TextView = itemView.findViewById(R.id.tv_download)
        var thumbnail: ImageView = itemView.findViewById(R.id.pcw)
        var playIcon: ImageView = itemView.findViewById(R.id.iv_play)
        @JvmField
        var downloadShowLayout: LinearLayout = itemView.findViewById(R.id.ll_download_show)
        var shareButton: ImageView = itemView.findViewById(R.id.share)
        var deleteButton: ImageView = itemView.findViewById(R.id.delete)

    }


    /**
     * Returns true only when an active network exists and is connected.
     */
    fun hasNetworkConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
