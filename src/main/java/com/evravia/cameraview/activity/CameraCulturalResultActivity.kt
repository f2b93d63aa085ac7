/*
 * Shows a recognized photo with its detected boxes, lets the user pick one box, and passes the
 * chosen crop on to a chat screen. onCreate sets up the horizontal list first, then initData
 * parses the JSON extra into the view model and loads the photo; once the bitmap arrives, each box
 * is scaled onto the overlay. Taps on list items and on overlay dots both go through clickRefresh,
 * so viewModel.select is the one selection index they share. Confirm builds a crop URL and a
 * parameter map from that index, close and replay go back to the photo screen, and onDestroy
 * clears the camera image cache directory.
 */
package com.evravia.cameraview.activity

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getScreenWidth
import com.ai.utils.ext.moshiToBean
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.evravia.cameraview.R
import com.evravia.cameraview.databinding.ActivityCameraCulturalResultBinding
import com.evravia.cameraview.databinding.ItemCameraCulturalResultBinding
import com.evravia.cameraview.model.RelicBodyRecognizeData
import com.evravia.cameraview.viewmodel.CameraCulturalResultViewModel
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.injectMultiDataBinding
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import java.io.File
import java.io.Serializable
import kotlin.math.roundToInt
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cameraview/CameraCulturalResultActivity")
class CameraCulturalResultActivity : BaseActivity(),View.OnClickListener{
    /**
     * Intent extra keys that initData reads.
     */
    companion object{
        const val BUNDLE_MUSEUM_ID = "museumId"
        const val BUNDLE_MUSEUM_JSON = "json"
        const val BUNDLE_NEED_TASK_ID = "needTaskId"
    }

    private lateinit var binding : ActivityCameraCulturalResultBinding
    private val viewModel by viewModels<CameraCulturalResultViewModel>()

    /**
     * Set only in the image-load callback; updateRectF divides the screen width by this bitmap's
     * width, so box scaling only gives real sizes after that callback runs.
     */
    private var bitmap : Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraCulturalResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRecyclerView()

        initData()

        initBg()

        initClickListener()
    }


    /**
     * A missing needTaskId extra counts as true, and a missing JSON extra leaves data null, so the
     * list and overlay both get empty box lists.
     */
    private fun initData(){
        intent?.let {
            viewModel.json = it.getStringExtra(BUNDLE_MUSEUM_JSON)
            viewModel.museumId = it.getStringExtra(BUNDLE_MUSEUM_ID)
            viewModel.needTaskId = it.getBooleanExtra(BUNDLE_NEED_TASK_ID,true)
        }

        val json = viewModel.json
        val data = if(json != null) json.moshiToBean(RelicBodyRecognizeData::class.java) else null

        viewModel.data = data

        CoilUtil.loadImageBitmap(this,data?.data?.img_url){ bitmap,_ ->
            binding.photo.setImageBitmap(bitmap)

            // Must be assigned before the boxes are mapped on the next line, because updateRectF
            // reads this bitmap's width.
            this.bitmap = bitmap
            binding.overlay.updateRegions(data?.data?.boxes?.map {
                updateRectF(it)
            } ?: emptyList())
        }

        // The list is filled right away rather than in the load callback, since each item loads
        // its own crop by URL and does not need the bitmap.
        binding.recyclerView.refreshData(data?.data?.boxes ?: emptyList())
        binding.overlay.setClickDotListener {
            clickRefresh(it)
        }
    }


    private fun initBg(){
        binding.bottomLayout.background = BackgroundUtil.createTopCornerBackground(
            colorSolid = "313450",
            radius = 19f
        )
        binding.confirm.background = BackgroundUtil.createBackground(
            colorStroke = "FFFFFF",
            widthStroke = 1f,
            radius = 20f
        )
    }

    private fun initClickListener(){
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.replay.setOnClickListener(this)
    }


    private fun initRecyclerView(){
        binding.recyclerView.run {

            horizontal()

            // The marker shows only on the item at viewModel.select. Coordinates are rounded into
            // crop parameters, and a null coordinate is written into the URL as the text null.
            injectMultiDataBinding(R.layout.item_camera_cultural_result){ binding: ItemCameraCulturalResultBinding, data: RelicBodyRecognizeData.RelicBodyRecognizeItemData.RelicBodyRecognizeBoxData, position: Int ->
                binding.select.visibility = if(position == viewModel.select) View.VISIBLE else View.GONE
                CoilUtil.run {
                    binding.image.coilLoadImage("${viewModel.data?.data?.img_url}?x-image-process=image/crop,x_${data.x?.roundToInt()},y_${data.y?.roundToInt()},w_${data.w?.roundToInt()},h_${data.h?.roundToInt()}", radius = 5f)
                }
            }

            // A list tap moves the selection and also highlights that box on the overlay, while an
            // overlay dot tap only updates the list.
            itemClickListener { view, data: RelicBodyRecognizeData.RelicBodyRecognizeItemData.RelicBodyRecognizeBoxData, position ->
                clickRefresh(position)
                binding.overlay.updateRegionRect(updateRectF(data))
            }

        }
    }

    // Scales a box from bitmap pixels to the on-screen photo width
    private fun updateRectF(data: RelicBodyRecognizeData.RelicBodyRecognizeItemData.RelicBodyRecognizeBoxData) : RectF{
        // Both axes use the width ratio, so the photo keeps its aspect ratio at full screen width.
        // For example, with a 1080 screen and a 2160 bitmap the ratio is 0.5, so a box at x 400, y
        // 200, w 600, h 300 becomes left 200, top 100, right 500, bottom 250.
        val radio = getScreenWidth().toFloat() / (bitmap?.width?.toFloat() ?: 0f)
        return RectF().apply {
            this.left = (data.x ?: 0f) * radio
            this.top = (data.y ?: 0f) * radio
            this.right = this.left + radio * (data.w ?: 0f)
            this.bottom = this.top + radio * (data.h ?: 0f)
        }
    }

    /**
     * Both the old and the new positions are refreshed, so the old item hides its marker and the
     * new one shows it. If they are the same, that item is refreshed twice.
     */
    private fun clickRefresh(position : Int){
        val select = viewModel.select
        viewModel.select = position

        binding.recyclerView.adapter?.notifyItemChanged(select)
        binding.recyclerView.adapter?.notifyItemChanged(position)
    }


    private fun clickBackCamera(){
        JumpActivity.jumpPhotoCulturalActivity(this@CameraCulturalResultActivity,viewModel.museumId)
        // Closes this screen so that going back does not return to this result.
        finishAfterTransition()
    }

    private fun clickConfirm(){
        AnimUtil.clickScaleAnimation(binding.confirm)
        IBuryingPointUtilFacade.initPoint("ARTIFACT_RESULT_CONFIRM")
        val itemData = viewModel.data?.data ?: return
        val boxes = itemData.boxes ?: return
        // Looks up the stored selection in boxes and returns early when it is out of range, such
        // as for an empty box list.
        val box = boxes.getOrNull(viewModel.select) ?: return
        val select = "${itemData.img_url}?x-image-process=image/crop,x_${box.x?.roundToInt()},y_${box.y?.roundToInt()},w_${box.w?.roundToInt()},h_${box.h?.roundToInt()}"
        // select holds the crop URL and box holds the selected box object. task_id is added only
        // when needTaskId is set, and null string fields are sent as empty strings.
        JumpActivity.jumpChatActivity(agentId = MMKVUtil.agentId, museumJson = viewModel.json, museumParams = HashMap<String, Serializable>().apply {
            this["select"] = select
            if(viewModel.needTaskId) this["task_id"] = itemData.task_id ?: ""
            this["img_url"] = itemData.img_url ?: ""
            this["position"] = itemData.position ?: ""
            this["box"] = boxes[viewModel.select]
        })
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.replay,
            R.id.close
                -> {
                clickBackCamera()
            }
            R.id.confirm
                -> {
                clickConfirm()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so the cached camera images are removed whenever this screen is
        // torn down.
        FileUtil.deleteFile(File(FileUtil.imageCameraCacheDir))
    }
}
