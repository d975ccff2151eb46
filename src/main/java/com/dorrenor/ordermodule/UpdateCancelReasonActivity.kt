/*
 * Shows a screen where the user picks a cancellation reason for an order and submits it. The order
 * number arrives through the intent built by start, and the activity closes at once if it is
 * missing. Reasons loaded by the presenter reach the adapter through onReasonListPrepare. Choosing
 * a type 1 item reveals a free-text input placed as the list footer. Submit validates the choice
 * and passes the order number and reason text to the presenter, whose completion opens the main
 * screen through onUpdateFinish.
 */
package com.dorrenor.ordermodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.util.app.ActivityLifecycleManager as ActivityStack
import com.dmap.api.CancelReason
import com.dmap.api.MainNavigator
import com.dmap.api.UpdateCancelReasonPresenter
import com.dmap.api.click
import com.dmap.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.dorrenor.ordermodule.adapter.UpdateCancelReasonAdapter
import com.dorrenor.ordermodule.contract.UpdateCancelReasonContract
import androidx.databinding.ViewDataBinding

class UpdateCancelReasonActivity : BaseKoinActivity<ViewDataBinding>(), UpdateCancelReasonContract.View {
    private val mPresenter: UpdateCancelReasonPresenter by lazy { UpdateCancelReasonPresenter(this, getApiService()) }

    companion object {
        const val EXTRA_ORDER_ID = "order_id"

        /**
         * Does nothing when orderNo is null or empty, so the screen is never opened without an
         * order number; a null activity also means nothing is started.
         */
        fun start(activity: Activity?, orderNo: String?) {
            if (orderNo.isNullOrEmpty()) {
                return
            }

            val intent = Intent(activity, UpdateCancelReasonActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderNo)
            activity?.startActivity(intent)
        }
    }

    /**
     * A no-op callback, so tapping the toolbar navigation area has no effect.
     */
    private class EmptyNavigationListener : () -> Unit {
        companion object {
            val instance = EmptyNavigationListener()
        }
        override fun invoke() {

        }
    }

    private var mOrderNo: String? = null
    /**
     * Holds the single selected item; its selected flag is cleared before another item is marked,
     * so at most one item is flagged at a time.
     */
    private var mSelectReason: CancelReason? = null
    private var mAdapter: UpdateCancelReasonAdapter? = null

    private lateinit var mReasonView: EditText

    override fun statusBarGradient(): Int = R.drawable.shape_bg_titlebar

    override fun isBarDarkMode(): Boolean = true

    override fun getNavigationIcon(): Int? = -1

    override fun getNavigationListener(): (() -> Unit)? = EmptyNavigationListener.instance

    override fun getBarTitle(): String? = getString(R.string.str_title_select_cancel_reason)

    override fun getLayoutId(): Int = R.layout.activity_update_cancel_reason

    override fun initData(savedInstanceState: Bundle?) {
        ActivityStack.retain(listOf("UpdateCancelReasonActivity", "MainActivity"))

        val intent = intent
        mOrderNo = intent?.getStringExtra(EXTRA_ORDER_ID)
        // Closing here lets the submit handler use mOrderNo!! without a null check.
        if (mOrderNo.isNullOrEmpty()) {
            finish()
            return
        }

        mPresenter.loadReasons()
    }

    override fun initView() {
        mPresenter.attachView(this)

        mAdapter = UpdateCancelReasonAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView)?.adapter = mAdapter
        // item click listener of the adapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mSelectReason?.selected = false
            val item = adapter?.getItem(position)

            item as CancelReason
            // Type 1 needs typed text, so the footer input is shown and the list scrolls toward
            // its end, where the footer sits; any other type hides the input.
            if (item.type == 1) {
                mReasonView.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.mRecyclerView).smoothScrollToPosition(mAdapter!!.itemCount)
            } else {
                mReasonView.visibility = View.GONE
            }
            mSelectReason = item
            mSelectReason?.selected = true
            // A full refresh redraws both the item that lost its flag and the one that gained it.
            mAdapter?.notifyDataSetChanged()
        }

        val reasonEditText = View.inflate(applicationContext, R.layout.layout_cancel_reason_input, null) as EditText
        mReasonView = reasonEditText

        // Sets margins of 10dp left, 20dp right and 5dp top, converted to pixels, before the input
        // is added as the footer.
        val marginLp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        marginLp.leftMargin = SizeUtils.dp2px(10f)
        marginLp.rightMargin = SizeUtils.dp2px(20f)
        marginLp.topMargin = SizeUtils.dp2px(5f)
        mReasonView.layoutParams = marginLp
        // adds the input view below the list
        mAdapter?.addFooterView(mReasonView)
    }

    override fun registerListener() {
        findViewById<Button>(R.id.mSubmitBtn).click {
            if (mSelectReason == null) {
                //请选择取消原因
                showToast(getString(R.string.str_select_cancel_reason))
                return@click
            }

            // Starts as an empty string, so a selected type other than 0 or 1 still submits "".
            var reason: String? = ""
            val selectReasonType = mSelectReason?.type
            if (selectReasonType == 1) {
                val inputText = mReasonView.text.toString()
                val trimmedText = inputText.trim()
                if (TextUtils.isEmpty(trimmedText)) {
                    showToast(getString(R.string.str_input_cancel_reason))
                    return@click
                }
                // Text is trimmed before counting, so "  late  " becomes "late", which is 4
                // characters and is rejected with a toast.
                if (trimmedText.length < 5) {
                    showToast(getString(R.string.str_cancel_reason_words_limit_less))
                    return@click
                }
                reason = trimmedText
            } else if (selectReasonType == 0) {
                // Fixed reasons send the item's own content instead of any typed text.
                reason = mSelectReason?.content
            }

            mPresenter.updateCancelReason(mOrderNo!!, reason)
        }
    }

    override fun onReasonListPrepare(list: List<CancelReason>) {
        mAdapter?.setList(list)
    }

    /**
     * Leaving this empty without calling super swallows the back press, so the system back button
     * does not close this screen.
     */
    override fun onBackPressed() {
    }

    override fun onUpdateFinish() {
        // Runs when the presenter reports that the update has finished.
        MainNavigator.open()
    }

    override fun onDestroy() {
        // Detaching before super stops presenter callbacks from reaching a view that is being
        // destroyed.
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoading()
    }
}
