// Stand-in for the RecyclerView extensions of com.zl.recyclerviewext (not served by any registry):
// layout managers, list data, an empty layout, item clicks, and pull-to-refresh / load-more over
// the SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel) that wraps the RecyclerView.
package com.zl.recyclerviewext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.WeakHashMap

/**
 * A list of [spanCount] columns (a grid from 2 up, staggered if asked). [nestScroll]: the list
 * sits in a scrolling parent and does not scroll itself. [reverse]: laid out from the last item.
 */
fun RecyclerView.vertical(
    spanCount: Int = 1,
    staggered: Boolean = false,
    nestScroll: Boolean = false,
    fixedSize: Boolean = false,
    reverse: Boolean = false,
): RecyclerView {
    setHasFixedSize(fixedSize)
    layoutManager = when {
        spanCount <= 1 -> object : LinearLayoutManager(context, VERTICAL, reverse) {
            override fun canScrollVertically() = !nestScroll && super.canScrollVertically()
        }
        staggered -> object : StaggeredGridLayoutManager(spanCount, VERTICAL) {
            override fun canScrollVertically() = !nestScroll && super.canScrollVertically()
        }.apply { reverseLayout = reverse }
        else -> object : GridLayoutManager(context, spanCount, VERTICAL, reverse) {
            override fun canScrollVertically() = !nestScroll && super.canScrollVertically()
        }
    }
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    return this
}

/** The SmartRefreshLayout (seen through its RefreshLayout interface) the list stands in. */
private val RecyclerView.smartRefreshLayout: RefreshLayout?
    get() {
        var parent = parent
        while (parent != null && parent !is RefreshLayout) parent = parent.parent
        return parent as RefreshLayout?
    }

private fun RecyclerView.requireRefreshLayout() =
    smartRefreshLayout ?: throw IllegalStateException("RecyclerView is not inside a SmartRefreshLayout")

/** The list's adapter; a BaseRvMultipleDataBindingAdapter is put on a list that has none yet. */
internal val RecyclerView.rvAdapter: BaseRvAdapter<*, *>
    get() {
        if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
        return adapter as? BaseRvAdapter<*, *> ?: throw IllegalStateException("RecyclerView adapter is not a BaseRvAdapter")
    }

fun RecyclerView.enablePullToRefresh(enable: Boolean): RecyclerView {
    requireRefreshLayout().setEnableRefresh(enable)
    return this
}

fun RecyclerView.enableLoadMore(): RecyclerView {
    requireRefreshLayout().setEnableLoadMore(true)
    return this
}

fun RecyclerView.disableLoadMore(): RecyclerView {
    requireRefreshLayout().setEnableLoadMore(false)
    return this
}

fun RecyclerView.listenerRefresh(listener: (refreshLayout: RefreshLayout) -> Unit): RecyclerView {
    requireRefreshLayout().setOnRefreshListener { listener(it) }
    return this
}

/** [listener] gets the page to load: one past the last page loaded, counted from 1. */
fun RecyclerView.listenerLoadMore(
    listener: (refreshLayout: RefreshLayout, page: Int, itemCount: Int) -> Unit,
): RecyclerView {
    requireRefreshLayout().setOnLoadMoreListener {
        val adapter = adapter as? BaseRvAdapter<*, *>
        listener(it, (adapter?.page ?: 1) + 1, adapter?.itemCount ?: 0)
    }
    return this
}

fun RecyclerView.resetPageNumber() {
    (adapter as? BaseRvAdapter<*, *>)?.page = 1
}

/** Ends the running refresh or load-more, counts the page when it succeeded, shows "no more". */
fun RecyclerView.finishRefreshOrLoadMore(isSuccess: Boolean = true, isHasMoreData: Boolean = true): RecyclerView {
    val layout = smartRefreshLayout ?: return this
    val adapter = adapter as? BaseRvAdapter<*, *>
    when {
        layout.isLoading -> {
            if (isSuccess) adapter?.let { it.page++ }
            if (isHasMoreData) layout.finishLoadMore() else layout.finishLoadMoreWithNoMoreData()
        }
        layout.isRefreshing -> {
            if (isSuccess) adapter?.page = 1
            layout.finishRefresh()
            layout.setNoMoreData(!isHasMoreData)
        }
        else -> layout.setNoMoreData(!isHasMoreData)
    }
    return this
}

/** Replaces the list, or appends to it when [isLoadingMore]; an empty list shows the empty layout. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.refreshData(list: List<Any?>, isLoadingMore: Boolean = false): RecyclerView {
    val adapter = rvAdapter as BaseRvAdapter<Any?, *>
    if (isLoadingMore) adapter.addData(list) else adapter.refreshData(list)
    updateEmptyLayout()
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.removeData(item: T): RecyclerView {
    (rvAdapter as BaseRvAdapter<T, *>).removeData(item)
    updateEmptyLayout()
    return this
}

fun RecyclerView.refreshItem(position: Int): RecyclerView {
    adapter?.notifyItemChanged(position)
    return this
}

fun RecyclerView.getCustomAdapter(): BaseRvAdapter<*, *> = rvAdapter

val RecyclerView.customAdapter: BaseRvAdapter<*, *>
    @JvmName("customAdapter") get() = rvAdapter

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.itemClickListener(listener: (view: View, data: T, position: Int) -> Unit): RecyclerView {
    (rvAdapter as BaseRvAdapter<T, *>).itemClickListener = listener
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.itemLongClickListener(listener: (view: View, data: T, position: Int) -> Boolean): RecyclerView {
    (rvAdapter as BaseRvAdapter<T, *>).itemLongClickListener = listener
    return this
}

private class EmptyLayout(val target: View, val layoutId: Int, val onShow: (View) -> Unit) {
    private var emptyView: View? = null

    fun show(empty: Boolean) {
        if (!empty) {
            emptyView?.visibility = View.GONE
            target.visibility = View.VISIBLE
            return
        }
        val view = emptyView ?: wrapTarget()
        target.visibility = View.GONE
        view.visibility = View.VISIBLE
        onShow(view)
    }

    /** Puts [target] and the empty view together in a frame standing where [target] stood. */
    private fun wrapTarget(): View {
        val parent = target.parent as ViewGroup
        val frame = FrameLayout(target.context)
        val view = LayoutInflater.from(target.context).inflate(layoutId, frame, false)
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        frame.addView(target, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frame.addView(view)
        if (parent is RefreshLayout) parent.setRefreshContent(frame) else parent.addView(frame, index, params)
        emptyView = view
        return view
    }
}

private val emptyLayouts = WeakHashMap<RecyclerView, EmptyLayout>()

/**
 * While the list is empty, [emptyView] gives way to [emptyViewLayoutResId]; [onError] sets up the
 * empty view each time it is shown.
 */
fun RecyclerView.registerEmptyLayout(emptyView: View, emptyViewLayoutResId: Int, onError: (View) -> Unit): RecyclerView {
    emptyLayouts[this] = EmptyLayout(emptyView, emptyViewLayoutResId, onError)
    return this
}

private fun RecyclerView.updateEmptyLayout() {
    emptyLayouts[this]?.show(adapter?.itemCount == 0)
}
