/*
 * Serves a fixed list of PunishFragment pages to a pager: the list size is the page count and each
 * position returns the fragment stored there.
 */
package com.bralevex.library.appeal.list.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bralevex.library.appeal.list.ui.PunishFragment

class RewardPagerAdapter(private val mList: ArrayList<PunishFragment>,
                         fragmentManager: FragmentManager)
: FragmentPagerAdapter(fragmentManager) {
    override fun getCount() = mList.size
    override fun getItem(position: Int): PunishFragment = mList[position]
}
