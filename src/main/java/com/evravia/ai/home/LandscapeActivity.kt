/*
 * Shows a scenic-area map for one attraction, with tappable site points, a route, toilet markers
 * and an agent chat panel. Loading runs in a fixed chain: requestItem fetches the site points,
 * then requestMap fetches the attraction details and map URL, downloadMap caches the image, and
 * loadMapByDownload sizes it and hands it to the LargeImageView. The site list and the agent
 * fields are filled by these requests and later read by the tips dialog and the map-click handler.
 * The page registers on EventBus in onCreate and unregisters in onDestroy; "update_foot" messages
 * and every resume after the first reload the site points.
 */
package com.evravia.ai.home

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.ai.utils.ext.log
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.shizhefei.view.largeimage.BlockImageLoader
import com.shizhefei.view.largeimage.LargeImageView
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityLandscapeBinding
import com.evravia.ai.home.dialog.LandscapeTipsDialog
import com.evravia.ai.home.dialog.MapSuggestionDialog
import com.evravia.ai.viewmodel.LandscapeViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.model.LandscapeDetailData
import com.evravia.middleware.JumpActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 景区地图
 */
@Route(path = "/app/landscapeActivity")
class LandscapeActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_ID = "id"
        private const val BUNDLE_TIPS = "tips"

        /**
         * The id is put into the intent only when it is non-empty, so a null or empty id leaves
         * initData on attractionId's default of "1". needTips is always written, and it defaults
         * to true.
         */
        fun launchActivity(context: Context, id: String? = null, needTips: Boolean = true) {
            val intent = Intent(context, LandscapeActivity::class.java)
            if (!id.isNullOrEmpty()) {
                intent.putExtra(BUNDLE_ID, id)
            }
            intent.putExtra(BUNDLE_TIPS, needTips)
            context.startActivity(intent)
        }
    }

    /**
     * LandscapeViewModel comes from the androidx viewModels delegate, while DownLoadFileViewModel
     * comes from Koin's viewModel delegate.
     */
    private val viewModel by viewModels<LandscapeViewModel>()
    private val downLoadFileViewModel by viewModel<DownLoadFileViewModel>()
    private lateinit var binding: ActivityLandscapeBinding
    /**
     * Filled by requestItem and refreshItem. It stays null until the first successful response,
     * and both the tips start button and map point clicks do nothing while it is null or empty.
     */
    private var landscapeDetailList: List<LandscapeDetailData.LandscapeDetailItemData>? = null
    private var attractionId = "1"

    /** 是否第一次请求 */
    private var isCreateRequest = false

    /**
     * These three agent fields stay null until requestMap succeeds, and a null agent leaves all of
     * them null.
     */
    private var attractionChatBackground: String? = null
    private var attractionAgentVoiceId: String? = null
    private var attractionAgentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // initData runs before requestItem because it may replace attractionId with the id from
        // the intent. initMap also runs first, so the map's load and click listeners are attached
        // before any data arrives.
        initData()
        initBg()
        initClickListener()
        initMap()
        requestItem()
    }

    /**
     * 初始化EB
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        isCreateRequest = true
        val intent = intent
        if (intent != null) {
            val extraId = intent.getStringExtra(BUNDLE_ID)
            if (!extraId.isNullOrEmpty()) {
                attractionId = extraId
            }
            // A missing extra reads as true, so the tips dialog appears unless the caller passed
            // false.
            val needTips = intent.getBooleanExtra(BUNDLE_TIPS, true)
            if (needTips) {
                initTips()
            }
        }
    }
    private fun initTips() {
        val tips = LandscapeTipsDialog()
        // The start button only opens the chat when both the site list and the agent's chat
        // background have loaded. A tap before either is ready does nothing.
        tips.setStartListener {
            if (!landscapeDetailList.isNullOrEmpty()) {
                if (!attractionChatBackground.isNullOrEmpty()) {
                    ChatPasswordActivity.launchActivity(tips.requireActivity(), attractionAgentVoiceId, attractionAgentId, binding.title.text.toString(), landscapeDetailList, attractionChatBackground)
                }
            }
        }
        tips.show(supportFragmentManager, "LandscapeTipsDialog")
    }

    private fun initBg() {
        binding.topBg.background = BackgroundUtil.createGradientTopToBottom(
            "b32B2934", "002B2934", 0f
        )
        binding.layoutMore.background = BackgroundUtil.createBackground("99013EE0", null, 0f, 19f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.layoutMore.setOnClickListener(this)
        binding.folder.setOnClickListener(this)
        binding.exit.setOnClickListener(this)
        binding.wc.setOnClickListener(this)
        binding.path.setOnClickListener(this)
        binding.suggestion.setOnClickListener(this)
    }
    /**
     * 获取景区点数据
     */
    private fun requestItem() {
        // On success the points are stored and drawn, and only then is requestMap called, so the
        // map and route load after the points. A null response or null data stops the whole chain.
        lifecycleScope.launch {
            val response = viewModel.requestAttractionsSites(attractionId)
            if (response != null) {
                if (response.data != null) {
                    landscapeDetailList = response.data!!
                    binding.largeImageView.updatePointList(response.data!!)
                    requestMap()
                }
            }
        }
    }

    /**
     * 更新景区点数据
     */
    private fun refreshItem() {
        // Unlike requestItem, this reloads only the points and redraws them at once. The map
        // image, title and agent are not requested again.
        lifecycleScope.launch {
            val response = viewModel.requestAttractionsSites(attractionId)
            if (response != null) {
                if (response.data != null) {
                    landscapeDetailList = response.data!!
                    binding.largeImageView.updatePointList(response.data!!)
                    binding.largeImageView.startDraw()
                }
            }
        }
    }

    /**
     * 获取景区信息和地图
     */
    private fun requestMap() {
        lifecycleScope.launch {
            val response = viewModel.requestAttractions(attractionId)
            if (response != null) {
                if (response.data != null) {
                    binding.title.text = response.data!!.name
                    attractionChatBackground = response.data!!.agent?.chatBackgroundImage
                    attractionAgentVoiceId = response.data!!.agent?.voiceId
                    attractionAgentId = response.data!!.agent?.id
                    // The last argument is true only when the agent's category value is 0. A null
                    // agent or category gives null == 0, which is false.
                    binding.chatView.initData(
                        response.data!!.name,
                        attractionId,
                        response.data!!.agent?.id,
                        response.data!!.agent?.name,
                        response.data!!.agent?.chatAvatar,
                        response.data!!.agent?.voiceId,
                        null,
                        response.data!!.agent?.chatBackgroundImage,
                        response.data!!.agent?.avatar,
                        response.data!!.agent?.tags,
                        response.data!!.agent?.bio,
                        response.data!!.agent?.prologue,
                        response.data!!.agent?.category?.value == 0
                    )
                    // 路线坐标
                    binding.largeImageView.updatePathList(response.data!!.route)
                    // 地图
                    downloadMap(response.data!!.map)
                }
            }
        }
    }

    private fun initMap() {
        binding.largeImageView.measure(0, 0)
        binding.largeImageView.setOnImageLoadListener(object : BlockImageLoader.OnImageLoadListener {
            override fun onBlockImageLoadFinished() {
                // The "scale" tag marks that the fit scale has already been applied. It makes the
                // reset to fitScale happen only on the first finished block load, so later tile
                // loads do not undo the user's position.
                if (binding.largeImageView.tag != "scale") {
                    binding.largeImageView.scale = binding.largeImageView.fitScale
                    binding.largeImageView.startDraw()
                    binding.largeImageView.tag = "scale"
                }
            }

            override fun onLoadFail(e: Exception?) {
            }

            override fun onLoadImageSize(imageWidth: Int, imageHeight: Int) {
            }
        })
        binding.largeImageView.setOnDoubleClickListener { _, _ -> true }
        binding.largeImageView.setClickView {
            if (!landscapeDetailList.isNullOrEmpty()) {
                // The clicked point's id is matched against the loaded site list. If there is no
                // match, nothing opens.
                val result = landscapeDetailList?.find { landscapeDetailItemData -> it.id == landscapeDetailItemData.id }
                if (result != null) {
                    JumpActivity.jumpChatPasswordActivity(result.toMapDetailData())
                }
            }
        }
        binding.largeImageView.setClickMap {
            hideEditText()
        }
    }

    private fun downloadMap(map: String?) {
        if (map != null) {
            // The file name is the text after the last "/", for example "a/b/c.png" gives "c.png".
            // A URL with no "/" is used whole as the name.
            val split = map.split("/")
            if (split.isNotEmpty()) {
                val fileName = split.last()
                downLoadFileViewModel.downLoadFile(
                    map,
                    fileName,
                    FileUtil.getImageCacheDir()
                ) { downloadStatus ->
                    runCatching {
                        if (downloadStatus is DownloadStatus.Done) {
                            "downloadStatus.file.absolutePath:${downloadStatus.file.absolutePath}".log()
                            val drawableUrl = downloadStatus.file.absolutePath
                            loadMapByDownload(drawableUrl)
                        }
                    }
                }
            }
        }
    }

    private fun loadMapByDownload(drawablePat: String) {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true // 只解码Bitmap的尺寸
        BitmapFactory.decodeFile(drawablePat, options)
        val bitmapWidth = options.outWidth
        val bitmapHeight = options.outHeight
        val largeImageViewWidth = binding.largeImageView.measuredWidth
        val largeImageViewHeight = binding.largeImageView.measuredHeight
        // widthScale is image-over-view while heightScale is view-over-image, and fitScale is
        // their product. For example, a 2000x1000 image in a 1000x2000 view gives widthScale 2,
        // heightScale 2 and fitScale 4.
        val widthScale = bitmapWidth * 1F / largeImageViewWidth
        val heightScale = largeImageViewHeight * 1F / bitmapHeight
        val fitScale = widthScale * heightScale
        val ss = heightScale
        // updateMapSize receives heightScale, not fitScale.
        binding.largeImageView.updateMapSize(bitmapWidth, bitmapHeight, ss)
        "fitScale:$fitScale".log()
        // Both the min and max hooks return the same fitScale, so the map's zoom is pinned to that
        // one value.
        binding.largeImageView.setCriticalScaleValueHook(object : LargeImageView.CriticalScaleValueHook {
            override fun getMinScale(
                largeImageView: LargeImageView,
                imageWidth: Int,
                imageHeight: Int,
                suggestMinScale: Float,
            ): Float {
                return fitScale
            }

            override fun getMaxScale(
                largeImageView: LargeImageView,
                imageWidth: Int,
                imageHeight: Int,
                suggestMaxScale: Float,
            ): Float {
                return fitScale
            }
        })
        binding.largeImageView.setImage(FileBitmapDecoderFactory(drawablePat))
    }

    private fun clickMore() {
        binding.moreIcon.visibility = View.GONE
        // The toilet button is shown only when the map view reports at least one toilet entry.
        binding.wc.visibility = if (binding.largeImageView.getWcListSize() > 0) View.VISIBLE else View.GONE
        binding.suggestion.visibility = View.VISIBLE
        binding.exit.visibility = View.VISIBLE
        binding.folder.visibility = View.VISIBLE
    }

    /**
     * Reverses clickMore: the expanded buttons are hidden and the collapsed more icon is shown
     * again.
     */
    private fun clickFolder() {
        binding.moreIcon.visibility = View.VISIBLE
        binding.wc.visibility = View.GONE
        binding.suggestion.visibility = View.GONE
        binding.exit.visibility = View.GONE
        binding.folder.visibility = View.GONE
    }

    private fun clickExit() {
        val setResultDialog = BaseSimpleDialog()
        val bundle = Bundle()
        // The dialog reads its title from the "title_text" argument, and confirming it finishes
        // the activity with its exit transition.
        bundle.putString("title_text", StringHelper.getString(resources, R.string.is_exit_map))
        setResultDialog.arguments = bundle
        setResultDialog.setConfirmListener {
            finishAfterTransition()
        }
        setResultDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickWc() {
        binding.largeImageView.startWcDraw()
    }

    private fun clickPath() {
        binding.largeImageView.startDrawPath()
    }

    private fun clickSuggestion() {
        val suggestionDialog = MapSuggestionDialog()
        suggestionDialog.show(supportFragmentManager, "MapSuggestionDialog")
    }

    private fun hideEditText() {

    }

    override fun onResume() {
        super.onResume()
        // 非首次刷新数据
        if (!isCreateRequest) {
            refreshItem()
        }
        isCreateRequest = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.layout_more -> {
                hideEditText()
                clickMore()
            }
            R.id.folder -> {
                hideEditText()
                clickFolder()
            }
            R.id.exit -> {
                hideEditText()
                clickExit()
            }
            R.id.wc -> {
                hideEditText()
                clickWc()
            }
            R.id.path -> {
                hideEditText()
                clickPath()
            }
            R.id.suggestion -> {
                hideEditText()
                clickSuggestion()
            }
        }
    }

    /**
     * Runs on the main thread, so refreshItem can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: Any?) {
        if (message == null) {
            return
        }
        runCatching {
            // Only a HashMap whose "type" entry equals "update_foot" triggers a refresh. All other
            // events are ignored, and exceptions are swallowed by runCatching.
            if (message is HashMap<*, *>) {
                if (message["type"] == "update_foot") {
                    refreshItem()
                }
            }
        }
    }

    override fun onDestroy() {
        // The registration check matches the one in initEventBus, so a second unregister cannot
        // happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


}
