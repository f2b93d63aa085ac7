/*
 * Lets the user preview and choose between voice options on two swipeable pages, play a spoken
 * sample at a chosen speed, and save the choice. Options are loaded once into items. Selecting a
 * page or a speed button both lead to updateTts, which asks the view model for an audio file and
 * plays it. All page-dependent work needs at least two items and reads items at the pager's
 * current index. On a successful save the choice is persisted and the screen finishes with a
 * result.
 */
package com.evravia.ai.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.anim.AnimUtil
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.db.MMKVUtil
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewPagerTransformer
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySkinThemeBinding
import com.evravia.ai.home.fragment.SkinThemeFragment
import com.evravia.ai.model.SkinThemeData
import com.evravia.ai.viewmodel.SkinThemeViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SkinThemeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySkinThemeBinding
    val viewModel: SkinThemeViewModel by viewModels()
    val viewModelDownLoad: DownLoadFileViewModel by viewModel()

    /**
     * Filled by requestAgent and indexed by the pager position, so index 0 and 1 back the two
     * fragments.
     */
    private var items: MutableList<SkinThemeData.SkinThemeItemData> = mutableListOf()

    /**
     * Last file passed to playAudio, used to avoid restarting the same sample.
     */
    private var currentTts: String? = null
    /**
     * -1f means the stored speed has not been read yet; updatePageData replaces it once from
     * MMKVUtil.
     */
    private var currentSpeed = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkinThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initViewPager()
        initClickListener()
        // Loading runs last, after the pager and listeners exist, because it may change the page
        // or trigger playback.
        requestAgent()
    }

    private fun initBg() {
        binding.bottomLyout.background = BackgroundUtil.createBackground("7F4A4F72", radius = 23f)
        binding.setting.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 19f)
        binding.speedLayout.background = BackgroundUtil.createBackground("696E8A", "DCDFE6", 1f, 7f)
    }

    private fun initViewPager() {
        val first = SkinThemeFragment().apply { arguments = Bundle().apply { putInt("page", 0) } }
        val second = SkinThemeFragment().apply { arguments = Bundle().apply { putInt("page", 1) } }

        val fragments = listOf(first, second)

        val fragmentAdapter = BaseViewPagerFragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        binding.viewPager.apply {

            adapter = fragmentAdapter

            // Keeps the neighbouring page alive, so both fragments stay created while swiping.
            offscreenPageLimit = 1

            setPageTransformer(ViewPagerTransformer(50f.dp.toInt()))

        }


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page change rebinds the visible item and replays the sample for it.
                updatePageData()
            }
        })
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.setting.setOnClickListener(this)
        // Each button maps to one playback speed. Setting isChecked in code also lands here, which
        // updatePageData relies on.
        binding.speedLayout.setOnCheckedChangeListener { _, checked ->
            when (checked) {
                R.id.speed_1 -> {
                    updateTts(0.5f)
                }

                R.id.speed_2 -> {
                    updateTts(0.75f)
                }

                R.id.speed_3 -> {
                    updateTts(1f)
                }

                R.id.speed_4 -> {
                    updateTts(1.5f)
                }

                R.id.speed_5 -> {
                    updateTts(2f)
                }
            }
        }
    }

    /**
     * Replaces items with the loaded data and passes it to the view model. If the stored voice
     * matches a later item, it jumps to that page and leaves the rest to onPageSelected. Otherwise
     * it refreshes the current page directly.
     */
    private fun requestAgent() {
        lifecycleScope.launch {
            viewModel.requestAgent()?.let {
                it.data?.let { itemData ->
                    items.clear()
                    items.addAll(itemData)
                    updateFragmentData()
                    if (items.size > 1) {
                        items.forEachIndexed { index, skinThemeItemData ->
                            if (skinThemeItemData.voiceId == MMKVUtil.userVoiceId && index != 0) {
                                // Deferred through the view's queue rather than set at once; the
                                // later page-change callback then runs updatePageData.
                                binding.viewPager.post {
                                    binding.viewPager.setCurrentItem(index)
                                }
                                // Returns from the whole coroutine, so the direct updatePageData
                                // below is skipped and not run twice.
                                return@launch
                            }
                        }
                    }
                    updatePageData()
                }
            }
        }
    }

    private fun updateFragmentData() {
        lifecycleScope.launch {
            viewModel.updateData(items)
        }
    }

    private fun updatePageData() {
        if (items.size > 1) {
            val itemData = items[binding.viewPager.currentItem]
            binding.setData(itemData)
            binding.executePendingBindings()
            // Only the first call reads the saved speed. Later page changes keep the speed the
            // user last picked.
            if (currentSpeed == -1f) {
                currentSpeed = MMKVUtil.userVoiceSpeed
            }
            // If the matching button is already checked, setting it again would not fire the
            // listener, so updateTts is called directly. Otherwise checking it fires the listener,
            // which plays the sample. A stored speed matching none of the five values plays
            // nothing.
            if (currentSpeed == 0.5f) {
                if (binding.speed1.isChecked) {
                    updateTts(0.5f)
                } else {
                    binding.speed1.isChecked = true
                }
            } else if (currentSpeed == 0.75f) {
                if (binding.speed2.isChecked) {
                    updateTts(0.75f)
                } else {
                    binding.speed2.isChecked = true
                }
            } else if (currentSpeed == 1f) {
                if (binding.speed3.isChecked) {
                    updateTts(1f)
                } else {
                    binding.speed3.isChecked = true
                }
            } else if (currentSpeed == 1.5f) {
                if (binding.speed4.isChecked) {
                    updateTts(1.5f)
                } else {
                    binding.speed4.isChecked = true
                }
            } else if (currentSpeed == 2f) {
                if (binding.speed5.isChecked) {
                    updateTts(2f)
                } else {
                    binding.speed5.isChecked = true
                }
            }
        }

    }

    /**
     * Records the speed for saving, then requests the sample for the current item. A missing bio
     * is sent as an empty string.
     */
    private fun updateTts(speed: Float) {
        if (items.size > 1) {
            currentSpeed = speed
            val item = items[binding.viewPager.currentItem]
            val file = viewModel.requestTts(
                item.bio ?: "",
                item.voiceId,
                speed,
                item.id
            )
            // If the request returns the same file as before, playback is not restarted. Any other
            // file stops the current audio first.
            if (currentTts != file) {
                currentTts = file
                MediaUtil.getInstance().stopAudio()
                MediaUtil.getInstance().playAudio(file)
            }
        }
    }

    private fun clickSetting() {
        AnimUtil.clickScaleAnimation(binding.setting)
        lifecycleScope.launch {
            if (items.size > 1) {
                val itemData = items[binding.viewPager.currentItem]
                // A null response leaves everything unsaved and the screen open. Otherwise the
                // item and speed are persisted before finishing.
                viewModel.requestUserConfigAgent(itemData.id, currentSpeed)?.let {

                    MMKVUtil.saveUserVoiceId(itemData.voiceId)
                    MMKVUtil.saveUserVoiceSped(currentSpeed)
                    MMKVUtil.saveUserAgentId(itemData.id)
                    MMKVUtil.saveUserAgentName(itemData.name)
                    MMKVUtil.saveUserAgentAvatar(itemData.chatAvatar)
                    saveFinish()
                }
            }
        }
    }

    private fun saveFinish() {
        val intent = Intent().apply {
            // Tells the caller to refresh, together with RESULT_OK.
            putExtra("refresh", true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.setting -> {
                clickSetting()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any sample still playing so audio does not outlive the screen.
        MediaUtil.getInstance().stopAudio()
    }
}
