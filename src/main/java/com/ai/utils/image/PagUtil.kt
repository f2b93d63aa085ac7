/*
 * Loads a PAG animation into a PAGView or PAGImageView, from app assets or from a downloaded file,
 * then sets visibility, composition and repeat count and starts playback. The URL variants hand
 * the download to DownLoadFileViewModel.downLoadFile with FileUtil.pagCacheDir as target, and load
 * and play only once the callback reports DownloadStatus.Done. Play-once variants attach a
 * listener that removes itself when the animation ends and then calls endListener. The clear-cache
 * pair undoes playback by dropping the composition, flushing, blanking the tag and hiding the
 * view.
 */
package com.ai.utils.image

import android.content.Context
import android.view.View
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.ai.utils.file.FileUtil
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

object PagUtil {
    /**
     * to play pag animation by assets file
     */
    fun PAGImageView.pagImageViewRepeatAniByAssets(
        context: Context?,
        path: String,
        visibility: Int = View.VISIBLE
    ) {
        // A null context returns before anything is loaded, leaving the view's visibility and
        // composition as they were.
        if (context == null) return
        // Creates an PAGFile object with a pag path.
        val pagFile = PAGFile.Load(context.assets, path)
        visibility.also { this.visibility = it }
        this.composition = pagFile
        // The looping helpers in this object set -1, while the play-once ones set 1.
        this.repeatCount = -1
        this.play()
    }

    fun PAGView.pagViewRepeatAniByAssets(
        context: Context?,
        path: String,
        visibility:Boolean=true,
    ) {
        if(context==null) return
        val pagFile = PAGFile.Load(context.assets, path)
        // Unlike the PAGImageView version, visibility is a flag here: false hides the view with
        // GONE.
        this.visibility = if(visibility) View.VISIBLE else View.GONE
        this.composition = pagFile
        this.repeatCount = -1
        this.play()
    }

    /**
     * Plays the asset on the view: forever, or once when repeatForever is false.
     */
    @JvmName("pagViewRepeatAniByAssetsOf")
    fun pagViewRepeatAniByAssets(
        view: PAGView,
        context: Context?,
        path: String,
        repeatForever: Boolean = true,
    ) {
        // On the JVM this function and the PAGView extension above both take (PAGView, Context,
        // String, boolean), so the JvmName keeps their signatures apart; unlike the extension,
        // this one always makes the view VISIBLE.
        if (context == null) return
        view.visibility = View.VISIBLE
        view.composition = PAGFile.Load(context.assets, path)
        // repeatForever = false gives repeatCount 1, the same value the play-once helpers use.
        view.repeatCount = if (repeatForever) -1 else 1
        view.play()
    }

    fun PAGView.pagViewRepeatCountAniByAssets(
        context: Context?,
        path: String,
        count: Int = 1,
        visibility: Int = View.VISIBLE,
        endListener: (() -> Unit)? = null
    ) {
        if (context == null) return
        // The listener removes itself in onAnimationEnd so a later play on the same view does not
        // call this endListener again; all other events are ignored.
        val listener=object: PAGView.PAGViewListener {
            override fun onAnimationStart(p0: PAGView) { }
            override fun onAnimationEnd(p0: PAGView) {
                this@pagViewRepeatCountAniByAssets.removeListener(this)
                endListener?.invoke()
            }
            override fun onAnimationCancel(p0: PAGView) { }
            override fun onAnimationRepeat(p0: PAGView) { }
            override fun onAnimationUpdate(p0: PAGView) { }
        }
        val pagFile = PAGFile.Load(context.assets, path)
        visibility.also { this.visibility = it }
        this.composition = pagFile
        // count is passed through unchanged and defaults to 1.
        this.repeatCount = count
        this.removeListener(listener)
        this.addListener(listener)
        this.play()
    }

    fun PAGView.pageViewRepeatAniByUrl(
        url: String?,
        viewModel: DownLoadFileViewModel?,
        visibility: Int = View.VISIBLE,
        listener: ((DownloadStatus) -> Unit)? = null
    ) {
        // A null url or view model returns without starting a download.
        if(url==null || viewModel==null) return
        // The same url is given as both of the first two arguments; the caller's listener sees
        // every status reported, and the view is touched only on Done, loading from the downloaded
        // file's absolute path.
        viewModel.downLoadFile(
            url,
            url,
            FileUtil.pagCacheDir
        ) { ret ->
            listener?.invoke(ret)
            if (ret is DownloadStatus.Done) {
                val pagFile = PAGFile.Load(ret.file.absolutePath)
                this.visibility = visibility
                this.composition = pagFile
                this.repeatCount = -1
                this.play()
            }
        }
    }
    /**
     * to play pag animation by assets file
     */
    fun PAGImageView.pagImageViewRepeatOnceAniByAssets(
        context: Context?,
        path: String,
        visibility:Int=View.VISIBLE,
        endListener: (() -> Unit)? = null
    ) {
        if (context == null) return
        val listener=object: PAGImageView.PAGImageViewListener {
            override fun onAnimationStart(p0: PAGImageView) { }
            override fun onAnimationEnd(p0: PAGImageView) {
                this@pagImageViewRepeatOnceAniByAssets.removeListener(this)
                endListener?.invoke()
            }
            override fun onAnimationCancel(p0: PAGImageView) { }
            override fun onAnimationRepeat(p0: PAGImageView) { }
            override fun onAnimationUpdate(p0: PAGImageView) { }
        }
        // Creates an PAGFile object with a pag path.
        val pagFile = PAGFile.Load(context.assets, path)
        visibility.also { this.visibility = it }
        this.composition = pagFile
        this.repeatCount = 1
        this.removeListener(listener)
        this.addListener(listener)
        this.play()
    }

    /**
     * Same flow as pageViewRepeatAniByUrl, applied to a PAGImageView and looping with repeatCount
     * -1.
     */
    fun PAGImageView.pageImageViewRepeatAniByUrl(
        url: String?,
        viewModel: DownLoadFileViewModel?,
        visibility: Int = View.VISIBLE,
        listener: ((DownloadStatus) -> Unit)? = null
    ) {
        if(url==null || viewModel==null) return
        viewModel.downLoadFile(
            url,
            url,
            FileUtil.pagCacheDir
        ) { ret ->
            listener?.invoke(ret)
            if (ret is DownloadStatus.Done) {
                val pagFile = PAGFile.Load(ret.file.absolutePath)
                this.visibility = visibility
                this.composition = pagFile
                this.repeatCount = -1
                this.play()
            }
        }
    }

    fun PAGImageView.pagImageViewRepeatOnceAniByUrl(
        url: String?,
        viewModel: DownLoadFileViewModel?,
        visibility: Int = View.VISIBLE,
        endListener: (() -> Unit)? = null
    ) {
        if(url==null || viewModel==null) return
        // Unlike the two URL helpers above, no download status reaches the caller; the
        // self-removing listener is built only on Done, so endListener fires after the single
        // play.
        viewModel.downLoadFile(
            url,
            url,
            FileUtil.pagCacheDir
        ) { ret ->
            if (ret is DownloadStatus.Done) {
                val listener=object: PAGImageView.PAGImageViewListener {
                    override fun onAnimationStart(p0: PAGImageView) { }
                    override fun onAnimationEnd(p0: PAGImageView) {
                        this@pagImageViewRepeatOnceAniByUrl.removeListener(this)
                        endListener?.invoke()
                    }
                    override fun onAnimationCancel(p0: PAGImageView) { }
                    override fun onAnimationRepeat(p0: PAGImageView) { }
                    override fun onAnimationUpdate(p0: PAGImageView) { }
                }
                val pagFile = PAGFile.Load(ret.file.absolutePath)
                this.visibility = visibility
                this.composition = pagFile
                this.repeatCount = 1
                this.removeListener(listener)
                this.addListener(listener)
                this.play()
            }
        }
    }

    /**
     * Setting the composition to null and flushing clears what the view shows; the tag becomes an
     * empty string and the view is hidden with GONE.
     */
    fun PAGImageView.pagImageViewClearCache() {
        setComposition(null)
        flush()
        this.tag = ""
        visibility = View.GONE
    }

    /**
     * Like the play helper above, this needs its own JvmName because on the JVM it and the
     * extension below both take a single PAGView.
     */
    @JvmName("pagViewClearCacheOf")
    fun pagViewClearCache(view: PAGView) = view.pagViewClearCache()

    fun PAGView.pagViewClearCache() {
        setComposition(null)
        flush()
        this.tag = ""
        visibility = View.GONE
    }

}
