package com.bralevex.library

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

/**
 * A bottom list to pick one option from: the title under key_options_title, the options from the
 * string array under key_options_data. A pick is reported, then the dialog closes.
 */
class OptionsDialog : BaseBottomDialog() {

    private var onOptionSelected: ((String) -> Unit)? = null

    fun setOnOptionSelectedListener(listener: (String) -> Unit) {
        onOptionSelected = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val options = resources.getStringArray(args.getInt(KEY_DATA))
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setItems(options) { _, which -> onOptionSelected?.invoke(options[which]) }
            .create()
    }

    companion object {
        const val KEY_TITLE = "key_options_title"
        const val KEY_DATA = "key_options_data"
    }
}
