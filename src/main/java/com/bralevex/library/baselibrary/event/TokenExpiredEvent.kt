package com.bralevex.library.baselibrary.event

/**
 * Asks the app to log the driver out and return to the phone-number screen. isExpired is true when
 * the backend refused the token, false when the driver signed out or changed the phone number.
 */
class TokenExpiredEvent(val isExpired: Boolean = true)
