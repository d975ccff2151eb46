package com.bralevex.library

/**
 * The outcome of the face check screen: whether the server passed the face, and whether the
 * screen was opened with spoken prompts.
 */
data class FaceVerifyEvent(val passed: Boolean, val useTts: Boolean)
