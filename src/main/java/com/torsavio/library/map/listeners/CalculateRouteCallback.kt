/*
 * Receives a route calculation's outcome: either a failure reason, or the list of resulting
 * routes.
 */
package com.torsavio.library.map.listeners

import com.torsavio.library.map.entity.NavRoute

interface CalculateRouteCallback {
    /**
     * 计算失败
     * @param reason 原因
     */
    fun onCalculateRouteFail(reason:String)


    /**
     * 计算成功
     * @param dataList 路径结果
     */
    fun onCalculateRouteSuccess(dataList:List<NavRoute>)

}
