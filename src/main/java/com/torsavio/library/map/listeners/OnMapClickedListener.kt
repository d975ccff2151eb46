/*
 * Receives the coordinate of a click on the map.
 */
package com.torsavio.library.map.listeners

import com.torsavio.library.map.entity.LatLon

interface OnMapClickedListener {

    /**
     * 地图点击的位置
     * @param position
     */
    fun clickedPosition(position: LatLon)
}
