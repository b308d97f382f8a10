/*
 * Lists the hashtags of the category named by the "category" extra, taking them from the static
 * TagHomeActivity.tagList that TagHomeCallback fills. filterTagsByCategory rebuilds tagItems from
 * that list and sets a new adapter on the grid; onCreate calls it, and a MainScreenCallbacks built
 * on this activity is the refresh listener. Tapping an item opens TagDetailsActivity with that
 * tag's name and detail. For non-premium users, it may also show the shared interstitial once the
 * shared click counter reaches the configured ad count.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.AppCounters
import androidx.appcompat.app.AppCompatActivity
import app.listeners.MainScreenCallbacks
import app.listeners.NavClickListener
import tags.TagItem
import teldeto.statusdownloader.videoimagesaver.AppOpenManager
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.activity.ActivityHome
import teldeto.statusdownloader.videoimagesaver.application.ApplicationDownloader
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel

class TagSubCategoryActivity : AppCompatActivity(), SubTagAdapter.SubTagClickListener {

    var tagItems: ArrayList<TagItem> = ArrayList()
    lateinit var adapter: SubTagAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_sub_category)
        findViewById<View>(R.id.back).setOnClickListener(NavClickListener(4, this))
        findViewById<TextView>(R.id.text).text = intent.getStringExtra("category")
        swipeRefresh = findViewById(R.id.swipe_reload)
        swipeRefresh.setOnRefreshListener(
            MainScreenCallbacks(
                this
            )
        )

        filterTagsByCategory()

    }

    fun filterTagsByCategory() {
        val swipeRefreshLayout = this.swipeRefresh
        swipeRefreshLayout.isRefreshing = true
        // Clearing first keeps a repeated call from adding the same tags twice.
        if (this.tagItems.size > START_VALUE) {
            this.tagItems.clear()
        }
        val size = TagHomeActivity.tagList.size
        // Every category whose name equals the extra adds all its tags, so two categories with the
        // same name both contribute. For example, with "Travel" holding 2 tags and "Love" holding
        // 3, a "Travel" extra gives 2 items.
        for (categoryIndex in START_VALUE until size) {
            for (tagIndex in START_VALUE until TagHomeActivity.tagList[categoryIndex].hashtag.size) {
                if (TagHomeActivity.tagList[categoryIndex].name == intent.getStringExtra("category")) {
                    val tagItem = TagItem()
                    tagItem.tagName =
                        (TagHomeActivity.tagList[categoryIndex].hashtag[tagIndex] as HashTagModel.Data.HashTag).tag_name

                    tagItem.tagNameDetail =
                        (TagHomeActivity.tagList[categoryIndex].hashtag[tagIndex] as HashTagModel.Data.HashTag).tag_name_detail

                    this.tagItems.add(tagItem)

                }
            }
        }
        adapter = SubTagAdapter(this, this.tagItems, this)
        findViewById<GridView>(R.id.list_view).adapter = adapter

        // The whole rebuild runs synchronously, so the indicator is switched on and off within
        // this one call.
        swipeRefresh.isRefreshing = false


    }


    override fun onItemClick(view: View, position: Int) {
        // The counter is shared and incremented before the ad check. With an ad count of 3, the
        // third click shows the ad and resets the counter to 0.
        AppCounters.clickCount++
        val intent = Intent(this, TagDetailsActivity::class.java)
        intent.putExtra("tag_name", tagItems[position].tagName)
        intent.putExtra("tag_name_detail", tagItems[position].tagNameDetail)
        startActivity(intent)
        if (!ApplicationDownloader.isPremium()) {
            if (AppCounters.clickCount >= ApplicationDownloader.getAdCount()) {
                try {
                    val interstitialAd = ActivityHome.interstitialAd
                    // With no interstitial loaded, the counter is not reset, so each later click
                    // tries again. isShowingAd is set to true whether or not an ad was shown.
                    if (interstitialAd != null) {
                        interstitialAd.show(this)
                        AppCounters.clickCount = 0
                    }
                    AppOpenManager.isShowingAd = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    companion object {
        private const val START_VALUE: Int = 0
        const val REQUEST_CODE: Int = 0
    }
}
