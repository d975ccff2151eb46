package com.bralevex.library

import android.widget.TextView

/**
 * Turns the arrow of a picker field (a TextView whose end drawable follows the activated state):
 * down while its picker is closed, up while open.
 */
fun TextView.toggleArrow() {
    isActivated = !isActivated
}
