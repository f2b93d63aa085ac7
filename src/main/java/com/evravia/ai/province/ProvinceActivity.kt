/*
 * Hosts a ProvinceFragment under a tappable title, started through launchActivity with a title and
 * an optional selected name, city id and province id. onCreate reads the extras first, then lets
 * saved state override the title, selected name and province id, the three values
 * onSaveInstanceState stores. The fragment is built once with these ids as arguments and reused
 * whenever the fragment manager already holds one. Picking a city from the title's dialog replaces
 * the title and province, clears the selection, and pushes the change into both the live fragment
 * and its arguments.
 */
package com.evravia.ai.province

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityProvinceBinding
import com.evravia.ai.province.fragment.ProvinceFragment
import com.evravia.map.dialog.SelectCnOverseasCityDialog

class ProvinceActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityProvinceBinding

    /**
     * Assigned in initFragment; while it is null, the updates in clickTitle do nothing.
     */
    private var fragment: ProvinceFragment? = null

    private var title: String? = null
    private var selectName: String? = null
    private var cityId: String? = null
    private var provinceId: String? = null

    companion object {

        /**
         * The same keys name the intent extras, the saved-state entries and the fragment's
         * arguments.
         */
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_SELECT_NAME = "select_name"
        private const val BUNDLE_CITY_ID = "city_id"
        private const val BUNDLE_PROVINCE_ID = "province_id"

        /**
         * Any argument may be null; getStringExtra then returns null for it, and a null title
         * shows as empty text.
         */
        fun launchActivity(context: Context, title: String?,
                           selectName: String? = null,
                           cityId: String? = null,
                           provinceId: String? = null) {
            val intent = Intent(context, ProvinceActivity::class.java)
            intent.putExtra(BUNDLE_TITLE, title)
            intent.putExtra(BUNDLE_SELECT_NAME, selectName)
            intent.putExtra(BUNDLE_CITY_ID, cityId)
            intent.putExtra(BUNDLE_PROVINCE_ID, provinceId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityProvinceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras go first so the saved values below win when present; a key that is missing or
        // saved as null falls back to the value taken from the extra.
        initData()
        savedInstanceState?.also {
            title = it.getString(BUNDLE_TITLE, title)
            selectName = it.getString(BUNDLE_SELECT_NAME, selectName)
            provinceId = it.getString(BUNDLE_PROVINCE_ID, provinceId)
            binding.title.text = title
        }

        marginTopStatusBarHeight(binding.iconBack)

        initClickListener()

        // Runs last so the fragment's arguments carry the ids after saved state has been applied.
        initFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_TITLE, title)
        outState.putString(BUNDLE_SELECT_NAME, selectName)
        outState.putString(BUNDLE_PROVINCE_ID, provinceId)
    }

    private fun initData() {
        intent?.also {
            title = it.getStringExtra(BUNDLE_TITLE)
            selectName = it.getStringExtra(BUNDLE_SELECT_NAME)
            cityId = it.getStringExtra(BUNDLE_CITY_ID)
            provinceId = it.getStringExtra(BUNDLE_PROVINCE_ID)
            binding.title.text = title
        }
    }

    private fun initClickListener() {
        // Both views go to onClick, which branches on the view id.
        binding.iconBack.setOnClickListener(this)
        binding.title.setOnClickListener(this)
    }

    private fun initFragment() {
        val fragmentManager = supportFragmentManager
        // After recreation the manager has already restored the fragment, so it is reused instead
        // of being replaced.
        fragment = fragmentManager.findFragmentById(R.id.fragment_container) as? ProvinceFragment
        if (fragment != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment == null) {
            fragment = ProvinceFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_SELECT_NAME, selectName)
            bundle.putString(BUNDLE_CITY_ID, cityId)
            bundle.putString(BUNDLE_PROVINCE_ID, provinceId)
            fragment?.arguments = bundle
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment!!)
        // Commits even if state has already been saved, accepting that this transaction may not
        // survive a restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun clickTitle() {
        val dialog = SelectCnOverseasCityDialog()
        // On a pick, the city's id becomes the province id as a string, and the selected name is
        // cleared so no earlier selection carries over.
        dialog.setCityClick {
            title = it.name
            provinceId = it.id.toString()
            selectName = null
            binding.title.text = title
            // Passes null for the city id, matching the null written into the arguments below.
            fragment?.updateProvince(null, provinceId, selectName)
            // The arguments follow the pick, so a fragment restored after recreation reads the
            // new province rather than the one it was first built with.
            fragment?.arguments?.apply {
                putString(BUNDLE_CITY_ID, null)
                putString(BUNDLE_PROVINCE_ID, provinceId)
                putString(BUNDLE_SELECT_NAME, selectName)
            }
        }
        val bundle = Bundle()
        bundle.putString("url", "url_provinces")
        // Arguments are set before show, so the dialog has them when it is created.
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "SelectCnOverseasCityDialog")
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.icon_back -> {
                // Closes the screen, letting any return transition play first.
                finishAfterTransition()
            }
            R.id.title -> {
                clickTitle()
            }
        }
    }
}
