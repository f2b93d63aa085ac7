/*
 * Hosts a multi-step AI camera flow inside a dialog. The content panel is sized from the screen
 * height and given a rounded-top background. One child fragment container shows the current step.
 * `initData` reads the launch arguments and commits the first fragment. After that, callers switch
 * steps through the public `init*` methods. `source`, `attractionId` and `afterImage` are captured
 * from the arguments and forwarded only into the step 1 or step 2 bundles. `binding` must exist
 * before any method that reads it, so these methods are usable only after `onCreateView`.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.image.BackgroundUtil
import com.evravia.map.R
import com.evravia.map.databinding.DialogAiCameraBinding
import com.evravia.map.fragment.AiShowMakingHistoryFragment
import com.evravia.map.fragment.AiCameraHistoryItemFragment
import com.evravia.map.fragment.AiCameraStep1Fragment
import com.evravia.map.fragment.AiCameraStep2Fragment
import com.evravia.map.fragment.AiCameraStep3Fragment
import com.evravia.map.fragment.AiCameraStepFailFragment
import com.evravia.map.fragment.AiCameraStepSuccessFragment
import com.evravia.map.model.AiPhotoData

class AiCameraDialog : BaseFragmentDialog() {

    /**
     * Keys shared by the launch bundle and the child fragment bundles, plus the `OPEN_*` values of
     * `BUNDLE_FRAGMENT` that choose the starting step. Some child keys are written as literals:
     * `"closeAll"`, `"params"`, `"style"`, `"size"`, `"logsOpen"`. The literal `"list"` and
     * `"source"` keys equal `BUNDLE_LIST` and `BUNDLE_SOURCE`, so renaming a constant does not
     * rename the literals.
     */
    companion object {
        const val BUNDLE_FRAGMENT = "fragment"
        const val OPEN_FRAGMENT_STEP2 = "open_fragment_step2"
        const val OPEN_FRAGMENT_MAKING = "open_fragment_making"
        const val OPEN_FRAGMENT_FAIL = "open_fragment_fail"
        const val OPEN_FRAGMENT_HISTORY_ITEM = "open_fragment_history_item"

        const val BUNDLE_SOURCE = "source"
        const val BUNDLE_OWNERSHIP = "ownership"
        const val BUNDLE_OWNER_ID = "ownerId"
        const val BUNDLE_ATTRACTION_ID = "attractionId"
        const val BUNDLE_TEMPLATE_ID = "templateId"
        const val BUNDLE_TITLE = "title"
        const val BUNDLE_TASK_ID = "taskId"

        const val BUNDLE_AFTER_IMAGE = "after_image"

        const val BUNDLE_PHOTO_POSITION = "photo_position"
        const val BUNDLE_LIST = "list"
    }

    /**
     * Assigned in `onCreateView`; `initHistoryFragment` and `initHistoryItemFragment` read it, and
     * calling them earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: DialogAiCameraBinding
    /**
     * Forwarded only by `initFragment2`, under the literal key `"source"`.
     */
    private var source: String? = null
    /**
     * Forwarded only by `initFragment`, the step 1 screen.
     */
    private var attractionId: String? = null
    /**
     * Read from `"after_image"` but forwarded by `initFragment2` under `"afterImage"`. It can be
     * replaced later through `updateAfterImage`.
     */
    private var afterImage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAiCameraBinding.inflate(inflater, container, false)
        // Sizing happens before the root is returned, so the first layout pass already uses the
        // computed height.
        initHeight()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first fragment is committed here, once the view with `fragment_container` is in the
        // hierarchy.
        initData()
        initBg()
    }

    private fun initHeight() {
        val layoutParams = binding.layout_2.layoutParams as ConstraintLayout.LayoutParams
        // Example: if `getScreenHeight` returns 2000 and `100F.dp` yields 300, the panel height is
        // 1700.
        layoutParams.height = getScreenHeight(requireContext()) - 100F.dp.toInt()
        binding.layout_2.layoutParams = layoutParams
    }

    private fun initData() {
        // With no arguments at all, no fragment is committed and the container stays empty.
        arguments?.apply {
            source = getString(BUNDLE_SOURCE)
            attractionId = getString(BUNDLE_ATTRACTION_ID)

            afterImage = getString(BUNDLE_AFTER_IMAGE)

            // A missing or unrecognised `BUNDLE_FRAGMENT` value falls through to the `else`
            // branch, which opens step 1.
            when (getString(BUNDLE_FRAGMENT)) {
                // A direct launch into step 2 passes `closeAll` and `logsOpen` as true, leaving
                // `style` null and `size` at -1.
                OPEN_FRAGMENT_STEP2 ->
                    initFragment2(
                        getString(BUNDLE_TITLE),
                        getString(BUNDLE_TEMPLATE_ID),
                        getString(BUNDLE_OWNERSHIP),
                        getString(BUNDLE_OWNER_ID),
                        closeAll = true,
                        logsOpen = true
                    )

                // A direct launch into step 3 passes no `params` and sets `closeAll` to true.
                OPEN_FRAGMENT_MAKING ->
                    initFragment3(
                        getString(BUNDLE_TITLE),
                        getString(BUNDLE_TASK_ID),
                        getString(BUNDLE_TEMPLATE_ID),
                        getString(BUNDLE_OWNERSHIP),
                        getString(BUNDLE_OWNER_ID),
                        null,
                        true
                    )

                // A direct launch into the fail screen also has no `params` and sets `closeAll` to
                // true.
                OPEN_FRAGMENT_FAIL ->
                    initFailFragment(
                        getString(BUNDLE_TITLE),
                        getString(BUNDLE_TEMPLATE_ID),
                        getString(BUNDLE_OWNERSHIP),
                        getString(BUNDLE_OWNER_ID),
                        null,
                        true
                    )

                OPEN_FRAGMENT_HISTORY_ITEM -> {
                    // Defaults to 0 when the key is absent.
                    val position = getInt(BUNDLE_PHOTO_POSITION, 0)
                    // Without a usable photo list, fall back to the first step
                    (getSerializable(BUNDLE_LIST) as? ArrayList<AiPhotoData>)?.let {
                        initHistoryItemFragment(position, it, true)
                    } ?: initFragment(getString(BUNDLE_OWNERSHIP), getString(BUNDLE_OWNER_ID))
                }

                else -> initFragment(getString(BUNDLE_OWNERSHIP), getString(BUNDLE_OWNER_ID))
            }
        }
    }

    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23F)
    }

    /**
     * Only stores the value. A step 2 fragment that is already showing keeps its old bundle; the
     * next `initFragment2` call picks up the new value.
     */
    fun updateAfterImage(afterImage: String?){
        this.afterImage = afterImage
    }

    /**
     * Uses `replace` on the shared container, which also removes any history overlays added there
     * by tag.
     */
    fun initFragment(ownership: String?, ownerId: String?) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = AiCameraStep1Fragment()
        val bundle = Bundle().apply {
            putString(BUNDLE_OWNERSHIP, ownership)
            putString(BUNDLE_OWNER_ID, ownerId)
            putString(BUNDLE_ATTRACTION_ID, attractionId)
        }
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        // `commitAllowingStateLoss` lets this run even after the host has saved its state. In that
        // case the change may be missing after a state restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * `params` may be null; it is stored as `Serializable` under `"params"` for the fail screen.
     */
    fun initFailFragment(
        title: String?,
        templateId:String?,
        ownership: String?,
        ownerId: String?,
        params: HashMap<String, Any>?,
        closeAll: Boolean = false
    ) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = AiCameraStepFailFragment()
        val bundle = Bundle().apply {
            putString(BUNDLE_TITLE, title)
            putString(BUNDLE_OWNERSHIP, ownership)
            putString(BUNDLE_OWNER_ID, ownerId)
            putString(BUNDLE_TEMPLATE_ID,templateId)
            putBoolean("closeAll", closeAll)
            putSerializable("params", params)
        }
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The list is copied into an `ArrayList` so the `Bundle` can hold it as `Serializable`. The
     * copy means later edits to the caller's list do not reach the fragment.
     */
    fun initSuccessFragment(title: String?,  ownership: String?,ownerId: String?, list: List<AiPhotoData>, closeAll: Boolean = false) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = AiCameraStepSuccessFragment()
        val bundle = Bundle().apply {
            putString(BUNDLE_TITLE, title)
            putString(BUNDLE_OWNERSHIP, ownership)
            putString(BUNDLE_OWNER_ID, ownerId)
            putBoolean("closeAll", closeAll)
            putSerializable("list", ArrayList(list))
        }
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * A null `size` is stored as -1, the same value as the default. The screen also receives the
     * dialog's current `source` and `afterImage`.
     */
    fun initFragment2(
        title: String?,
        templateId:String?,
        ownership: String?,
        ownerId: String?,
        style: String? = null,
        size: Int? = -1,
        closeAll: Boolean = false,
        logsOpen: Boolean = false
    ) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = AiCameraStep2Fragment()
        val bundle = Bundle().apply {
            putString(BUNDLE_TITLE, title)
            putString(BUNDLE_TEMPLATE_ID, templateId)
            putString(BUNDLE_OWNERSHIP, ownership)
            putString(BUNDLE_OWNER_ID, ownerId)
            putString("style", style)
            putInt("size", size ?: -1)
            putBoolean("closeAll", closeAll)
            putBoolean("logsOpen", logsOpen)
            putString("source", source)
            putString("afterImage", afterImage)
        }
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Step 3 is the only screen that receives a `taskId`; like the fail screen, it takes an
     * optional `params` map.
     */
    fun initFragment3(
        title: String?,
        taskId:String?,
        templateId:String?,
        ownership: String?,
        ownerId: String?,
        params: HashMap<String, Any>?,
        closeAll: Boolean = false
    ) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = AiCameraStep3Fragment()
        val bundle = Bundle().apply {
            putString(BUNDLE_TITLE, title)
            putString(BUNDLE_TASK_ID,taskId)
            putString(BUNDLE_TEMPLATE_ID,templateId)
            putString(BUNDLE_OWNERSHIP, ownership)
            putString(BUNDLE_OWNER_ID, ownerId)
            putSerializable("params", params)
            putBoolean("closeAll", closeAll)
        }
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Adds the history screen on top of the current step with `add`, not `replace`, so the step
     * underneath stays attached. If a fragment with the tag already exists, it is only shown, and
     * the arguments passed to this call are ignored.
     */
    fun initHistoryFragment(
        ownership: String?,
        ownerId: String?,
        templateId:String?,
        closeAll: Boolean = false
    ) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("AiCameraHistoryFragment")
        if (fragment == null) {
            val newFragment = AiShowMakingHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_OWNERSHIP, ownership)
                    putString(BUNDLE_OWNER_ID, ownerId)
                    putString(BUNDLE_TEMPLATE_ID,templateId)
                    putBoolean("closeAll", closeAll)
                }
            }
            fragmentTransaction.remove(newFragment)
            fragmentTransaction.add(binding.fragmentContainer.id, newFragment, "AiCameraHistoryFragment")
            fragmentTransaction.show(newFragment)
        } else {
            fragmentTransaction.show(fragment)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }


    /**
     * Removes the overlay instead of hiding it. The next `initHistoryFragment` call therefore
     * builds a new instance with fresh arguments.
     */
    fun hideHistoryFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("AiCameraHistoryFragment")
        fragment?.let{ fragmentTransaction.remove(it)}
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Same tag lookup as the history screen. An existing item fragment is shown with its original
     * position and list, not with the values passed here.
     */
    fun initHistoryItemFragment(position: Int, list: List<AiPhotoData>, closeAll: Boolean = false) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("AiCameraHistoryItemFragment")
        if (fragment == null) {
            val newFragment = AiCameraHistoryItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putSerializable("list", ArrayList(list))
                    putBoolean("closeAll", closeAll)
                }
            }
            fragmentTransaction.remove(newFragment)
            fragmentTransaction.add(binding.fragmentContainer.id, newFragment, "AiCameraHistoryItemFragment")
            fragmentTransaction.show(newFragment)
        } else {
            fragmentTransaction.show(fragment)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Removing the item fragment means the next `initHistoryItemFragment` call starts again from
     * the given position.
     */
    fun hideHistoryItemFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("AiCameraHistoryItemFragment")
        fragment?.let{ fragmentTransaction.remove(it)}
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onStart() {
        // Both settings are applied before `super.onStart()`, so they are in place when the base
        // class's start logic runs.
        setDimAmount(0.4F)
        setKeyBack(true)
        super.onStart()
    }
}
