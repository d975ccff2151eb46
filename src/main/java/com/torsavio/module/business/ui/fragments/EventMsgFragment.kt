/*
 * The notifications of the message centre: the order and platform news that the driver has not
 * acknowledged yet, newest first. A notification opens what it points to; "知道了" reports it
 * read, and it leaves the list.
 */
package com.torsavio.module.business.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.event.UnreadMsgUpdateEvent
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.ui.adapter.HomeMessageAdapter
import com.bralevex.library.baselibrary.http.LxHttpUtil
import org.greenrobot.eventbus.EventBus

// The base declares the view cache for Java fragments; this one finds its views itself.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class EventMsgFragment : BaseKoinFragment<ViewDataBinding>() {

    private val adapter = HomeMessageAdapter()

    override fun getLayoutId() = R.layout.fragment_event_msg

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_event_msg).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EventMsgFragment.adapter
        }
        adapter.setEmptyView(R.layout.layout_empty_view)
        adapter.setOnItemClickListener { _, _, position ->
            activity?.let { MainActivity.openEventMessage(adapter.getItem(position), it) }
        }
        adapter.setOnMessageReadListener(object : HomeMessageAdapter.OnMessageReadListener {
            override fun onRead(msg: EventMessage) {
                setRead(msg)
            }
        })
        loadMessages()
    }

    private fun loadMessages() {
        LxHttpUtil.exec(getApiService().getHomePageMessages(), viewLifecycleOwner, onResponse = {
            adapter.setList(it)
        }, onHttpError = {
        }, onApiError = {
        })
    }

    private fun setRead(msg: EventMessage) {
        val messageNo = msg.messageNo ?: return
        LxHttpUtil.exec(getApiService().pushSetRead(messageNo), viewLifecycleOwner, onResponse = {
            val index = adapter.data.indexOf(msg)
            if (index > -1) adapter.removeAt(index)
            EventBus.getDefault().post(UnreadMsgUpdateEvent())
        }, onHttpError = {
        }, onApiError = {
        })
    }
}
