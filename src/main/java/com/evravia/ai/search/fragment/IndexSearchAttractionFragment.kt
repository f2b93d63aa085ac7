/*
 * Shows the attraction results of a search as a paged vertical list, using search and loading view
 * models shared with the host activity. Each resume shows a loading dialog and requests page 0;
 * pull-to-refresh, load-more and a tap on the empty layout also call requestList with a page
 * number. requestList fetches that page, clears the loading flag, hands the rows to the list and
 * reports whether more may follow. Tapping a row opens the map screen and logs a click event, and
 * each first page logs a display event.
 */
package com.evravia.ai.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.view.bindingTextFormatText
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.tugugu.www.R as BaseR
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchItemBinding
import com.evravia.ai.databinding.ItemIndexSearchAttractionBinding
import com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData
import com.evravia.ai.viewmodel.IndexSearchViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical

import kotlinx.coroutines.launch

/**
 * 游览点
 */
class IndexSearchAttractionFragment : BaseFragment() {
	private lateinit var binding: FragmentIndexSearchItemBinding

	/**
	 * Activity-scoped, so searchText and the attraction request come from the view model held by
	 * the host activity.
	 */
	private val viewModel: IndexSearchViewModel by activityViewModels()

	/**
	 * Activity-scoped loading state whose show flag is written only by updateLoading.
	 */
	private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentIndexSearchItemBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initRecyclerView()
	}

	private fun initRecyclerView() {
		binding.recyclerViewInclude.recyclerView.apply {
			vertical()
			enablePullToRefresh(false)
			enableLoadMore()
			// A refresh always restarts from page 0.
			listenerRefresh { requestList(0) }
			// The load-more counter is shifted down by one before requesting, so a value of 2
			// requests page 1.
			listenerLoadMore { _, loadMore, _ ->
				requestList(loadMore - 1)
			}
			// The empty layout picks its image and text by connectivity: a no-network message when
			// offline, a no-data message otherwise. A tap on it reloads page 0.
			registerEmptyLayout(binding.recyclerViewInclude.recyclerView, BaseR.layout.base_layout_error) {
				val context = it.context
				if (!context.isConnectedNetwork()) {
					it.findViewById<ImageView>(BaseR.id.error_image).setImageResource(BaseR.drawable.no_network)
					StringHelper.setText(it.findViewById<TextView>(BaseR.id.error_text), BaseR.string.no_network)
				} else {
					it.findViewById<ImageView>(BaseR.id.error_image).setImageResource(BaseR.drawable.no_image)
					StringHelper.setText(it.findViewById<TextView>(BaseR.id.error_text), BaseR.string.no_data)
				}
				it.setOnClickListener { requestList(0) }
			}

			// Only an isMuseum of exactly true hides the popularity text, so a null flag still
			// shows guideSiteCount through the count format.
			val onBind: (ItemIndexSearchAttractionBinding, IndexSearchAllAttractionData, Int) -> Unit =
				{ binding, itemData, _ ->
					binding.data = itemData
					if (itemData.isMuseum == true) {
						binding.popularity.isGone = true
					} else {
						binding.popularity.bindingTextFormatText(
							StringHelper.getString(resources, R.string.explanation_count_format),
							itemData.guideSiteCount
						)
					}
				}

			(itemAnimator as? SimpleItemAnimator)?.run {
				// With change animations off and zero duration, rebinding rows after refreshData
				// does not cross-fade them.
				supportsChangeAnimations = false
				changeDuration = 0L
			}
			// An adapter that is already set is reused. If it is not a multi-layout adapter,
			// registration throws.
			if (adapter == null) {
				adapter = BaseRvMultipleDataBindingAdapter()
			}
			(adapter as? BaseRvMultipleDataBindingAdapter)
				?.registerItemLayout(
					context, R.layout.item_index_search_attraction, IndexSearchAllAttractionData::class.java, onBind
				) ?: throw RuntimeException("使用的适配器不支持多样式布局")

			// Opens the map for the item's id and museum flag, then logs the fixed attraction
			// label with the row's position.
			itemClickListener<IndexSearchAllAttractionData> { _, itemData, position ->
				JumpActivity.jumpMapActivity(itemData.id, isMuseum = itemData.isMuseum)
				initBuryingPoint(StringHelper.getString(resources, R.string.attraction), position)
			}
		}
	}

	/**
	 * Passing false only clears the shared flag. Passing true sets the flag and then opens the
	 * loading dialog in the child fragment manager.
	 */
	private fun updateLoading(isShow: Boolean = true) {
		lifecycleScope.launch {
			if (!isShow) {
				viewModelLoading.updateShowFlow(false)
				return@launch
			}
			viewModelLoading.updateShowFlow(true)
			// 显示加载对话框
			JumpDialog.jumpLoadingDialog(
				childFragmentManager,
				StringHelper.getString(resources, BaseR.string.loading_loading)
			)
		}
	}

	private fun requestList(page: Int) {
		lifecycleScope.launch {
			// A null response becomes an empty list, so it counts as a zero result and ends
			// load-more.
			val data = viewModel.requestAttractionList(page)
			updateLoading(false)
			val dataList = data?.data ?: emptyList()
			// The display event is logged only for the first page.
			if (page == 0) {
				initBuryingPoint(dataList.isEmpty())
			}
			// The second argument is true only for pages after 0.
			binding.recyclerViewInclude.recyclerView.refreshData(dataList, page > 0)
			// Every finished request is reported as a success, and an empty page tells the list
			// there is no more data.
			binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
				isSuccess = true,
				isHasMoreData = dataList.isNotEmpty()
			)
		}
	}

	private fun initBuryingPoint(isZeroResult: Boolean) {
		// A null search text is logged as an empty string.
		val q = viewModel.searchText
		val params: HashMap<String, Any> = hashMapOf(
			"q" to q.orEmpty(),
			"scope" to "attractionCount",
			"is_zero_result" to isZeroResult
		)
		IBuryingPointUtilFacade.initPoint2("SEARCH_RESULT_DISPLAYED", params)
	}

	private fun initBuryingPoint(name: String, position: Int) {
		val q = viewModel.searchText
		val params: HashMap<String, Any> = hashMapOf(
			"scope" to "attractionCount",
			"q" to q.orEmpty(),
			"clicked_item_name" to name,
			"clicked_item_position" to position,
		)
		IBuryingPointUtilFacade.initPoint2("SEARCH_RESULT_CLICK", params)
	}

	/**
	 * Every resume, including a return from the map screen, shows the loading dialog and fetches
	 * page 0 again.
	 */
	override fun onResume() {
		super.onResume()
		updateLoading(true)
		requestList(0)
	}
}
