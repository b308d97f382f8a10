/*
 * Shows a swipeable pager of media files whose paths arrive in the launching intent, opening at a
 * chosen index. onCreate inflates the layout, reads the list and the index, attaches the back and
 * fbShareSlider listeners, and shows the first file's name and a counter, and a page listener
 * takes over after swipes. The nested adapter builds one page per path, either loading the file
 * with Glide or showing a headphone drawable for audio.
 */
package teldeto.statusdownloader.videoimagesaver.activity

import app.databinding.SliderBindingBase

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter


import androidx.appcompat.app.AppCompatActivity

import java.io.File

import app.listeners.ActionClickListener
import app.listeners.MediaItemClickListener
import app.listeners.MultiActionListener
import app.listeners.SlideshowPageListener

import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

import teldeto.statusdownloader.videoimagesaver.R

/**
 * Lets the user page through a list of media files.
 *
 * The intent carries two extras:
 * - "arraylist" - the paths of the files to show
 * - "pos" - the position of the file shown first
 */
class ActivityImageSlider : AppCompatActivity() {
    /**
     * Set only in onCreate, so every access goes through safe calls.
     */
    @JvmField var binding: SliderBindingBase? = null
    @JvmField
    var imagePaths = ArrayList<String>()
    @JvmField
    var position = 0
    /**
     * Created enabled, so back finishes this screen.
     */
    @JvmField val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_slider) as SliderBindingBase?
        setContentView(binding?.root)
        onBackPressedDispatcher.addCallback(this, backCallback)
        // The extra is required: if it is absent, !! throws and the activity fails to start.
        this.imagePaths = intent.getStringArrayListExtra("arraylist")!!
        this.position = intent.getIntExtra("pos", 0)
        binding?.imgBackSlider?.setOnClickListener(ActionClickListener(0, this))
        binding?.fbShareSlider?.setOnClickListener(MultiActionListener(1, this))
        // The start index must be inside the list: with three paths, pos 3 or an empty list throws
        // here.
        binding?.txtSliderName?.text = File(imagePaths[position]).name
        binding?.vpSlider?.adapter = ImagePagerAdapter(this, imagePaths)
        // Called after the adapter is set, because the pager ignores this call while it has no
        // adapter.
        binding?.vpSlider?.setCurrentItem(position)
        // Shown one-based, as SlideshowPageListener shows it after a scroll.
        binding?.txtTotalSlider?.text = "${position + 1} / ${imagePaths.size}"
        // Added after setCurrentItem, so the initial jump is not reported to this listener.
        binding?.vpSlider?.addOnPageChangeListener(SlideshowPageListener(this))
    }

    class ImagePagerAdapter(
        @JvmField val context: Context,
        @JvmField
        val imagePaths: ArrayList<String>?
    ) : PagerAdapter() {

        /**
         * Inflates item_pager, adds it to the container itself as PagerAdapter requires, and
         * returns the view as that page's key.
         */
        override fun instantiateItem(containerCollection: ViewGroup, position: Int): Any {
            val view =
                (containerCollection.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.item_pager, containerCollection, false
                )
            val imageView = view.findViewById<ImageView>(R.id.img)
            val rootLayout = view.findViewById<RelativeLayout>(R.id.rrmain)
            val playButton = view.findViewById<ImageView>(R.id.playbtn)
            containerCollection.addView(view)
            // Looks for the substring anywhere in the path, so a.mp4 or b.mp3 shows the play
            // button and c.jpg hides it.
            if (imagePaths!![position].contains("mp4")) {
                playButton.visibility = View.VISIBLE
            } else if (imagePaths[position].contains("mp3")) {
                playButton.visibility = View.VISIBLE
            } else {
                playButton.visibility = View.GONE
            }
            // Paths with .mp3 show a bundled headphone drawable instead of the file, and that load
            // skips Glide's disk cache.
            if (imagePaths[position].contains(".mp3")) {
                val requestManager = Glide.with(context)
                val drawable = ContextCompat.getDrawable(context, R.drawable.headphone)
                val request = requestManager.load(drawable)
                val strategy = DiskCacheStrategy.NONE
                request.apply(RequestOptions().diskCacheStrategy(strategy)).apply(RequestOptions().fitCenter()).into(imageView)
            } else {
                // Any other path is handed to Glide as a file path and scaled to fit inside the
                // view.
                Glide.with(context).load(imagePaths[position]).apply(RequestOptions().fitCenter())
                    .into(imageView)
            }
            rootLayout.setOnClickListener(MediaItemClickListener(position, 0, this))
            return view
        }

        override fun destroyItem(containerCollection: ViewGroup, position: Int, view: Any) {
            // Undoes the addView from instantiateItem, since the key is the page view itself.
            containerCollection.removeView(view as View)
        }

        override fun getCount(): Int {
            // The page count follows the list, so the list must be non-null.
            return imagePaths!!.size
        }

        override fun getItemPosition(`object`: Any): Int {
            val index = imagePaths!!.indexOf(`object`)
            // The pager drops and recreates that page.
            return if (index == -1) POSITION_NONE else index
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // An identity check is enough because instantiateItem returns the view as its key.
            return view === `object`
        }
    }

    companion object {
        const val NO_RESULT = 0
    }
}
