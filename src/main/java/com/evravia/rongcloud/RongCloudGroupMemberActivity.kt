/*
 * Shows a paged list of one group's members plus a separate search list, and opens a profile
 * dialog when a member is tapped. launchActivity puts the group id in the intent. onCreate copies
 * that id into the view model before any request, sets up both lists and the search box, then
 * loads page 0. Member pages come back through a callback from getGroupMembers and either replace
 * or extend the list. Search results come from searchGroupMembers and always replace the search
 * list. The text in the search box decides which of the two lists is visible.
 */
package com.evravia.rongcloud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.evravia.language.utils.StringHelper
import com.evravia.rongcloud.databinding.ActivityRongCloudGroupMemberBinding
import com.evravia.rongcloud.databinding.ItemRongCloudGroupMemberBinding
import com.evravia.rongcloud.dialog.RongCloudHomePageDialog
import com.evravia.rongcloud.viewmodel.RongCloudGroupMemberViewModel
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
import io.rong.imlib.model.GroupMemberInfo

class RongCloudGroupMemberActivity: BaseActivity(), View.OnClickListener{

    private lateinit var binding: ActivityRongCloudGroupMemberBinding
    private val viewModel:RongCloudGroupMemberViewModel by viewModels()

    companion object{
        private const val BUNDLE_ID = "groupId"

        // groupId may be null; it is stored as given and read back by initData.
        fun launchActivity(context: Context, groupId: String?){
            val intent = Intent(context, RongCloudGroupMemberActivity::class.java)
            intent.putExtra(BUNDLE_ID, groupId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRongCloudGroupMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.iconBack.marginTopStatusBarHeight()

        // Must run before requestMember(0), since both requests and the dialog read
        // viewModel.groupId.
        initData()
        initClickListener()
        initRecyclerView()
        initSearchRecyclerView()
        initSearch()
        requestMember(0)
    }

    private fun initData(){
        intent?.let {
            viewModel.groupId = it.getStringExtra(BUNDLE_ID)
        }
    }

    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.run {
            vertical()
            // Pull-to-refresh is off and load-more is on, so new pages are fetched by scrolling,
            // not by pulling.
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh { requestMember(0) }
            // The library's page value is lowered by one before the request; a page of 2 becomes
            // index 1, which is above zero and so appends.
            listenerLoadMore { _, page, _ -> requestMember(page - 1) }
            // Each time the empty view is bound, it checks the connection and shows either the
            // no-network or the no-record image and text. Tapping it reloads from page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.ai.utils.R.layout.base_layout_error) {
                if (!it.context.isConnectedNetwork()){
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_network)
                }else{
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_msg)
                    StringHelper.setText(it.findViewById<TextView>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_record)
                }
                it.setOnClickListener{
                    requestMember(0)
                }
            }

            val base_layout = R.layout.item_rong_cloud_group_member
            // Binds a member row, showing nickname, else name, else an empty string when both are
            // null or empty.
            val block: (ItemRongCloudGroupMemberBinding, GroupMemberInfo, Int) -> Unit = { binding, data, _ ->
                binding.data = data
                val nickname = if (!data.nickname.isNullOrEmpty()) data.nickname else if (!data.name.isNullOrEmpty()) data.name else ""
                binding.nickname.text = nickname
            }

            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off and zero duration, a rebound item is redrawn in place
                // without a crossfade.
                supportsChangeAnimations = false
                changeDuration = 0
            }

            // An adapter is created only when none is set; registerItemLayout then needs a
            // BaseRvMultipleDataBindingAdapter, and any other adapter type makes the next
            // statement throw.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(context, base_layout, GroupMemberInfo::class.java, block)
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Tapping a member row opens that member's profile dialog.
            itemClickListener<GroupMemberInfo>{ _, data, _ ->
                showHomePageDialog(data)
            }
        }
    }

    /**
     * Same row layout and click handling as the member list, but with no refresh or load-more, so
     * each search shows a single batch of results.
     */
    private fun initSearchRecyclerView() {
        binding.recyclerViewSearch.run {
            vertical()
            registerEmptyLayout(binding.recyclerViewSearch, com.ai.utils.R.layout.base_layout_error) {
                if (!it.context.isConnectedNetwork()){
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_network)
                }else{
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_msg)
                    StringHelper.setText(it.findViewById<TextView>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_record)
                }
                // Tapping the empty view re-runs the search with the trimmed text currently in the
                // box.
                it.setOnClickListener{
                    requestSearch(binding.editText.text.toString().trim())
                }
            }

            val base_layout = R.layout.item_rong_cloud_group_member
            val block: (ItemRongCloudGroupMemberBinding, GroupMemberInfo, Int) -> Unit = { binding, data, _ ->
                binding.data = data
                val nickname = if (!data.nickname.isNullOrEmpty()) data.nickname else if (!data.name.isNullOrEmpty()) data.name else ""
                binding.nickname.text = nickname
            }

            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }

            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(context, base_layout, GroupMemberInfo::class.java, block)
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            itemClickListener<GroupMemberInfo>{ _, data, _ ->
                showHomePageDialog(data)
            }
        }
    }

    /**
     * The dialog receives the member's userId and the current groupId under the keys "userId" and
     * "groupId"; the groupId may be null.
     */
    private fun showHomePageDialog(data: GroupMemberInfo){
        val dialog = RongCloudHomePageDialog()
        val bundle = Bundle()
        bundle.putString("userId", data.userId)
        bundle.putString("groupId", viewModel.groupId)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "RongCloudHomePageDialog")
    }

    private fun initSearch(){
        binding.editText.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's search action runs the trimmed query and consumes the event; any
                // other action returns false, so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    requestSearch(binding.editText.text.toString().trim())
                    return true
                }
                return false
            }
        })

        binding.editText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This passes the untrimmed text, so a query of only spaces counts as non-empty
                // and hides the member list, while the search key trims it first.
                val searchString = s?.toString() ?: ""
                requestSearch(searchString)
            }

        })
    }

    /**
     * Page 0 replaces the list and higher pages append to it. An empty result reports no more
     * data, which ends further load-more calls.
     */
    private fun requestMember(page: Int){
        viewModel.getGroupMembers(page){
            binding.recyclerViewInclude.recyclerView.refreshData(it, page > 0)
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, it.isNotEmpty())
        }
    }

    // A non-empty query swaps the member list for the search results list
    private fun requestSearch(searchString: String){
        // An empty query only switches the member list back into view; it sends no request, and
        // the member list keeps the data it already loaded.
        if (searchString.isNotEmpty()){
            binding.recyclerViewInclude.root.visibility = View.GONE
            binding.recyclerViewSearch.visibility = View.VISIBLE
            viewModel.searchGroupMembers(searchString){
                // Results always replace the search list, so each query shows only its own
                // matches.
                binding.recyclerViewSearch.refreshData(it, false)
            }
        }else{
            binding.recyclerViewInclude.root.visibility = View.VISIBLE
            binding.recyclerViewSearch.visibility = View.GONE
        }
    }

    /**
     * Only the back icon is handled; finishAfterTransition closes the screen.
     */
    override fun onClick(v: View) {
        this.run {
            when (v.id) {
                R.id.icon_back -> finishAfterTransition()
            }
        }
    }

}
