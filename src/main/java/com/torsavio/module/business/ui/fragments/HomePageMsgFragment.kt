/*
 * The first page of the message centre: the kinds of messages, each with how many are unread
 * (system messages not yet read, notifications not yet acknowledged). A kind opens its list.
 */
package com.torsavio.module.business.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.MessagesActivity
import com.bralevex.library.baselibrary.http.LxHttpUtil

// The base declares the view cache for Java fragments; this one finds its views itself.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class HomePageMsgFragment : BaseKoinFragment<ViewDataBinding>() {

    /** One kind of messages: the page it opens, its name and its unread count. */
    class MessageKind(val page: Int, val title: String, var unread: Int = 0)

    private class KindAdapter :
        BaseQuickAdapter<MessageKind, BaseViewHolder>(R.layout.item_message_category) {
        override fun convert(holder: BaseViewHolder, item: MessageKind) {
            holder.setText(R.id.tv_category_title, item.title)
                .setText(R.id.tv_category_unread, item.unread.toString())
                .setGone(R.id.tv_category_unread, item.unread <= 0)
        }
    }

    private val adapter = KindAdapter()

    override fun getLayoutId() = R.layout.fragment_homepage_msg

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_message_category).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HomePageMsgFragment.adapter
        }
        adapter.setList(
            listOf(
                MessageKind(MessagesActivity.PAGE_SYSTEM, getString(R.string.str_message_system)),
                MessageKind(MessagesActivity.PAGE_NOTICE, getString(R.string.str_message_notice)),
                MessageKind(MessagesActivity.PAGE_ACTIVITY, getString(R.string.str_message_activity))
            )
        )
        adapter.setOnItemClickListener { _, _, position ->
            (activity as? MessagesActivity)?.openPage(adapter.getItem(position).page)
        }
        loadUnread()
    }

    private fun loadUnread() {
        LxHttpUtil.exec(getApiService().getMessageList(1, 1), viewLifecycleOwner, onResponse = {
            setUnread(MessagesActivity.PAGE_SYSTEM, it?.unread ?: 0)
        }, onHttpError = {
        }, onApiError = {
        })
        LxHttpUtil.exec(getApiService().getHomePageMessages(), viewLifecycleOwner, onResponse = {
            setUnread(MessagesActivity.PAGE_NOTICE, it?.size ?: 0)
        }, onHttpError = {
        }, onApiError = {
        })
    }

    private fun setUnread(page: Int, count: Int) {
        val index = adapter.data.indexOfFirst { it.page == page }
        if (index < 0) return
        adapter.data[index].unread = count
        adapter.notifyItemChanged(index)
    }
}
