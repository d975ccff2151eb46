/*
 * Notifies the business layer when the map position changes; the Position may be null.
 */
package com.torsavio.library.map.listeners

import com.torsavio.library.map.entity.Position

interface OnMapPositionChangeListener {

    /**
     * 地图坐标变化时回调给业务层
     * @param position
     */
    fun onPositionChanged(position: Position?)
}
