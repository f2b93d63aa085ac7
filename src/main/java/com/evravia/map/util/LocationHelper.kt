/*
 * Keeps the device's last known position, city, address and heading in a process-wide singleton,
 * and computes distances from that position. startLocate runs a single-shot Baidu location request
 * and writes the result into this state before invoking the callback. updateMyGoogleLocate and
 * updateMyBaiduLocate let other location sources write the same fields. A zero latitude or
 * longitude is treated as no fix. The singleton also builds the notification for a foreground
 * location service, creating its channel on Android 8.0 and later.
 */
package com.evravia.map.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.file.PermissionUtil
import com.baidu.location.Address
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.StringUtils
import com.evravia.map.R

@SuppressLint("StaticFieldLeak")
object LocationHelper {
    const val NOTIFICATION_ID = 100
    var myLatitude = 0.0
        private set
    var myLongitude = 0.0
        private set
    var myCity: String = ""
        private set
    var myCityId: String = ""
        private set

    var myAddress: Address? = null

    var myDirection: Float = 0f
        private set

    /**
     * A null id is stored as an empty string.
     */
    fun updateCityId(cityId: String?) {
        LocationHelper.myCityId = cityId ?: ""
    }

    /**
     * @param context 上下文
     * @param refresh 是否强制重定位
     * @param listener 定位回调,每次定位完成都会回调
     */
    fun startLocate(
        context: FragmentActivity,
        refresh: Boolean = false,
        listener: ((latitude: Double, longitude: Double, city: String, myAddress : Address?) -> Unit)? = null
    ) {
        // Reuses the cached fix only when both coordinates are nonzero and a city is known;
        // otherwise, or when refresh is set, a new request is made.
        if (myLatitude != 0.0 && myLongitude != 0.0 && myCity.isNotEmpty() && !refresh) {
            listener?.invoke(myLatitude, myLongitude, myCity, myAddress)
            return
        }
        // When PermissionUtil.isLocateSetting returns false, the callback still fires once with
        // the cached values, which may be zeros and an empty city.
        if (!PermissionUtil.isLocateSetting(context)) {
            listener?.invoke(myLatitude, myLongitude, myCity, myAddress)
            return
        }
        //定位SDK隐私政策同意设置
        LocationClient.setAgreePrivacy(true)

        //创建定位客户端
        val locationClient = LocationClient(context.applicationContext)
        //设置定位SDK参数
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy         //可选，设置定位模式，默认高精度
        option.isNeedAddress = true                                                                   //可选，设置是否需要地址信息，默认不需要
        option.scanSpan = 0                                                             //可选，设置发起定位请求的间隔，int类型，单位ms，如果设置为0，则代表单次定位，即仅定位一次，默认为0
        locationClient.locOption = option
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // A null result reports the cached values instead of failing.
                if (location == null) {
                    listener?.invoke(myLatitude, myLongitude, myCity, myAddress)
                    return
                }
                // Other result types leave the cached state untouched, but the callback below
                // still receives the old values.
                if (location.locType == 61 || location.locType == 161) {
                    //61 ： GPS定位结果
                    //161： 网络定位结果
                    myLatitude = location.latitude
                    myLongitude = location.longitude
                    myCity = location.city?: ""
                    myAddress = location.address
                    // The city is also persisted through MMKVUtil.
                    MMKVUtil.saveUserLocationCity(myCity)
                }
                listener?.invoke(myLatitude, myLongitude, myCity, myAddress)
                // Stops the client after reporting, so each startLocate call gets one callback
                // from this listener.
                locationClient.stop()
            }
        })
        locationClient.start()
    }

    fun updateMyGoogleLocate(locate: Location) {
        // Fixes with a zero coordinate are ignored; only latitude and longitude change here, so
        // city and heading keep their old values.
        if (locate.latitude == 0.0) {
            return
        }
        if (locate.longitude == 0.0) {
            return
        }
        myLatitude = locate.latitude
        myLongitude = locate.longitude
    }

    fun updateMyBaiduLocate(locate: BDLocation) {
        if (locate.latitude == 0.0) {
            return
        }
        if (locate.longitude == 0.0) {
            return
        }
        // Unlike the Google variant, this also updates the city and heading.
        myCity = locate.city?: ""
        myLatitude = locate.latitude
        myLongitude = locate.longitude
        myDirection = locate.direction
    }

    /**
     * 计算两经纬度之间的直线距离
     *
     * @param lat1 起点位置的纬度
     * @param lon1 起点位置的经度
     * @param lat2 终点位置的纬度
     * @param lon2 终点位置的经度
     * @return 两位置间的直线距离文本，超过1000米时以km表示，否则以m表示
     */
    fun calculateLineDistance(lat1: Double, lon1: Double, lat2 : Double = myLatitude, lon2: Double = myLongitude): String {
        val distance = DistanceUtil.getDistance(
            LatLng(lat1, lon1), LatLng(lat2, lon2)
        ).toFloat()
        // Example: 1534.2 m becomes 1.5km with one decimal; 850.0 m stays in metres as 850.0m,
        // using the float's own string form.
        return if (distance > 1000) String.format("%.1f", distance / 1000) + "km" else distance.toString() + "m"
    }

    /**
     * 计算两经纬度之间的直线距离
     *
     * @param lat1 起点位置的纬度
     * @param lon1 起点位置的经度
     * @param lat2 终点位置的纬度
     * @param lon2 终点位置的经度
     * @return 计算出的两位置间的直线距离（米）
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2 : Double = myLatitude, lon2: Double = myLongitude): Float {
        // Uses the same measurement as calculateLineDistance but returns the raw value in metres;
        // the end point defaults to the cached position.
        return DistanceUtil.getDistance(
            LatLng(lat1, lon1), LatLng(lat2, lon2)
        ).toFloat()
    }


    fun getLocateNotification(context: Context) : Notification {
        val channelId = StringUtils.getString(R.string.foreground_service_locate)
        val contentText = StringUtils.getString(R.string.foreground_service_running)
        // 构建通知
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(StringUtils.getString(R.string.app_name))
            .setContentText(contentText)
            .setSmallIcon(com.ai.utils.R.drawable.app_launcher_288)
        // The builder uses the channel id from resources; on Android 8.0 and later, a channel with
        // that id is registered with minimal importance and hidden on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道（仅适用于 Android 8.0 及以上版本）
            val channel = NotificationChannel(channelId, StringUtils.getString(R.string.foreground_service_alert), NotificationManager.IMPORTANCE_MIN)
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            val manager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        return notificationBuilder.build()
    }
}
