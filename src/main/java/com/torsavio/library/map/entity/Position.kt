/*
 * Pairs a map coordinate with a bearing for position-change listeners.
 */
package com.torsavio.library.map.entity

data class Position(val position: LatLon, val bearing: Float)
