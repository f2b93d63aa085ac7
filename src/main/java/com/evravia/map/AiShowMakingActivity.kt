/*
 * Runs a multi-step AI photo flow in one fragment container, driven by launch extras. onCreate
 * inflates the layout. initData then copies the intent extras into the activity-scoped
 * AiCameraViewModel and picks the first screen: step 1 by default, or the fail, step 2, step 3 or
 * history-item screen when the fragment extra names one. The public init methods swap the step
 * fragment with replace and pass their inputs as fragment arguments. The history screens are added
 * on top under fixed tags, and the matching hide methods remove them. A back press goes first to
 * the topmost fragment in the container.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.activity.viewModels
import com.ai.utils.base.BaseActivity
import com.evravia.map.databinding.ActivityAiCameraBinding
import com.evravia.map.fragment.AiShowMakingHistoryFragment
import com.evravia.map.fragment.AiShowMakingHistoryItemFragment
import com.evravia.map.fragment.AiShowMakingStep1Fragment
import com.evravia.map.fragment.AiShowMakingStep2Fragment
import com.evravia.map.fragment.AiShowMakingStep3Fragment
import com.evravia.map.fragment.AiShowMakingStepFailFragment
import com.evravia.map.fragment.AiShowMakingStepSuccessFragment
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.model.AiPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel

/**
 * ARouter navigates here by this path string, so callers use it rather than the class name.
 */
@Route(path = "/map/AiCameraActivity")
class AiShowMakingActivity: BaseActivity() {

    /**
     * Activity-scoped, so it outlives configuration changes; initData fills it before the first
     * fragment commit runs.
     */
    private val viewModel: AiCameraViewModel by viewModels()
    private lateinit var binding: ActivityAiCameraBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before any history method reads binding.fragmentContainer.
        binding = ActivityAiCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.statusBarHeight)
        initData()
    }

    private fun initData() {
        intent?.also {
            viewModel.source = it.getStringExtra(BUNDLE_SOURCE)
            viewModel.attractionId = it.getStringExtra(BUNDLE_ATTRACTION_ID)
            viewModel.appId = it.getStringExtra(BUNDLE_APP_ID)
            viewModel.title = it.getStringExtra(BUNDLE_TITLE)
            viewModel.templateId = it.getStringExtra(BUNDLE_TEMPLATE_ID)

            // The same two extras seed both the current and the list ownership fields.
            viewModel.ownership = it.getStringExtra(BUNDLE_OWNERSHIP)
            viewModel.ownerId = it.getStringExtra(BUNDLE_OWNER_ID)
            viewModel.listOwnership = it.getStringExtra(BUNDLE_OWNERSHIP)
            viewModel.listOwnerId = it.getStringExtra(BUNDLE_OWNER_ID)

            viewModel.taskId = it.getStringExtra(BUNDLE_TASK_ID)

            val fragment = it.getStringExtra(BUNDLE_FRAGMENT)
            // Any non-null value sets closeAll; an unrecognized value clears it again and falls
            // through to step 1.
            if (fragment != null) {
                viewModel.closeAll = true
                when (fragment) {
                    OPEN_FRAGMENT_FAIL -> {
                        initFailFragment()
                        return
                    }
                    OPEN_FRAGMENT_STEP2 -> {
                        initFragment2(logsOpen = true)
                        return
                    }
                    OPEN_FRAGMENT_MAKING -> {
                        initFragment3()
                        return
                    }
                    OPEN_FRAGMENT_HISTORY_ITEM -> {
                        // Position defaults to 0. The cast checks only for ArrayList, not element
                        // type; if the list extra is absent nothing returns, so step 1 opens with
                        // closeAll still true.
                        val position = it.getIntExtra(BUNDLE_PHOTO_POSITION, 0)
                        (it.getSerializableExtra(BUNDLE_LIST) as? ArrayList<AiPhotoData>)?.also { list ->
                            initHistoryItemFragment(position, list)
                            return
                        }
                    }
                    else -> {
                        viewModel.closeAll = false
                    }
                }
            }
            initFragment()
        }
    }

    fun initFragment() {
        supportFragmentManager.beginTransaction().apply {
            // commitAllowingStateLoss lets this run after state is saved, but the change is lost
            // if the activity is later restored.
            replace(R.id.fragment_container, AiShowMakingStep1Fragment())
        }.commitAllowingStateLoss()
    }

    fun initFailFragment(params: HashMap<String, Any>? = null) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, AiShowMakingStepFailFragment().apply {
                arguments = Bundle().apply {
                    // A null params is stored as a null entry under "params".
                    putSerializable("params", params)
                }
            })
        }.commitAllowingStateLoss()
    }

    fun initSuccessFragment(list: List<AiPhotoData>) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, AiShowMakingStepSuccessFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putSerializable needs a Serializable type,
                    // which the List interface is not.
                    putSerializable("list", ArrayList(list))
                }
            })
        }.commitAllowingStateLoss()
    }

    fun initFragment2(style: String? = null, size: Int? = -1, logsOpen: Boolean = false) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, AiShowMakingStep2Fragment().apply {
                arguments = Bundle().apply {
                    putString("style", style)
                    // A null size and the default both become -1; initFragment2("a", null) stores
                    // size -1.
                    putInt("size", size ?: -1)
                    putBoolean("logsOpen", logsOpen)
                }
            })
        }.commitAllowingStateLoss()
    }

    fun initFragment3(params: HashMap<String, Any>? = null) {
        supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, AiShowMakingStep3Fragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("params", params)
                    }
                })
            }.commitAllowingStateLoss()
    }

    /**
     * Adds the history screen over the current step instead of replacing it, so the step stays
     * underneath; an instance already found by tag is only shown.
     */
    fun initHistoryFragment() {
        supportFragmentManager.beginTransaction().apply {
            val tag = "AiShowMakingHistoryFragment"
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = AiShowMakingHistoryFragment()
                remove(fragment)
                add(binding.fragmentContainer.id, fragment, tag)
                show(fragment)
            } else {
                show(fragment)
            }
        }.commitAllowingStateLoss()
    }

    /**
     * Removes rather than hides, so the next initHistoryFragment builds a fresh instance.
     */
    fun hideHistoryFragment() {
        supportFragmentManager.beginTransaction().apply {
            val tag = "AiShowMakingHistoryFragment"
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                remove(fragment)
            }
        }.commitAllowingStateLoss()
    }

    fun initHistoryItemFragment(position: Int, list: List<AiPhotoData>) {
        supportFragmentManager.beginTransaction().apply {
            val tag = "AiShowMakingHistoryItemFragment"
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            // Arguments are set only on creation; if an instance already exists, the new position
            // and list are not passed to it.
            if (fragment == null) {
                fragment = AiShowMakingHistoryItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", position)
                        putSerializable("list", ArrayList(list))
                    }
                }
                remove(fragment)
                add(binding.fragmentContainer.id, fragment, tag)
                show(fragment)
            } else {
                show(fragment)
            }
        }.commitAllowingStateLoss()
    }

    fun hideHistoryItemFragment() {
        supportFragmentManager.beginTransaction().apply {
            val tag = "AiShowMakingHistoryItemFragment"
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                remove(fragment)
            }
        }.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Gets the fragment most recently added to the container, so an overlaid history screen
        // sees the back press first and consumes it by returning true.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (!(fragment is OnBackPressedListener && fragment.onBackPressed())) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Intent extra keys read by initData.
         */
        const val BUNDLE_SOURCE = "source"
        const val BUNDLE_ATTRACTION_ID = "attractionId"
        const val BUNDLE_APP_ID = "appId"
        const val BUNDLE_TITLE = "title"
        const val BUNDLE_TEMPLATE_ID = "templateId"
        const val BUNDLE_OWNERSHIP = "ownership"
        const val BUNDLE_OWNER_ID = "ownerId"

        const val BUNDLE_TASK_ID = "taskId"

        /**
         * Key whose value, one of the OPEN_FRAGMENT_ constants, selects the first screen.
         */
        const val BUNDLE_FRAGMENT = "fragment"
        const val OPEN_FRAGMENT_MAKING = "open_fragment_making"
        const val OPEN_FRAGMENT_STEP2 = "open_fragment_step2"
        const val OPEN_FRAGMENT_FAIL = "open_fragment_fail"
        const val OPEN_FRAGMENT_HISTORY_ITEM = "open_fragment_history_item"
        /**
         * Read only for OPEN_FRAGMENT_HISTORY_ITEM.
         */
        const val BUNDLE_PHOTO_POSITION = "photo_position"
        const val BUNDLE_LIST = "list"
    }
}
