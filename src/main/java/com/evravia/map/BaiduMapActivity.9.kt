package com.evravia.map

import android.hardware.SensorEventListener
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.baidu.mapapi.map.BaiduMap
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.dialog.MapReportErrorDialog
import com.evravia.map.dialog.OfflineOpenSubscribeDialog
import com.evravia.map.dialog.OfflineTipsDialog
import com.evravia.map.dialog.OfflineUpdateTipsDialog
import com.evravia.map.model.MapPointData
import com.evravia.map.model.MapProductData
import com.evravia.map.model.MapReportData
import com.evravia.map.model.ReportErrorData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import java.io.File
import kotlin.math.roundToInt

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    private lateinit var binding: ActivityBaiduMapBinding

    private var intentAttractionId: String? = null
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    private var mapProductData: MapProductData? = null
    private var errorData: ReportErrorData.ReportErrorItemData? = null

    var currentZoom: Float = 0f
    private lateinit var baiduMap: BaiduMap

    private fun clickNavigation() {
        currentCityItemData?.let { itemData ->
            itemData.location?.let {
                // The location must hold exactly two values. The second is passed before the
                // first.
                if (it.isNotEmpty() && it.size == 2) {
                    JumpDialog.jumpSelectNavigationDialog(
                        supportFragmentManager, itemData.name, it[1], it[0]
                    )
                }
            }
        }
    }

    private fun clickShop() {
        currentCityItemData?.let { itemData ->
            if ((mapProductData?.data?.size ?: 0) > 1) {
                JumpDialog.jumpProductDialog(supportFragmentManager, itemData.id)
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(mapProductData!!.data?.get(0)?.id, itemData.id)
            }
        }
    }

    private fun clickSubscribe() {
        hideEditText()
        JumpActivity.jumpAutoRenewActivity("mapattraction")
        // An empty id is reported when no city item is selected.
        IBuryingPointUtilFacade.initPoint2(
            "PAY_RIGHT_CLICK", hashMapOf("attractionId" to (currentCityItemData?.id ?: ""))
        )
    }

    /**
     * Passing false keeps currentZoom, so the caller can redraw at the same zoom level.
     */
    private fun clearMap(isClearZoom:Boolean=true) {
        getCirclePointList().clear()
        getClusterList().clear()
        if (isClearZoom) currentZoom = 0f
        baiduMap.clear()
        getMarkerList().clear()
    }

    private fun clickVideo() {
        currentCityItemData?.let { itemData ->
            JumpActivity.jumpVideoActivity(itemData.video)
        }
    }

    private fun clickReport() {
        // Only full buildings (not brief entries) can be reported. When none qualify, no screen is
        // opened.
        val buildings = getBuildings().filter { it.isBuilding && !it.isBrief }
            .map { MapReportData(it.name, it.id) }
        if (buildings.isNotEmpty()) {
            MapReportActivity.launchActivity(
                this,
                binding.title.text.toString(),
                intentAttractionId ?: "",
                buildings
            )
        }
    }

    private fun clickAutoAudioPlay() {
        val isAutoPlay = binding.autoAudioPlay.isChecked
        // The switch state is saved only when location is enabled. Otherwise permission is
        // requested and nothing is stored.
        if (PermissionUtil.isLocateSetting(this)) {
            MMKVUtil.saveMapAutoAudioPlay(isAutoPlay)
            toast(StringHelper.getString(resources, if (isAutoPlay) R.string.toast_auto_audio_play_on else R.string.toast_auto_audio_play_off))
        } else {
            requestPermissionLocate()
        }
    }

    private fun clickOffline() {
        // Status 2 means a download is in progress and 3 means a package exists and may need
        // updating. Any other value starts a fresh download, which is offered only to subscribers.
        IOfflineInterpretUtilFacade.queryDataById(intentAttractionId) { status, md5 ->
            when (status) {
                2 -> {
                    toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_downloading))
                }

                3 -> {
                    clickUpdateDownLoad(md5)
                }

                else -> {//下载
                    if (MMKVUtil.userSubscribe) {
                        // The key request is made before the tips dialog is shown, so it is under
                        // way while the user decides.
                        requestDownLoadOfflineKey()
                        OfflineTipsDialog().apply {
                            arguments = Bundle().apply {
                                putString("id", intentAttractionId)
                                putInt("status", status)
                            }
                            setConfirmListener {
                                requestDownLoadOffline(it)
                            }
                        }.show(supportFragmentManager, "OfflineTipsDialog")
                    } else {
                        OfflineOpenSubscribeDialog().apply {
                            setConfirmListener {
                                clickSubscribe()
                            }
                        }.show(supportFragmentManager, "OfflineOpenSubscribeDialog")
                    }
                }
            }
        }
    }

    private fun clickReportError() {
        errorData?.let { errorData ->
            MapReportErrorDialog().apply {
                arguments = Bundle().apply {
                    putString("image", errorData.displayImage)
                }
                setOnClickImageListener {
                    clickReport()
                }
            }.show(supportFragmentManager, "MapReportErrorDialog")
        }
    }

    private fun clickUpdateDownLoad(md5: String) {
        initRequestOfflineUpdate { it ->
            if (it.zipMd5 == md5) {
                binding.offline.visibility = View.VISIBLE
                binding.offlineNew.visibility = View.GONE
                updateIcon(
                    binding.offline,
                    R.drawable.ic_offline_download_success
                )
            } else {
                binding.offline.visibility = View.VISIBLE
                binding.offlineNew.visibility = View.VISIBLE
                updateIcon(
                    binding.offline,
                    R.drawable.ic_offline_download_new
                )
                // The cache folder is named "<attractionId>_<md5>", the same pattern
                // findLocalAudioFile reads.
                File(
                    FileUtil.getOfflineCacheDir() + File.separator + intentAttractionId + "_" + md5
                ).takeIf { it.exists() && it.isDirectory }?.let { dir ->
                    val localSiteIds = dir.listFiles()?.map { it.name } ?: listOf()
                    val exists = mutableListOf<String>()
                    exists.addAll(localSiteIds)
                    // Keys already present as local file names are dropped. Each remaining key has
                    // ".mp3" removed and its second "_" segment taken as the site id, e.g.
                    // "a_12.mp3" gives "12". Keys with no "_" are skipped.
                    val siteIdList = it.md5Map
                        ?.filterKeys { it !in exists } // 过滤掉 exists 中的键
                        ?.keys?.mapNotNull { it.removeSuffix(".mp3").split("_").getOrNull(1) } // 提取 "_" 后面的内容
                        ?.toList()
                    // The update dialog is shown only when at least one site is missing locally.
                    // Otherwise nothing happens.
                    if (siteIdList?.isNotEmpty() == true) {
                        requestDownLoadOfflineKey()
                        // Site ids are sent as one comma-joined string, e.g. "12,15".
                        val siteIds = TextUtils.join(",", siteIdList)
                        OfflineUpdateTipsDialog().apply {
                            arguments=Bundle().apply {
                                putString("id", intentAttractionId)
                                putString("site_id", siteIds)
                            }
                            setConfirmListener { _ ->
                                requestDownLoadOfflineUpdate(siteIds, it.zipMd5 ?: "")
                            }
                        }.show(supportFragmentManager,"OfflineUpdateTipsDialog")
                    }
                }
            }
        }
    }

    private fun clickBottomLayoutStatus() {
        // The tag cycles min → mid (224dp), max → min (110dp), and anything else, including an
        // unset tag, → max.
        if (binding.bottomLayoutStatus.tag == "min") {
            binding.bottomLayoutStatus.tag = "mid"
            updateRightBottomIconStatus(true)
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(binding.bottomLayout, getDp(224f).roundToInt())
        } else if (binding.bottomLayoutStatus.tag == "max") {
            binding.bottomLayoutStatus.tag = "min"
            updateRightBottomIconStatus(true)
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(binding.bottomLayout, getDp(110f).roundToInt())
        } else {
            binding.bottomLayoutStatus.tag = "max"
            updateRightBottomIconStatus(false)
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_xia)
            animateConstraintLayoutHeight(binding.bottomLayout, getBottomStatusHeightMax())
        }
        // Relayout is forced so the list picks up the new sheet height.
        binding.recordRecyclerView.requestLayout()
    }

    // Looks up the cached audio file whose second "_" segment matches the key.
    private fun findLocalAudioFile(
        function: (String?) -> Unit, key: String?, status: Int, md5: String
    ) {
        // Only status 3 looks on disk; any other status reports null straight away.
        if (status == 3) {
            val dir = File(FileUtil.getOfflineCacheDir() + File.separator + intentAttractionId + "_" + md5)
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.forEach {
                    if (it.isFile) {
                        val name = it.name
                        val split = name.split("_")
                        // A cached file counts only when its name has at least three "_" segments
                        // and the second equals the key, e.g. "a_12_x.mp3" matches key "12". The
                        // first match wins and returns at once.
                        if (split.size > 2 && split[1] == key) {
                            function.invoke(it.absolutePath)
                            return
                        }
                    }
                }
                // Reached when the directory was listed but no file matched, so the caller still
                // gets a null answer.
                function.invoke(null)
            }
        } else {
            function.invoke(null)
        }
    }
}
