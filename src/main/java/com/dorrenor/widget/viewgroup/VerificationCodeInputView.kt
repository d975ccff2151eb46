package com.dorrenor.widget.viewgroup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Entry of a verification code of [CODE_LENGTH] digits: the listener hears whether the code is
 * complete after each change, and gets the code once all digits are in.
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface InputListener {
        fun onInputIsComplete(b: Boolean)
        fun onComplete(content: String)
    }

    private var listener: InputListener? = null

    val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 1f
        textSize = 24f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val complete = s?.length == CODE_LENGTH
                listener?.onInputIsComplete(complete)
                if (complete) listener?.onComplete(s.toString())
            }
        })
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    fun clearInput() {
        editText.text = null
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
