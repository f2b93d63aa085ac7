/*
 * Loads a list of languages through LanguageViewModel, shows them in a RecyclerView and marks the
 * entry whose code matches ILanguageUtilsFacade.languageTag. onCreate wires the back button, sets
 * up the list, then starts the first load. An empty result gets an error layout that retries the
 * load when tapped. Tapping an item opens a confirmation dialog. On confirm, a loading indicator
 * is shown while LanguageHelper.downloadText runs, and its callback clears cached home data,
 * persists the chosen code and URL, and jumps to the main screen. selectLanguageCode is the state
 * shared between loading the list and binding its items.
 */
package com.evravia.language

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.R
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.language.databinding.ActivityLanguageBinding
import com.evravia.language.databinding.ItemLanguageBinding
import com.evravia.language.model.LanguageData
import com.evravia.language.utils.LanguageHelper
import com.evravia.language.utils.StringHelper
import com.evravia.language.utils.StringTranslate
import com.evravia.language.viewmodel.LanguageViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

@Route(path = "/language/languageActivity")
class LanguageActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: LanguageViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Stays null until a non-empty list arrives, so items bound before then are compared against
     * null.
     */
    private var selectLanguageCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initBg()
        initClickListener()
        initRecyclerView()
        // Runs after initRecyclerView so that refreshData finds the item and empty layouts already
        // registered.
        requestLanguage()
    }

    private fun initBg() {
    }

    private fun initData() {
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerView.vertical()
            .registerEmptyLayout(binding.recyclerView, R.layout.base_layout_error) {
                // When offline, the no-network image and text are shown; when online, the
                // no-content image and text are shown instead.
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_msg)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_conversation)
                }
                // Tapping the error view reruns the list request, which is the only retry path on
                // this screen.
                it.setOnClickListener {
                    requestLanguage()
                }
            }
            .registerItemLayout<ItemLanguageBinding, LanguageData.LanguageItemData>(com.evravia.language.R.layout.item_language) { itemLanguageBinding, itemLanguageData, _ ->
                itemLanguageBinding.data = itemLanguageData
                // Shows the check mark only on the row whose code equals the code captured in
                // requestLanguage(), and hides it on every other row.
                itemLanguageBinding.select.visibility = if(itemLanguageData.code == selectLanguageCode) View.VISIBLE else View.GONE
            }
            .itemClickListener { v, item: LanguageData.LanguageItemData, position->
                clickItem(item)
            }
    }

    /**
     * Nothing is downloaded on tap alone: the download starts only from the dialog's confirm
     * listener. The title reaches the dialog through the "title_text" argument.
     */
    private fun clickItem(data: LanguageData.LanguageItemData){
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        val text = StringHelper.getString(resources, com.evravia.language.R.string.language_select_intro)
        bundle.putString("title_text", text)
        dialog.arguments = bundle
        dialog.setConfirmListener {
            requestLanguage(data)
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Null url or code values are passed on as empty strings rather than skipping the download.
     */
    private fun requestLanguage(data: LanguageData.LanguageItemData){
        lifecycleScope.launch{
            updateLoading()
            LanguageHelper.downloadText(
                data.url ?: "",
                data.code ?: ""
            ){ url, languageCode ->
                refreshList(url, languageCode)
            }
            // Runs after downloadText returns and hides the loading state. This call launches its
            // own coroutine, as the show call does.
            updateLoading(false)
        }
    }

    // Clears cached home data, stores the new language and restarts the main screen
    private fun refreshList(url: String, languageCode: String){
        // Clears the cached home tab JSON, home JSON and hotel selection before saving the new
        // language code and URL. Only after that are translations reset and the main screen
        // opened.
        MMKVUtil.saveHomeTabRequestJson("")
        MMKVUtil.saveHomeRequestJson("")
        MMKVUtil.saveLanguage(languageCode)
        MMKVUtil.saveLanguageUrl(url)
        MMKVUtil.saveHotelSelect("")
        StringTranslate.resetLanguage()
        JumpActivity.jumpMainActivity()
    }

    private fun updateLoading(isShow: Boolean = true){
        lifecycleScope.launch {
            // The hide path only sets the flow flag to false. Only the show path also opens the
            // loading dialog.
            if(!isShow) return@launch viewModelLoading.updateShowFlow(false)
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager,
                StringHelper.getString(resources, com.evravia.language.R.string.loading_download)
            )
        }
    }

    private fun requestLanguage(){
        lifecycleScope.launch {
            // A null response or null data becomes an empty list, which brings up the empty
            // layout. selectLanguageCode is updated only when the list is non-empty.
            viewModel.requestLanguage()?.data.run {
                this?.let {
                    if(it.isNotEmpty()) selectLanguageCode = ILanguageUtilsFacade.languageTag
                }
                binding.recyclerView.refreshData(this ?: emptyList())
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            // Only the back icon is handled. It closes the screen with its exit transition.
            com.evravia.language.R.id.icon_back -> finishAfterTransition()
        }
    }
}
