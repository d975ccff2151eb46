package com.bralevex.library.login.protocol

/**
 * An agreement to show: its text, and the key under which the driver's consent is saved.
 */
class Protocol {
    var key: String? = null
    var protocol: CharSequence? = null
}
