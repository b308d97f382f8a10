/*
 * Hosts a two-page status viewer. Page 0 is WhatsAppStatusFragment titled with the images string,
 * and page 1 is DownloadsFragment titled with Saved. Two image buttons act as tabs above the
 * pager. The page-change, tab and header click listeners each receive this activity, and
 * imagesButton and downloadButton are public properties those listeners can reach.
 */
package teldeto.statusdownloader.videoimagesaver.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.facebook.DownloadsFragment
import app.facebook.WhatsAppStatusFragment
import app.listeners.MultiActionClickListener
import app.listeners.MultiClickListener
import app.listeners.NavClickListener2
import app.listeners.ActionClickListener2
import app.listeners.PagerTabChangeListener
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import teldeto.statusdownloader.videoimagesaver.R

class WhatsAppStatusActivity : AppCompatActivity() {
    companion object { const val REQUEST_CODE = 0; const val defaultValue = 0 }
    lateinit var imagesButton: AppCompatImageView
    lateinit var downloadButton: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whatsapp_status)
        downloadButton = findViewById(R.id.download_txt)
        imagesButton = findViewById(R.id.images)
        val viewPager = findViewById<ViewPager>(R.id.viewpager)

        val pagerAdapter = StatusPagerAdapter(supportFragmentManager)
        val imagesFragment = WhatsAppStatusFragment()
        val imagesTitle = resources.getString(R.string.images)
        pagerAdapter.fragments.add(imagesFragment)
        pagerAdapter.titles.add(imagesTitle)

        val savedFragment = DownloadsFragment()
        val savedTitle = resources.getString(R.string.Saved)
        pagerAdapter.fragments.add(savedFragment)
        pagerAdapter.titles.add(savedTitle)

        viewPager.setAdapter(pagerAdapter)
        // With two pages the limit is 1, so the other page stays alive; the floor of 1 matches
        // ViewPager's own minimum.
        viewPager.setOffscreenPageLimit(
            if (pagerAdapter.count > 1) pagerAdapter.count - 1 else 1
        )
        // The starting icons show the images tab in its selected drawable and the saved tab
        // unselected, matching page 0.
        imagesButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_button_images_pr
            )
        )
        downloadButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_button_saved_un
            )
        )
        viewPager.addOnPageChangeListener(PagerTabChangeListener(this))
        imagesButton.setOnClickListener(NavClickListener2(this, 3))
        downloadButton.setOnClickListener(ActionClickListener2(3, this))
        findViewById<View>(R.id.back).setOnClickListener(
            MultiClickListener(3, this)
        )
        findViewById<View>(R.id.LLOpenWhatsapp).setOnClickListener(
            MultiActionClickListener(2, this)
        )
    }

    /**
     * Back on the Saved page returns to page 0; only on page 0 does back close the screen.
     */
    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        if (viewPager.currentItem == 0) {
            finish()
        } else {
            val viewPager = findViewById<ViewPager>(R.id.viewpager)
            viewPager.setCurrentItem(0)
        }
    }

    /**
     * Fragments and titles must be added in pairs so getItem and getPageTitle agree by index.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    class StatusPagerAdapter(
        fm: FragmentManager?
    ) : FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragments: ArrayList<Fragment> = ArrayList()
        val titles: ArrayList<String> = ArrayList()

        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun getItem(position: Int): Fragment = fragments[position]
    }

}
