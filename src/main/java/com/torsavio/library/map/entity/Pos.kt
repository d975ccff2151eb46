/*
 * The direction in which IMapControl.moveMapView shifts the map.
 */
package com.torsavio.library.map.entity

enum class Pos {
    UP, DOWN, LEFT, RIGHT
}
