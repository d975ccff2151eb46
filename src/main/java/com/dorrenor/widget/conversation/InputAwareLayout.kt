package com.dorrenor.widget.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The root of a chat screen, which knows which input is up under the messages: the soft keyboard
 * (currentInput is then its EditText), one of the panels that take the keyboard's place (emoji,
 * extensions), or none. Showing one hides the other, and keyboard listeners hear when the keyboard
 * comes and goes, whether asked for here or when the window shrinks for it.
 */
class InputAwareLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var currentInput: View? = null
        private set

    private val shownListeners = mutableListOf<() -> Unit>()
    private val hiddenListeners = mutableListOf<() -> Unit>()
    private var keyboardOpen = false
    private val imm get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun addOnKeyboardShownListener(listener: () -> Unit) {
        shownListeners.add(listener)
    }

    fun addOnKeyboardHiddenListener(listener: () -> Unit) {
        hiddenListeners.add(listener)
    }

    /** Puts panel where the keyboard was, the keyboard going away first. */
    fun show(editText: EditText, panel: View) {
        if (currentInput === editText) hideSoftKey(editText, null)
        hidePanel()
        panel.visibility = View.VISIBLE
        currentInput = panel
    }

    fun showSoftKey(editText: EditText) {
        hidePanel()
        editText.requestFocus()
        imm.showSoftInput(editText, 0)
        currentInput = editText
        keyboardChanged(true)
    }

    fun hideSoftKey(editText: EditText, runAfterClose: Runnable?) {
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        if (currentInput === editText) currentInput = null
        keyboardChanged(false)
        runAfterClose?.run()
    }

    /** No panel: a panel that is up goes away, the keyboard stays as it is. */
    fun showNone(immediate: Boolean) {
        hidePanel()
    }

    fun hideCurrentInput(editText: EditText) {
        if (currentInput === editText) hideSoftKey(editText, null) else hidePanel()
    }

    /** Closes whatever input is up. */
    fun hideCurrentInput(immediate: Boolean) {
        val input = currentInput
        if (input is EditText) hideSoftKey(input, null) else hidePanel()
    }

    private fun hidePanel() {
        val input = currentInput
        if (input != null && input !is EditText) {
            input.visibility = View.GONE
            currentInput = null
        }
    }

    private fun keyboardChanged(open: Boolean) {
        if (open == keyboardOpen) return
        keyboardOpen = open
        (if (open) shownListeners else hiddenListeners).toList().forEach { it() }
    }

    /** The window shrinking by more than a quarter of the screen is the keyboard coming up. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldh == 0 || w != oldw) return
        val threshold = resources.displayMetrics.heightPixels / 4
        if (oldh - h > threshold) {
            KeyboardHeightFrameLayout.keyboardHeight = oldh - h
            keyboardChanged(true)
        } else if (h - oldh > threshold) {
            keyboardChanged(false)
        }
    }
}
