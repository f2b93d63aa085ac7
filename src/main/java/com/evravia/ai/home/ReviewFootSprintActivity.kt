/*
 * Shows a summary screen for one id: a visited-sites progress figure with text lines, a list of
 * play-time rows, and a zoomable map image. onCreate wires the views, then launches two
 * independent coroutines in lifecycleScope. One fills the progress figures and the list. The other
 * sets the title and downloads the map file. When the download reports Done, the file's pixel
 * bounds and the view's measured size give a fit scale, and the image goes to the LargeImageView,
 * whose load listener from initMap applies a scale once.
 */
package com.evravia.ai.home

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.ai.utils.ext.log
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.shizhefei.view.largeimage.BlockImageLoader
import com.shizhefei.view.largeimage.LargeImageView
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityReviewFootSprintBinding
import com.evravia.ai.databinding.ItemPlayTotalBinding
import com.evravia.ai.model.ReviewFootSprintData
import com.evravia.ai.viewmodel.ReviewFootSprintViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import net.center.blurview.ShapeBlurView
import org.koin.androidx.viewmodel.ext.android.viewModel

//踪迹回顾-足迹纪念
class ReviewFootSprintActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method touches a view, so every later access relies on
     * that order.
     */
    private lateinit var binding: ActivityReviewFootSprintBinding

    companion object {
        private const val BUNDLE_ID = "id"
        /**
         * The id extra is added only when it is non-null and non-empty, so otherwise the screen
         * falls back to the default viewId.
         */
        fun launchActivity(context: Context, id: String? = null) {
            val intent = Intent(context, ReviewFootSprintActivity::class.java)
            if (!id.isNullOrEmpty()) {
                intent.putExtra(BUNDLE_ID, id)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Default id sent to every request when the intent carries no non-empty id.
     */
    private var viewId: String = "1"
    private val viewModel: ReviewFootSprintViewModel by viewModels()

    /**
     * Obtained through Koin's viewModel delegate, unlike the AndroidX viewModels() delegate above.
     */
    private val downLoadFileViewModel: DownLoadFileViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewFootSprintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBlur()
        initBg()
        initClickListener()
        initListRecyclerView()
        // initData runs before both requests so they see the id from the intent.
        requestData()
        initMap()
        requestMap()
    }

    private fun initData() {
        intent?.run {
            getStringExtra(BUNDLE_ID)?.run {
                if (isNotEmpty()) {
                    // The qualified this is needed because inside run the receiver is the String,
                    // not the activity.
                    this@ReviewFootSprintActivity.viewId = this
                }
            }
        }
    }

    private fun initBlur() {
        (binding.blurBg as? ViewStub)?.run {
            // ViewStub.inflate throws once the stub has left its parent, for example on a second
            // call; runCatching absorbs that.
            runCatching {
                inflate() as? ShapeBlurView
            }
        }
    }

    private fun initBg() {
        binding.topBg.background =
            BackgroundUtil.createBackground("9900020D", radius = 19f)
        binding.listBg.background =
            BackgroundUtil.createBackground("9900020D", radius = 19f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    /***********************[列表]******************************************/

    private fun initListRecyclerView() {
        binding.recyclerView.run {
            vertical()
            // Passed below as ::binding to render each row; even positions (0, 2, …) get the
            // tinted background and odd ones stay transparent.
            fun binding(binding: ItemPlayTotalBinding, data: ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData, pos: Int) {
                binding.data = data
                binding.title.setBackgroundResource(if (pos % 2 == 0) R.color.color39393A_40 else com.tugugu.www.R.color.transparent)

            }
            this.itemAnimator?.apply {
                (this as? SimpleItemAnimator)?.run {
                    // With change animations off, rows rebound by refreshData update in place
                    // instead of cross-fading.
                    supportsChangeAnimations = false
                    setChangeDuration(0)
                }
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // Only the multi-type adapter offers registerItemLayout; any other adapter set on this
            // list stops the screen with an exception.
            when (adapter) {
                is BaseRvMultipleDataBindingAdapter -> {
                    (adapter as BaseRvMultipleDataBindingAdapter).registerItemLayout<ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData, ItemPlayTotalBinding>(
                        context,
                        R.layout.item_play_total, ::binding
                    )
                }
                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }
        }
    }

    private fun initMap() {
        binding.largeImageView.run {
            // This measurement supplies the measuredWidth and measuredHeight that
            // loadMapByDownload divides by.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            setOnImageLoadListener(object :
                BlockImageLoader.OnImageLoadListener {
                override fun onBlockImageLoadFinished() {
                    // Block loads finish repeatedly while panning and zooming; the "scale" tag
                    // lets only the first one reset the scale to the view's fitScale.
                    if (tag != "scale") {
                        setScale(fitScale)
                        startDraw()
                        tag = "scale";
                    }
                }

                override fun onLoadImageSize(imageWidth: Int, imageHeight: Int) {
                }

                override fun onLoadFail(e: java.lang.Exception?) {
                }

            })
            // Returns true for every double tap, marking it handled by this listener.
            setOnDoubleClickListener { v, event -> true }
        }
    }

    private fun requestData() {
        this.lifecycleScope.launch {
            viewModel.requestAttractions(viewId)?.run {
                data?.run {
                    // Converting to Float first avoids integer division: 3 of 8 sites gives 37.5,
                    // shown as "37.5".
                    val progressFlt = totalVisitedSites.toFloat() / totalSites * 100
                    binding.progress.setProgress(progressFlt)
                    binding.progressText.text = String.format("%.1f", progressFlt)
                    binding.progressPercent.text = StringHelper.getString(resources, R.string.percent)
                    binding.progressIntro.text = StringHelper.getString(resources, R.string.view_record_percent)
                    binding.intro1.text = String.format(
                        StringHelper.getString(resources, R.string.view_record_gone), totalVisitedSites, totalSites
                    )
                    binding.intro2.text = String.format(
                        StringHelper.getString(resources, R.string.view_record_exceed),
                        surpassedUsers
                    )
                    // Splits minutes into hours and the remainder: 135 gives 2 and 15, so "2小时
                    // 15分钟"; 45 gives 0 hours and shows "45分钟".
                    val hour = totalPlayTime / 60
                    val minute = if (hour != 0) totalPlayTime - (hour * 60) else totalPlayTime
                    val time = if (hour == 0) "${minute}分钟" else "${hour}小时 ${minute}分钟"
                    binding.intro3.text = String.format(StringHelper.getString(resources, R.string.view_record_total), time)
                    // A null summary is replaced with an empty list, which clears any rows already
                    // shown.
                    binding.recyclerView.refreshData(playTimeSummary ?: listOf())
                }
            }
        }
    }

    private fun requestItem() {
        this.lifecycleScope.launch {
            viewModel.requestAttractionsSites(viewId)?.run {
                data?.run {
                    binding.largeImageView.updatePointList(this)
                    requestMap()

                }
            }
        }
    }

    private fun requestMap() {
        this.lifecycleScope.launch {
            // Supplies the title and the map URL; the map only loads after this response arrives.
            viewModel.requestAttractionsById(viewId)?.run {
                data?.run {
                    binding.title.text = this.name
                    downloadMap(this.map)
                }
            }
        }
    }

    private fun downloadMap(mapPath: String?) {
        mapPath?.run {
            // The last path segment becomes the cache file name, e.g. ".../maps/a.png" is stored
            // as "a.png" in the image cache directory.
            split("/")?.run {
                if (isNotEmpty()) {
                    last()?.run {
                        downLoadFileViewModel.downLoadFile(url = mapPath, fileName = this,
                            filePath = FileUtil.imageCacheDir, listener = { downloadStatus ->
                                runCatching {
                                    if (downloadStatus is DownloadStatus.Done) {
                                        ("downloadStatus.file.absolutePath:" + downloadStatus.file.absolutePath).log()
                                        loadMapByDownload(downloadStatus.file.absolutePath)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun loadMapByDownload(drawablePat: String) {
        val imageOptions = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels.
        imageOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(drawablePat, imageOptions) //获取图片宽高
        val width: Int = imageOptions.outWidth
        val height: Int = imageOptions.outHeight
        val viewWidth = binding.largeImageView.measuredWidth.toFloat()
        val viewHeight = binding.largeImageView.measuredHeight.toFloat()
        //初始化图片大小,缩放系数使用
        val fitScale = ((width * 1.0f) / viewWidth * viewHeight) / height
        val scale = (viewHeight) / height
        binding.largeImageView.updateMapSize(
            width,
            height, scale
        )
        ("fitScale:$fitScale").log()
        // Replaces the library's suggested bounds so zoom runs from fitScale up to fitScale + 5,
        // e.g. 1.6 to 6.6.
        binding.largeImageView.setCriticalScaleValueHook(object : LargeImageView.CriticalScaleValueHook {
            override fun getMinScale(largeImageView: LargeImageView, imageWidth: Int, imageHeight: Int, suggestMinScale: Float): Float {
                return fitScale
            }

            override fun getMaxScale(largeImageView: LargeImageView, imageWidth: Int, imageHeight: Int, suggestMaxScale: Float): Float {
                return fitScale + 5
            }
        })
        // Starts block decoding from the downloaded file; each finished block load then calls the
        // listener set in initMap.
        binding.largeImageView.setImage(FileBitmapDecoderFactory(drawablePat))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // Closes the screen, running any exit shared-element transition first.
                finishAfterTransition()
            }
        }
    }
}
