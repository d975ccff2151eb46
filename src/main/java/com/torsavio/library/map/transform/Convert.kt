/*
 * A generic one-method interface that maps a value of type F to type T.
 */
package com.torsavio.library.map.transform

interface Convert<F, T> {
    fun convert(from: F): T
}
