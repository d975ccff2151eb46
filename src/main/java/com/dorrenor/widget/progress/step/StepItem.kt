package com.dorrenor.widget.progress.step

/**
 * One step of a progress shown by [StepTrackingView].
 */
interface StepItem {
    fun stepTitle(): String

    /** The time or note under the title; null or empty shows none. */
    fun stepTime(): String?

    fun stepStatus(): StepStatus
}
