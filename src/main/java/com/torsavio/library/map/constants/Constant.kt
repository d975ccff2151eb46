/*
 * Holds the integer codes that tell start images apart from end images.
 */
package com.torsavio.library.map.constants

interface Constant {

    interface ImageType {
        companion object {
            const val START = 0
            const val END = 1
        }
    }
}
