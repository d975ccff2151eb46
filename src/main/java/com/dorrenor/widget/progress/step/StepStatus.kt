/*
 * Lists three step states, NORMAL, SELECTED and UNDERWAY, for a progress step.
 */
package com.dorrenor.widget.progress.step

enum class StepStatus {
    NORMAL,
    SELECTED,
    UNDERWAY
}
