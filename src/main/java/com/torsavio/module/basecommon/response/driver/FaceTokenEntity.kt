/*
 * Holds a face bizToken with an optional image and hasSource flag.
 */
package com.torsavio.module.basecommon.response.driver

data class FaceTokenEntity(var bizToken: String? = null,
                           var hasSource: Boolean? = null,
                           var image:  String? = null)
