/*
 * Runs the chat screen for one order: it shows messages held by an activity-scoped view model,
 * sends typed text or quick replies from an input panel, and reloads after a send or a bus event.
 * Every load goes through loadMessages. It appends after the last shown message or replaces the
 * whole list. Long-pressing a message opens a bubble popup to copy or revoke it. initView must run
 * before the first load, because it attaches the adapter and the lifecycle observer.
 */
package com.dorrenor.ordermodule.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.event.ConversationMsgEvent
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.lifecycle.EventBusComponent
import com.dorrenor.ordermodule.view.BubbleAttachPopup
import com.dorrenor.widget.conversation.ConversationInputPanel
import com.blankj.utilcode.util.ClipboardUtils
import com.bralevex.library.ColorUtil
import com.bralevex.library.ConversationAdapter
import com.bralevex.library.OrderImViewModel as ConversationViewModel
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.OrderConversationFragmentBinding
import com.lxj.xpopup.XPopup as Popup
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import org.greenrobot.eventbus.Subscribe
import com.bralevex.library.http.extens.getStringExtra
import org.greenrobot.eventbus.ThreadMode

// The base declares the view cache for Java fragments; this one finds its views itself.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class ConversationFrag : BaseKoinFragment<OrderConversationFragmentBinding>() {

    private val orderNo by lazy { getStringExtra("orderNo") }

    /**
     * activityViewModels ties this instance to the host activity, so it outlives the fragment's
     * view and is shared with that activity.
     */
    private val viewModel: ConversationViewModel by activityViewModels()
    private val adapter: ConversationAdapter by lazy {
        ConversationAdapter(viewModel).apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.reeditTextView) {
                    // Re-edit puts the message's text back into the input panel; null content
                    // becomes an empty string.
                    mBinding.inputPanel.setInputText(data[position].msgContent ?: "")
                }
            }
            setOnItemChildLongClickListener { _, view, position ->
                val model = data[position]
                Popup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .isTouchThrough(true)
                    .atView(view)
                    .isTouchThrough(true)
                    .hasShadowBg(false)
                    .offsetY(SizeUtils.dp2px(-8f))
                    .asCustom(BubbleAttachPopup(requireContext(), viewModel.canRevoke(model)).apply {
                        onCopyClickListener = {
                            ClipboardUtils.copyText(model.msgContent ?: "")
                        }
                        // A successful revoke marks the item locally with the current time and
                        // redraws only that row, without a reload; a failed revoke leaves the item
                        // unchanged.
                        onReturnClickListener = {
                            viewModel.revokeMessage(model.messageId ?: "", {
                                model.apply { msgRevokeTimestamp = System.currentTimeMillis() }
                                notifyItemChanged(position)
                            }, { })
                        }
                    }
                        .setBubbleColor(ColorUtil.getColor(requireContext(), R.color.common_color_75_000000))
                        .setArrowWidth(SizeUtils.dp2px(8f))
                        .setArrowHeight(SizeUtils.dp2px(4f))
                        .setArrowRadius(SizeUtils.dp2px(2f))).show()
                // Returning true consumes the long press, so no plain click also fires.
                true
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_conversation_fragment
    }


    private fun initView() {
        lifecycle.addObserver(EventBusComponent(this))
        mBinding.inputPanel.attach(this, mBinding.rootLinearLayout)
        mBinding.inputPanel.onSendListener = {
                // After a successful send, loading with isLoadMore true appends what follows the
                // last shown message instead of rebuilding the list; a failed send changes
                // nothing.
                viewModel.sendMessage(it, { loadMessages(true) }, {})
            }

        mBinding.inputPanel.setToolsVisible(emotion = true, ext = true)
        val quickList = ArrayList<String>()
        quickList.add("您好，上车点准确吗，我会按照导航过来接您")
        quickList.add("您好，我马上过来，请稍等")
        quickList.add("好的，我知道了")
        quickList.add("您好，我已到达您的上车位置")
        quickList.add("您好，路上有点堵，感谢您的耐心等候")
        quickList.add("您好，我正快马加鞭赶过去，请您在温度舒适、安全地方等候。")


        mBinding.inputPanel.setQuickList(quickList)
        mBinding.inputPanel.setOnConversationInputPanelStateChangeListener(object : ConversationInputPanel.OnPanelStateListener {
            override fun onPanelOpened() {
                // Opening the panel jumps to the newest message so it stays visible above the
                // panel; the size check avoids scrolling to -1 on an empty list.
                if(adapter.data.size>0){
                    mBinding.conversationRecycler.scrollToPosition(adapter.data.size-1)
                }
            }

            override fun onPanelClosed() {
            }
        })
        mBinding.rootLinearLayout.addOnKeyboardHiddenListener {

            mBinding.inputPanel.release()
        }
        // Showing the keyboard collapses the emoji panel first, so the two are never open
        // together.
        mBinding.rootLinearLayout.addOnKeyboardShownListener {
            mBinding.inputPanel.collapseEmotion()
            if(adapter.data.size>0){
                mBinding.conversationRecycler.smoothScrollToPosition(adapter.itemCount -1)
            }
        }

        mBinding.conversationRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.conversationRecycler.adapter = adapter
        // Order status decides whether the user gets the input box or a disabled tip.
        if (viewModel.orderStatus().enableInput()) {
            mBinding.inputPanel.showInputContainer()
        } else {
            mBinding.inputPanel.showDisabledTip("行程已结束，无法联系乘客")
        }
    }

    /**
     * Returns true when an input or panel was open and has been closed, so the caller should stop
     * handling back; false lets normal back handling go on.
     */
    fun onBackPressed(): Boolean {
        return if (mBinding.rootLinearLayout.currentInput != null) {
            mBinding.rootLinearLayout.hideCurrentInput(true)
            mBinding.inputPanel.resetToKeyboard()
            true
        } else {
            false
        }
    }

    /**
     * With three shown messages and isLoadMore true, the cursor is data[2].messageId and results
     * are appended. With an empty list, false or null, the cursor stays null and results replace
     * the list. A last message with a null or empty id also causes a full replace.
     */
    private fun loadMessages(isLoadMore: Boolean? = false) {
        var messageId: String? = null
        if (isLoadMore == true && adapter.data.size > 0) {
            messageId = adapter.data[adapter.data.size - 1].messageId
        }
        viewModel.fetchMessages(orderNo, messageId, {
            if (!TextUtils.isEmpty(messageId)) {
                adapter.addData(it)
            } else {
                adapter.setNewInstance(it)
            }
            if (adapter.data.size > 0) {
                mBinding.conversationRecycler.scrollToPosition(adapter.data.size - 1)
            }
        }, {})

    }


    /**
     * Event type 1 appends newer messages; any other type reloads the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: ConversationMsgEvent) {
        loadMessages(event.eventType == 1)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        loadInitialMessages()

    }

    fun enableInput2() {
        mBinding.inputPanel.showInputContainer()
    }

    /**
     * The first load passes isLoadMore false, so it always replaces the list.
     */
    private fun loadInitialMessages() {
        loadMessages()
    }
}
