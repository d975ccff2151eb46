/*
 * Lets the driver search places by keyword within their registered city and hand the chosen one
 * back to the caller. initData fills the city label and creates the Tencent-backed
 * GeoSearchManager, which has to exist before typing starts. Each non-empty edit sends one search,
 * and a successful result replaces the list. Tapping a row returns it under poiInfo with RESULT_OK
 * and closes the screen.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavio.library.geo.GeoSearchManager
import com.torsavio.library.geo.GeoSearchOption
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.bralevex.library.ActivityAddressSetBinding
import com.bralevex.library.AppConfig
import com.bralevex.library.PoiAdapter
import com.blankj.utilcode.util.StringUtils
import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.tencent.geo.TencentSearchManager

class DriverAddressSetActivity : BaseKoinActivity<ActivityAddressSetBinding>() {
    /**
     * lateinit, so reading it before initData assigns it throws.
     */
    private lateinit var geoManager: GeoSearchManager
    private val poiAdapter by lazy {
        PoiAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                val intent = Intent()
                intent.putExtra("poiInfo", item)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * Read once when the activity is built. A blank value leaves the label unset, and searches
     * then pass an empty city.
     */
    private var cityName: String? = AppConfig.getInstance().getDriverInfo().cityName

    override fun getBarTitle(): String = getString(R.string.str_home_address)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back
    override fun getNavigationListener(): (() -> Unit) = { closeActivity() }
    override fun getLayoutId(): Int {
        return R.layout.activity_address_set
    }

    override fun isBarDarkMode(): Boolean = false
    override fun initData(bundle: Bundle?) {
        if (!StringUtils.isEmpty(cityName)) {
            mBinding.tvCity.text = cityName
        } else {
            ToastUtil2.showMessage("未知的司机注册城市")
        }
        geoManager = TencentSearchManager.getInstance(this)
    }

    override fun initView() {
        // Focus plus an implicit keyboard request lets the driver type straight away.
        mBinding.etSearch.requestFocus()
        // 获取输入法管理器
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = poiAdapter
    }

    override fun registerListener() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field sends no search, so the previous results stay on screen.
                if (s != null && s.isNotEmpty()) {
                    geoManager.search(
                        GeoSearchOption(
                            searchStr = s.toString(),
                            city = cityName ?: ""
                        )
                    ) { result ->
                        if (result.code == 1) {
                            poiAdapter.setNewInstance(result.poiItemList?.toMutableList())
                        } else {
                            if (AppConfig.getInstance().isDebugMode()) {
                                ToastUtil2.showMessage(result.msg)
                            }
                        }
                    }
                }
            }
        })
    }
}
