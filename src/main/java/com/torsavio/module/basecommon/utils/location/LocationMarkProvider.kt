/*
 * Signs a fix: the SHA-256 of its coordinates and times, in hex, so that a fix altered after it was
 * taken no longer matches its mark.
 */
package com.torsavio.module.basecommon.utils.location

import com.bralevex.library.location.common.entity.VenusLocation
import java.security.MessageDigest

object LocationMarkProvider {

    fun mark(location: VenusLocation): String {
        val text = "${location.latitude},${location.longitude},${location.locationTime},${location.deviceTime}"
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
