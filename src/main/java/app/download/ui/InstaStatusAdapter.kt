/*
 * Shows one RecyclerView row per ItemModel. Each row gets a thumbnail loaded with Glide from the
 * model's first image candidate, and a play icon when media_type is 2. A row also shows a
 * downloaded-state layout instead of the download button when a matching story_<id> file already
 * exists under storagePath. Each bind attaches fresh click listeners that receive the holder, this
 * adapter and the model, so the adapter's public fields and hasNetworkConnection are reachable
 * from them.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.model.CandidatesModel
import teldeto.statusdownloader.videoimagesaver.model.ItemModel

/**
 * itemModels may be null, in which case getItemCount reports 0. onBindViewHolder is therefore only
 * reached with a non-null list, which the !! there relies on.
 */
class InstaStatusAdapter(@JvmField val context: Context?, val itemModels: ArrayList<ItemModel>?) : RecyclerView.Adapter<InstaStatusAdapter.InstaViewHolder>() {


    @JvmField
    val storagePath = Environment.getExternalStorageDirectory().absolutePath + "/Download/All Video Downloader/Insta_Saver/"

    @JvmField
    var progressDialog: ProgressDialog? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): InstaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.items_whatsapp_statuses_view, viewGroup, false)
        return InstaViewHolder(view)
    }

    override fun onBindViewHolder(holder: InstaViewHolder, position: Int) {
        val model = itemModels!![position]
        try {
            // media_type 2 is treated as video, giving a play icon and an .mp4 file name below.
            // Every other value is treated as an image with a .png name.
            if (model.media_type == 2) {
                holder.playIcon.visibility = View.VISIBLE
            } else {
                holder.playIcon.visibility = View.GONE
            }

            // An empty candidates list or a null context throws here. The catch clears the
            // thumbnail, so a recycled holder shows none rather than the previous item's.
            val try_model = model.image_versions2.candidates[0] as CandidatesModel
            val requestManager = Glide.with(context!!)
            requestManager.load(try_model.url).into(holder.thumbnail)
        } catch (e: Exception) {
            e.printStackTrace()
            holder.thumbnail.setImageDrawable(null)
        }


        try {
            if (model.media_type == 2) {
                // For a video with id 123, this checks storagePath + "story_123.mp4". If the file
                // exists, the downloaded layout replaces the download button.
                if (!File(storagePath, "story_${model.id}.mp4").exists()) {
                    holder.downloadShowLayout.visibility = View.GONE
                    holder.downloadButton.visibility = View.VISIBLE
                } else {
                    holder.downloadShowLayout.visibility = View.VISIBLE
                    holder.downloadButton.visibility = View.GONE
                }
            } else {
                if (!File(storagePath, "story_${model.id}.png").exists()) {
                    holder.downloadShowLayout.visibility = View.GONE
                    holder.downloadButton.visibility = View.VISIBLE
                } else {
                    holder.downloadShowLayout.visibility = View.VISIBLE
                    holder.downloadButton.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A new listener is set on every bind and replaces the previous one, so a recycled holder
        // acts on the model it currently shows.
        holder.downloadButton.setOnClickListener(InstaDownloadClickListener(holder, this, model))
        holder.shareButton.setOnClickListener(InstaShareClickListener(model, this))
        holder.deleteButton.setOnClickListener(DeleteClickListener(holder, this, model))
        holder.itemView.setOnClickListener(ActionClickListener(model, 0, this))
    }


    override fun getItemCount(): Int {
        // A null list counts as empty.
        return itemModels?.size ?: 0
    }

    class InstaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val downloadButton: ImageView = itemView.findViewById(R.id.tv_download)
        val thumbnail: ImageView = itemView.findViewById(R.id.pcw)
        val playIcon: ImageView = itemView.findViewById(R.id.iv_play)
        @JvmField
        val downloadShowLayout: LinearLayout = itemView.findViewById(R.id.ll_download_show)
        val shareButton: ImageView = itemView.findViewById(R.id.share)
        val deleteButton: ImageView = itemView.findViewById(R.id.delete)

    }


    /**
     * Returns true only when an active network exists and reports itself connected. It throws if
     * context is null.
     */
    fun hasNetworkConnection(): Boolean {
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
