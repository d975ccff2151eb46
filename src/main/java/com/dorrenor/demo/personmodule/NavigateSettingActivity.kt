/*
 * A navigation settings screen that loads a NavSettingConfig from ConfigStore in initData, lets
 * the user edit it in memory, and writes it back under the same key in onDestroy. The user picks
 * the navigation app from a bottom dialog that holds a single ListView, built in initView and
 * backed by NavTypeAdapter over navList. Before each showing, the selected flags are recomputed
 * from navSetting so the current choice is drawn highlighted. The switch edits
 * isAutoOpenNavigation on the same shared navSetting object, so every change reaches storage only
 * through the save in onDestroy.
 */
package com.dorrenor.demo.personmodule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dmap.api.AppInstallChecker
import com.bralevex.library.util.storage.SPUtil as ConfigStore
import com.dmap.api.MessageDialogs
import com.dmap.api.NavigationState
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout
import com.dorrenor.widget.dialog.BottomDialog
import androidx.databinding.ViewDataBinding

class NavigateSettingActivity : BaseKoinActivity<ViewDataBinding>() {

    /**
     * 保存的导航偏好
     */
    private var navSetting: NavSettingConfig? = null

    /**
     * 导航App选择列表
     */
    private var navList: MutableList<NavigationState>? = null

    /**
     * 导航App选择弹窗
     */
    private var selectNavDialog: BottomDialog? = null

    /**
     * Adapter for the dialog's list; kept in a field so the subtitle click handler can call
     * notifyDataSetChanged after changing the selected flags.
     */
    private var navAdapter: NavTypeAdapter? = null

    override fun navigationBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_161823)
    }

    override fun getLayoutId(): Int = R.layout.activity_navigate_setting

    override fun initView() {

        // Inflated once and reused for the activity's whole life; the dialog takes this same
        // instance as its custom view.
        val listView = View.inflate(this, R.layout.layout_nav_setting_view, null) as ListView

        // The INSIDE entry uses this app's own package name, so the install check below always
        // passes for it.
        navList = mutableListOf(
            NavigationState(
                name = this.getString(R.string.str_nav_default),
                navType = NavType.INSIDE,
                packageName = this.getPackageName()
            ),
            NavigationState(
                name = this.getString(R.string.str_nav_gd),
                navType = NavType.GAODE,
                packageName = "com.autonavi.minimap"
            ),
            NavigationState(
                name = this.getString(R.string.str_nav_bd),
                navType = NavType.BAIDU,
                packageName = "com.baidu.BaiduMap"
            )
        )
        navAdapter = this@NavigateSettingActivity.let { ctx ->
            NavTypeAdapter(ctx, navList)
        }
        listView?.adapter = navAdapter
        listView?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            if (position < 0) return@OnItemClickListener

            // The adapter returns a nullable NavigationState, so the cast allows null and the
            // block below is skipped for a null item.
            val item = parent.adapter.getItem(position) as NavigationState?

            item?.let {
                // 判断是是否安装当前选择的地图导航App, 未安装不允许选择
                if (!AppInstallChecker.instance.isInstalled(
                        this@NavigateSettingActivity, it.packageName
                    )
                ) {
                    // An uninstalled app leaves navSetting unchanged and the dialog open; the
                    // confirm callback does nothing beyond closing the message.
                    MessageDialogs.instance.show(
                        this@NavigateSettingActivity,
                        this@NavigateSettingActivity.getString(R.string.str_map_application_uninstalled),
                        this@NavigateSettingActivity.getString(R.string.str_i_known),
                        {

                        }
                    )
                } else {
                    // Changes only the in-memory setting; it is written to storage in onDestroy.
                    navSetting?.navType = it.navType
                    selectNavDialog?.dismiss()
                }
            }

            // Runs after either branch, so the subtitle shows the navType's value, or null if
            // navSetting or its navType is null.
            findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.subTitle =
                navSetting?.navType?.value
        }

        findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.subTitleClickListener = View.OnClickListener {
            // The dialog is created once and reuses the same listView. Calling setCustomView again
            // would try to attach a view that already has a parent.
            if (selectNavDialog == null) {
                selectNavDialog = BottomDialog(this)
                selectNavDialog?.setCustomView(listView)
            }

            // Marks only the entry whose navType equals the current setting, for example BAIDU, so
            // exactly that row gets the highlight color; all rows are unselected if navSetting is
            // null.
            navList?.forEach {
                it.selected = it.navType == navSetting?.navType
            }
            navAdapter?.notifyDataSetChanged()
            selectNavDialog?.show()
        }

        findViewById<SwitchMaterial>(R.id.auto_nav_switch)?.setOnCheckedChangeListener { _, isChecked ->
            navSetting?.isAutoOpenNavigation = isChecked
        }
    }


    /**
     * 保存导航偏好设置
     */
    private fun saveNavSetting() {
        // If navSetting was never loaded, a fresh default config is written, so the key always
        // holds an object after this screen closes.
        val setting = navSetting ?: NavSettingConfig()
        // The key must match the one in readNavSetting, or saved preferences would never be read
        // back.
        ConfigStore.saveObject("nav_setting_config", setting)
    }

    private fun readNavSetting(): NavSettingConfig? {
        // Returns null when nothing has been saved yet; initData then falls back to a default
        // config.
        return ConfigStore.getObject(
            "nav_setting_config",
            NavSettingConfig::class.java
        )
    }

    override fun onDestroy() {
        // Saved before super.onDestroy, while navSetting still holds the user's edits.
        saveNavSetting()
        super.onDestroy()
    }

    override fun getBarTitle(): String {
        return this@NavigateSettingActivity.getString(R.string.str_nav_setting)
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        navSetting = readNavSetting() ?: NavSettingConfig()

        // Maps the stored type to a label string: GAODE and BAIDU get their own labels, and any
        // other type or a null type gets the default label.
        findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.subTitle =
            navSetting?.navType?.let {
                return@let when (it) {
                    NavType.GAODE -> this.getString(R.string.str_nav_gd)
                    NavType.BAIDU -> this.getString(R.string.str_nav_bd)
                    else -> this.getString(R.string.str_nav_default)
                }
            } ?: this.getString(R.string.str_nav_default)

        // If isAutoOpenNavigation is null, the switch starts on.
        findViewById<SwitchMaterial>(R.id.auto_nav_switch)?.setChecked(
            navSetting?.isAutoOpenNavigation ?: true
        )
    }

    override fun registerListener() {

    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    /**
     * View holder cached in each row's tag, so recycled rows skip findViewById.
     */
    class NavTypeHolder {
        var textView: TextView? = null
    }

    class NavTypeAdapter(
        private val ctx: Context,
        val items: List<NavigationState>?
    ) : BaseAdapter() {
        override fun getCount(): Int {
            // A null list counts as empty, so the ListView shows no rows.
            return items?.size ?: 0
        }

        override fun getItem(position: Int): NavigationState? {
            return items?.get(position)
        }

        override fun getItemId(position: Int): Long {
            // Row ids are just positions; the list has no stable ids.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val container: View
            val holder: NavTypeHolder
            // A new row is inflated with attachToRoot false and its holder stored in the tag; a
            // recycled convertView reuses the holder from its tag.
            if (convertView == null) {
                container = LayoutInflater.from(ctx).inflate(R.layout.item_nav_type, parent, false)
                holder = NavTypeHolder().apply {
                    textView = container.findViewById<TextView>(R.id.navText)
                }
                container.tag = holder
            } else {
                container = convertView
                holder = convertView.getTag() as NavTypeHolder
            }

            this.getItem(position)?.let {
                holder.textView?.text = it.name
                // Selected rows use gradientColorEnd and all others use color_222222, so every
                // row's color is set again when it is recycled.
                holder.textView?.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (it.selected) R.color.gradientColorEnd else R.color.color_222222
                    )
                )
            }
            return container
        }

    }

}
