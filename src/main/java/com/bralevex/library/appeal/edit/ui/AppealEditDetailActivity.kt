/*
 * Runs the screen for filing or editing an appeal against a penalty record. It starts either from
 * a PunishDetail passed in the intent or, lacking one, asks the presenter to load it by mPunishId
 * and type. Both routes end in setPunishDetail filling the form. Whether mPunishDetail was passed
 * decides which builder collects every input: EditAppealParams when present, UploadAppealParams
 * otherwise. Cause and trip picking run on other routed screens whose results return through
 * onActivityResult, and the commit button builds the chosen params and hands them to the
 * presenter.
 */
package com.bralevex.library.appeal.edit.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.BindPresenter
import com.dmap.api.DialogHelper
import com.bralevex.library.TextWatcherAdapter
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.ColorUtil
import com.bralevex.library.ViewUtils
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ActivityAppealEditLayoutBinding
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.bean.EditAppealParams
import com.bralevex.library.appeal.edit.bean.UploadAppealParams
import com.bralevex.library.appeal.edit.presenter.AppealEditDetailContract
import com.bralevex.library.appeal.edit.presenter.AppealEditDetailPresenter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity

@Route(path = "/appeal/edit")
@BindPresenter(presenter = AppealEditDetailPresenter::class)
class AppealEditDetailActivity : MvpBaseBarActivity<AppealEditDetailContract.View, AppealEditDetailPresenter, ActivityAppealEditLayoutBinding>(), AppealEditDetailContract.View {

    /**
     * Request codes passed to navigation and matched again in onActivityResult to tell which
     * picker returned.
     */
    companion object {
        const val SELECT_ORDER_REQUEST_CODE = 3000
        const val SELECT_CAUSE_REQUEST_CODE = 3001
    }

    /**
     * Filled by the injector before super.onCreate. Its presence selects edit mode for the whole
     * screen.
     */
    @Autowired(name = "POSITION_DATA")
    @JvmField
    var mPunishDetail: PunishDetail? = null

    @Autowired(name = "TYPE")
    @JvmField
    var type: Int = 0


    /**
     * Collects input when no PunishDetail was passed. It is created lazily with the appeal type
     * preset, and each later buildX call overwrites one field.
     */
    private val mParamsBuilder: UploadAppealParams.Builder by lazy {
        UploadAppealParams.Builder().apply {
            buildAppealType(4)
        }
    }

    private val mEditParamsBuilder: EditAppealParams.Builder by lazy {
        EditAppealParams.Builder().apply {
            buildAppealType(4)
        }
    }

    /**
     * Keeps -1 when the intent carries no PARAMS_ID, since the injector falls back to the current
     * value.
     */
    @JvmField
    @Autowired(name = "PARAMS_ID")
    var mPunishId: Long = -1

    /**
     * Order numbers of the selected trips. The whole list is replaced from the detail or the
     * picker result, then pushed into the active builder by showOrderSelected.
     */
    var list = arrayListOf<String>()

    private val MAX_EDIT_LEN = 100

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun showMvpLoading() {
        showLoadingDialog()
    }

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    override fun getBarTitle(): String {
        return "处置申诉"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_edit_layout
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            DialogHelper.showConfirm(
                this,
                "确定要离开处置申诉页面吗？",
                "确定",
                "取消",
                {
                    finish()
                },
                {})
        }
    }

    /**
     * When no detail came in the intent, the presenter fetches one and is expected to call
     * setPunishDetail back.
     */
    override fun initData(savedInstanceState: Bundle?) {

        if (mPunishDetail == null) {
            presenter?.getPunishDetail(mPunishId, type)
        } else {
            setPunishDetail(mPunishDetail)
        }
    }


    override fun initView() {
        // The filter admits one character over the limit so the text watcher sees the overflow,
        // trims it and shows the toast, rather than the input being silently refused.
        mBinding.appealFormInclude.appealDescribe.filters = arrayOf(InputFilter.LengthFilter(MAX_EDIT_LEN + 1))
        mBinding.appealFormInclude.uploadImage.init("appeal_pic", "GALLERY_CAMERA", true, 6)
        // Any change to the image grid re-reads its full result and overwrites the photo list in
        // whichever builder is active.
        mBinding.appealFormInclude.uploadImage.setCallback { deleteUrl, index, pos ->
            if (mPunishDetail != null) {
                mEditParamsBuilder.buildAppealPhoto(mBinding.appealFormInclude.uploadImage.result as ArrayList<String>)
            } else {
                mParamsBuilder.buildAppealPhoto(mBinding.appealFormInclude.uploadImage.result as ArrayList<String>)
            }
        }
    }


    override fun registerListener() {
        mBinding.appealFormInclude.appealDescribe.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                var num = text?.length ?: 0

                if (num > MAX_EDIT_LEN) {
                    // The cursor sits inside the text, so the character just typed is the one
                    // before the cursor. With the cursor at 50 in 101 characters, index 49 is
                    // removed and the cursor goes back to 49.
                    if (mBinding.appealFormInclude.appealDescribe.selectionStart < MAX_EDIT_LEN + 1) {
                        val selectionStart: Int = mBinding.appealFormInclude.appealDescribe.selectionStart
                        // setText fires this watcher again with 100 characters, which takes the
                        // else branch and refreshes the counter.
                        val newText = text!!.subSequence(0, selectionStart - 1).toString() + text!!.subSequence(selectionStart, text!!.length).toString()
                        mBinding.appealFormInclude.appealDescribe.setText(newText)
                        mBinding.appealFormInclude.appealDescribe.setSelection(selectionStart - 1)
                    } else {
                        // Cursor at the end: keep only the first 100 characters.
                        mBinding.appealFormInclude.appealDescribe.setText(text!!.subSequence(0, MAX_EDIT_LEN).toString())
                        mBinding.appealFormInclude.appealDescribe.setSelection(MAX_EDIT_LEN)
                    }
                    ViewUtils.showToast(this@AppealEditDetailActivity, "不可超过规定字数")
                } else {
                    showDescEditNum(num)

                }
            }
        })

        ViewUtils.bindClick(mBinding.appealFormInclude.selectCause) {
            ARouterHelper.getInstance().build("/appeal/cause")
                    .navigation(this@AppealEditDetailActivity, SELECT_CAUSE_REQUEST_CODE)
        }


        // Content is taken trimmed at commit time, not while typing. A null result from build()
        // sends nothing.
        ViewUtils.bindClick(mBinding.commitBtn) {
            if (mPunishDetail != null) {
                mEditParamsBuilder.buildAppealContent(mBinding.appealFormInclude.appealDescribe.text.toString().trim())
                val appealParams = mEditParamsBuilder.build()
                if (appealParams != null) {
                    // In edit mode, appealState 4 goes through uploadAppeal with the edit params.
                    // Every other state goes through editAppeal.
                    if (mPunishDetail?.appealState == 4) {
                        presenter?.uploadAppeal(appealParams, mPunishDetail, type)
                    } else {
                        presenter?.editAppeal(appealParams, mPunishDetail)
                    }
                }
            } else {
                mParamsBuilder.buildAppealContent(mBinding.appealFormInclude.appealDescribe.text.toString().trim())
                val appealParams = mParamsBuilder.build()
                if (appealParams != null) {
                    presenter?.uploadAppeal(appealParams, mPunishDetail, type)
                }
            }
        }

    }

    override fun softInputClickOutsideAutoDismiss(): Boolean {
        return true
    }

    /**
     * Renders "count/limit" with only the count coloured. For 37 the text is "37/100" and the span
     * covers indices 0 to 2. At exactly 100 the container also switches to the error background.
     */
    private fun showDescEditNum(len: Int?) {
        val num = len ?: 0
        val temp = "$num/$MAX_EDIT_LEN"
        val builder = SpannableString(temp)
        when {
            num == MAX_EDIT_LEN -> {
                mBinding.appealFormInclude.reportEditDescContainer.setBackgroundResource(R.drawable.shape_appeal_edit_error)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF3B30")), 0, temp.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            num == 0 -> {
                mBinding.appealFormInclude.reportEditDescContainer.setBackgroundResource(R.drawable.shape_appeal_edit_normal)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, temp.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                mBinding.appealFormInclude.reportEditDescContainer.setBackgroundResource(R.drawable.shape_appeal_edit_normal)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 0, temp.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        mBinding.appealFormInclude.appealDescribeCount.text = builder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave the form untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_CAUSE_REQUEST_CODE -> {
                    if (data != null && data.hasExtra("appeal_cause")) {
                        showCaseSelected(data.getParcelableExtra("appeal_cause"))
                    }
                }
                SELECT_ORDER_REQUEST_CODE -> {
                    if (data != null && data.hasExtra("ORDER_WITHDRAWN_MEMO")) {
                        // The picker returns the full selection, which replaces the list rather
                        // than merging with it.
                        list = data.getSerializableExtra("ORDER_WITHDRAWN_MEMO") as ArrayList<String>
                        showOrderSelected()
                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * Called once per load, either directly from initData or by the presenter. It refreshes every
     * form field and copies ids into the active builder.
     */
    override fun setPunishDetail(punishDetail: PunishDetail?) {
        punishDetail?.let {
            //检测申诉有效时间
            if (it.punishState != null && it.punishState == -1) {
                presenter?.showOverdueDialog()
            }

            if (punishDetail.appealOrderNoList != null) {
                list = punishDetail.appealOrderNoList as ArrayList<String>
            } else {
                list = ArrayList()
            }
            //行程单位选择
            showOrderSelected()
            //申诉输入内容
            if (!TextUtils.isEmpty(punishDetail.appealContent)) {
                mBinding.appealFormInclude.appealDescribe.setText(punishDetail.appealContent)
                showDescEditNum(punishDetail.appealContent!!.length)
            }
            //申诉图片
            if (mPunishDetail != null) {
                if (punishDetail.appealPhotoList != null) {
                    if (punishDetail.appealPhotoList!!.isNotEmpty()) {
                        mBinding.appealFormInclude.uploadImage.setNewData(punishDetail.appealPhotoList)
                        mEditParamsBuilder.buildAppealPhoto(if (punishDetail.originalAppealPhotoList != null) {
                            punishDetail.originalAppealPhotoList as ArrayList<String>
                        } else {
                            ArrayList<String>()
                        })
                    }
                }
            }
            // Runs even when the detail has no cause, so the label shows the placeholder and the
            // builder receives a bean with a null name.
            showCaseSelected(AppealCauseBean(punishDetail.appealTypeId, punishDetail.appealTypeName))

            // Edit mode takes the punish id from the intent and the appeal id from the detail,
            // with -1 when absent. Upload mode takes the id from the detail.
            if (mPunishDetail != null) {
                mEditParamsBuilder.buildPunishId(mPunishId)
                mEditParamsBuilder.buildAppealId(punishDetail.appealId ?: -1)
            } else {
                mParamsBuilder.buildPunishId(punishDetail.id)
            }

            mBinding.punishDetail.setNewData(punishDetail, false)

            val orderList = punishDetail.getOrderList(false)
            // The trip row appears only when the detail has orders. Its click passes the current
            // selection so the picker can preselect it.
            if (orderList != null && orderList.isNotEmpty()) {
                mBinding.appealFormInclude.selectOrderRoot.setVisibility(View.VISIBLE)
                mBinding.appealFormInclude.selectOrderDivider.setVisibility(View.VISIBLE)
                ViewUtils.bindClick(mBinding.appealFormInclude.selectOrder) {
                    ARouterHelper.getInstance().build("/appeal/select")
                            .withStringArrayList("PARAMS_ORDER_LIST", punishDetail.getOrderList(false) as ArrayList<String>)
                            .withSerializable("ORDER_WITHDRAWN_MEMO", list).navigation(this, SELECT_ORDER_REQUEST_CODE)
                }
            } else {
                mBinding.appealFormInclude.selectOrderRoot.setVisibility(View.GONE)
                mBinding.appealFormInclude.selectOrderDivider.setVisibility(View.GONE)
            }
        }
    }

    /**
     * A null bean or null name shows the placeholder. The text colour changes only for a non-empty
     * name, so an earlier dark colour stays if the name is later cleared.
     */
    private fun showCaseSelected(bean: AppealCauseBean?) {
        mBinding.appealFormInclude.selectCause.text = if (bean?.name == null) {
            "请选择"
        } else {
            bean.name
        }

        if (!TextUtils.isEmpty(bean?.name)) {
            val color = ColorUtil.getColor(this, R.color.black_222222)
            mBinding.appealFormInclude.selectCause.setTextColor(color)
        }

        if (mPunishDetail != null) {
            mEditParamsBuilder.buildAppealCause(bean)
        } else {
            mParamsBuilder.buildAppealCause(bean)
        }
    }

    private fun showOrderSelected() {
        // Shows the selection count, for example 3 trips gives the "已选择3个行程" label. The same list
        // object is then handed to the active builder.
        mBinding.appealFormInclude.selectOrder.text = if (list.isNotEmpty()) {
            "已选择${list.size}个行程"
        } else {
            "请选择"
        }

        val color = ColorUtil.getColor(this, if (list.size > 0) R.color.black_222222 else R.color.gary_C4C4C6)
        mBinding.appealFormInclude.selectOrder.setTextColor(color)

        if (mPunishDetail != null) {
            mEditParamsBuilder.buildOrderNo(list)
        } else {
            mParamsBuilder.buildOrderNo(list)
        }
    }

    override fun onBackPressed() {
        // 屏蔽系统返回键，离开页面需通过导航栏的确认弹窗
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so mPunishDetail, type and mPunishId already hold
        // the intent values when the base class's onCreate runs.
        ARouterHelper.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

}
