/*
 * Records an accident for one order by collecting the time, the place, the accident type and media
 * uploads into the layout. Routing injects the order before setup runs, and it is handed to the
 * order info view. The time and address dialogs are built lazily once and reused, while a new type
 * dialog is built on every tap. Each dialog flips its field's arrow when shown and flips it back
 * on dismiss. Picked media is added to the upload view at once, sent through UploadViewModel, and
 * then the entries whose upload failed are removed again.
 */
package com.dorrenor.ordermodule.accident

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.accident.view.DefaultMediaItem
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.AccidentEditBinding
import com.bralevex.library.BaseBottomDialog
import com.bralevex.library.DateTimePickerDialog
import com.bralevex.library.LazyUtils
import com.bralevex.library.MediaPickerRequest
import com.bralevex.library.MediaPickerUtils
import com.bralevex.library.OptionsDialog
import com.bralevex.library.RegionPickerDialog
import com.bralevex.library.ResultLauncher
import com.bralevex.library.ToastUtil as ToastUtil2
import kotlin.Unit as UnitValue
import com.bralevex.library.UploadConfig
import com.bralevex.library.UploadViewModel
import com.bralevex.library.ViewModelHelper as ViewModelUtils
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity
import com.bralevex.library.covid.view.regionPicker.Initializer
import com.bralevex.library.toggleArrow
import com.zhihu.matisse.MimeType
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.http.RequestUtil
import com.torsavio.module.basecommon.LxApi
import org.koin.java.KoinJavaComponent

/**
 * 事故编辑界面
 */
@Route(path = "/accident/report/edit")
class AccidentEditAct : BaseFullScreenActivity<AccidentEditBinding>() {
    //订单
    @JvmField
    @Autowired(name = "EXTRA_ORDER_DATA")
    var orderData: OrderItemBean? = null

    //页面数据模型
    private val viewModel by LazyUtils.lazy {
        // Obtained through ViewModelUtils for this activity and created only on its first access,
        // which is the first media upload.
        ViewModelUtils.get(this, UploadViewModel::class.java)
    }

    //时间选择对话框
    private val timePicker by LazyUtils.lazy {
        // Built on the first tap and reused afterwards, so its selection and dismiss listeners are
        // attached once; the chosen time text is written straight into the field.
        val picker = DateTimePickerDialog.newInstance(showTime = true)
        picker.setOnTimeSelectedListener {
            mBinding.occurrenceTimeTv.setText(it)
            UnitValue
        }
        picker.setOnDismissListener {
            mBinding.occurrenceTimeTv.toggleArrow()
            UnitValue
        }
        picker
    }

    //地址选择对话框
    private val addressDialog by LazyUtils.lazy {
        // Four selection levels; the callback passes province, city, district and a fourth part,
        // and the three button texts are cancel, confirm and the dialog title.
        val dialog = RegionPickerDialog.Builder(this)
            .setSelectLevel(4)
            .setBackgroundRes(R.drawable.shape_white_top16)
            .setButtonTexts("取消", "确定", "事故发生地")
            .build()
        dialog.setOnRegionSelectedListener(object : RegionPickerDialog.OnRegionSelectedListener {
            override fun onSelectedFinish(
                province: String,
                city: String,
                district: String,
                source: String
            ) {
                // The parts are joined with no separator, so "A", "B", "C", "D" become "ABCD".
                mBinding.occurrenceAddressTv.setText(province + city + district + source)
            }
        })
        dialog.setOnDismissListener {
            mBinding.occurrenceAddressTv.toggleArrow()
            UnitValue
        }
        dialog
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> UnitValue)? {
        return {
            finish()
            UnitValue
        }
    }

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
        mBinding.orderInfoView.bindOrder(orderData)
        Initializer.init(this)
    }

    override fun registerListener() {
        //事故发生时间
        mBinding.occurrenceTimeTv.setOnClickListener {
            // The arrow is flipped after show and flipped back by the dismiss listener, so it
            // points open only while the dialog is up.
            timePicker.show(supportFragmentManager)
            mBinding.occurrenceTimeTv.toggleArrow()
        }
        //地址选择
        mBinding.occurrenceAddressTv.setOnClickListener {
            addressDialog.show()
            mBinding.occurrenceAddressTv.toggleArrow()
        }
        //事故类型
        mBinding.typeTv.setOnClickListener {
            mBinding.typeTv.toggleArrow()
            // A fresh OptionsDialog is built on each tap, titled and filled from the accident_type
            // string array, so its listeners belong to that instance only.
            val instance = BaseBottomDialog.builder().putString("key_options_title", "事故类型")
                .putInt("key_options_data", R.array.accident_type)
                .build(OptionsDialog::class.java)
            instance.setOnOptionSelectedListener {
                mBinding.typeTv.setText(it)
                UnitValue
            }
            instance.setOnDismissListener {
                mBinding.typeTv.toggleArrow()
                UnitValue
            }
            instance.show(supportFragmentManager)
        }
        // The upload view passes the set of MIME types it wants picked, and that set goes to the
        // picker unchanged.
        mBinding.mediaUploadView.uploadListener = {
            openMediaPicker(it)
            UnitValue
        }
        mBinding.submitBtn.setOnClickListener {
            submit()
        }
    }

    private fun openMediaPicker(types: Set<MimeType>) {
        // At most 30 media items in total: with 25 already present the picker allows 5 more, and
        // at 30 only the toast is shown.
        if (mBinding.mediaUploadView.itemCount >= 30) {
            ToastUtil2.show("最多只能选择30张")
        } else {
            ResultLauncher.launch(
                MediaPickerRequest(
                    this,
                    maxSelectable = 30 - mBinding.mediaUploadView.itemCount,
                    mimeTypes = types
                )
            ) {
                // A cancelled picker returns no data, and then nothing is added.
                val intent = it.data ?: return@launch
                val selected = MediaPickerUtils.obtainPathResult(intent)
                if (selected.size > 0) {
                    val items = mutableListOf<DefaultMediaItem>()
                    selected.forEach {
                        items.add(DefaultMediaItem(path = it))
                    }
                    // Items appear before the upload starts, and the loading dialog stays up until
                    // the upload callback runs.
                    val shown = mBinding.mediaUploadView.mediaList
                    mBinding.mediaUploadView.setMediaList(shown + items)
                    showLoadingDialog()
                    viewModel.uploadFiles(selected, UploadConfig.getUploadType()) { uploadResults ->
                        dismissLoading()
                        //移除上传失败的资源
                        var failedCount = 0
                        // An explicit iterator lets failed entries be removed from items during
                        // the loop; an item with no matching result by path is kept.
                        val each = items.iterator()
                        while (each.hasNext()) {
                            val path = each.next().path
                            uploadResults.find { result ->
                                result.path().equals(path)
                            }?.let {
                                if (it.status() == "upload_status_fail") {
                                    failedCount++
                                    each.remove()
                                }
                            }
                        }
                        // The removals were made on the same list given to addItems, so the view
                        // is told to refresh afterwards.
                        mBinding.mediaUploadView.setMediaList(shown + items)
                        if (failedCount > 0) {
                            ToastUtil2.show("有${failedCount}个资源上传失败了~")
                        }
                        UnitValue
                    }
                }
            }
        }
    }

    /** Sends the report once time, place and type are filled, with the addresses of the uploaded media. */
    private fun submit() {
        val order = orderData ?: return
        val time = mBinding.occurrenceTimeTv.text.toString()
        val address = mBinding.occurrenceAddressTv.text.toString()
        val type = mBinding.typeTv.text.toString()
        when {
            time.isEmpty() -> ToastUtil2.show(getString(R.string.str_accident_time_hint))
            address.isEmpty() -> ToastUtil2.show(getString(R.string.str_accident_address_hint))
            type.isEmpty() -> ToastUtil2.show(getString(R.string.str_accident_type_hint))
            else -> {
                val body = RequestUtil.create(mapOf(
                    "orderNo" to order.orderNo,
                    "occurrenceTime" to time,
                    "address" to address,
                    "type" to type,
                    "mediaUrls" to mBinding.mediaUploadView.mediaList.mapNotNull { viewModel.uploadedUrl(it.path) ?: it.url }
                ))
                LxHttpUtil.exec(KoinJavaComponent.get<LxApi>(LxApi::class.java).submitAccidentReport(body), this, true, onResponse = {
                    ToastUtil2.show(getString(R.string.str_accident_submitted))
                    finish()
                }, onHttpError = { ToastUtil2.show(it.msg) }, onApiError = { ToastUtil2.show(it.msg) })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.accident_edit

    override fun getBarTitle(): String = "事故备案"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs ahead of super.onCreate, so orderData is already filled for anything that
        // setup triggers.
        ARouterHelper.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

}
