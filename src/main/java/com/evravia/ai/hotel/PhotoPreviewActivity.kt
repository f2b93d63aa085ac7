/*
 * A full-screen photo pager. launchActivity packs a title, a start index and a list of photo
 * strings into the intent. initData loads them into PhotoPreviewAdapter, and initViewpager opens
 * the start page and keeps a "current/total" counter in step with swipes. initData must run before
 * initViewpager, so that previewPosition and the adapter's data exist before setCurrentItem and
 * the first counter update.
 */
package com.evravia.ai.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityPhotoPreviewBinding
import com.evravia.ai.hotel.adapter.PhotoPreviewAdapter

class PhotoPreviewActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPhotoPreviewBinding

    /**
     * This is the zero-based page to open first. It stays 0 when the intent has no position.
     */
    private var previewPosition: Int = 0
    private val adapter: PhotoPreviewAdapter by lazy {
        PhotoPreviewAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initViewpager()
    }

    private fun initData() {
        intent?.let {
            binding.title.text = it.getStringExtra(BUNDLE_NAME)
            previewPosition = it.getIntExtra(BUNDLE_POSITION, 0)
            // The photo list goes to the adapter before the pager is attached, so itemCount is
            // already final when the counter is first written.
            adapter.addAllData(intent.getStringArrayListExtra(BUNDLE_LIST))
        }
    }

    private fun initBg() {}

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initViewpager() {
        binding.viewPager.adapter = adapter
        // One page on each side of the visible one is kept built.
        binding.viewPager.offscreenPageLimit = 1
        // 设置默认预览页
        binding.viewPager.setCurrentItem(previewPosition, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollPoint(position)
            }
        })
        // The callback is registered only after the jump to previewPosition, so the counter for
        // the opening page is written here directly.
        scrollPoint(previewPosition)
    }

    private fun scrollPoint(position: Int) {
        // The position is zero-based. Page 2 of 5 photos shows "3/5".
        binding.page.text = "${position + 1}/${adapter.itemCount}"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
        }
    }

    companion object {

        private const val BUNDLE_NAME = "name"
        private const val BUNDLE_POSITION = "position"
        private const val BUNDLE_LIST = "list"

        fun launchActivity(context: Context, name: String?, position: Int, list: List<String>) {
            val intent = Intent(context, PhotoPreviewActivity::class.java)
            intent.putExtra(BUNDLE_NAME, name)
            intent.putExtra(BUNDLE_POSITION, position)
            // The list is copied into an ArrayList so initData can read it back with
            // getStringArrayListExtra.
            intent.putExtra(BUNDLE_LIST, ArrayList(list))
            // Plain startActivity is used because no result is expected back.
            context.startActivity(intent)
        }
    }
}
