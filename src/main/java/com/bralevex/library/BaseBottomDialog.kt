package com.bralevex.library

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog that rises from the bottom, full width. Its content comes from the arguments, built
 * with builder(); a dismiss listener hears it close however it closes.
 */
abstract class BaseBottomDialog : DialogFragment() {

    private var onDismissed: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissed = listener
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    /** The arguments of a bottom dialog, then the dialog. */
    class Builder {
        private val args = Bundle()

        fun putString(key: String, value: String?): Builder = apply { args.putString(key, value) }

        fun putInt(key: String, value: Int): Builder = apply { args.putInt(key, value) }

        fun <T : BaseBottomDialog> build(type: Class<T>): T =
            type.getDeclaredConstructor().newInstance().apply { arguments = args }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
