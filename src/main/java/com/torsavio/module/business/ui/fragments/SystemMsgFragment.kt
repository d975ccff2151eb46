/*
 * The driver's system messages, newest first, in the message centre. Tapping an unread one
 * reports it read. openTool opens the page of a home-screen tool.
 */
package com.torsavio.module.business.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dmap.api.RouterHelper as Router
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.event.UnreadMsgUpdateEvent
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.adapter.MessageListAdapter
import com.torsavio.module.business.webview.WebViewActivity
import com.bralevex.library.baselibrary.http.LxHttpUtil
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class SystemMsgFragment : Fragment() {

    private val api: LxApi by inject()

    private val adapter = MessageListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_system_msg, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_system_msg).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SystemMsgFragment.adapter
        }
        adapter.setEmptyView(R.layout.layout_empty_view)
        adapter.setOnItemClickListener { _, _, position -> setRead(position) }
        loadMessages()
    }

    private fun setRead(position: Int) {
        val message = adapter.getItem(position)
        val messageNo = message.messageNo
        if (message.msgRead == MSG_READ || messageNo == null) return
        LxHttpUtil.exec(api.pushSetRead(messageNo), viewLifecycleOwner, onResponse = {
            message.msgRead = MSG_READ
            adapter.notifyItemChanged(adapter.data.indexOf(message))
            EventBus.getDefault().post(UnreadMsgUpdateEvent())
        }, onHttpError = {
        }, onApiError = {
        })
    }

    private fun loadMessages() {
        LxHttpUtil.exec(api.getMessageList(1, PAGE_SIZE), viewLifecycleOwner, onResponse = {
            adapter.setList(it?.list)
        }, onHttpError = {
        }, onApiError = {
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val MSG_READ = 2

        /** appCode of a tool whose skipId is the route of an app page; other tools are web pages. */
        const val TOOL_NATIVE = 1

        fun openTool(activity: Activity, appCode: Int?, skipId: String?) {
            if (skipId.isNullOrEmpty()) return
            if (appCode == TOOL_NATIVE) {
                Router.navigate(skipId)
            } else {
                WebViewActivity.openUrl(activity, skipId)
            }
        }
    }
}
