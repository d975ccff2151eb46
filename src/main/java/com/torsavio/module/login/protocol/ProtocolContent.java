/*
 * Mutable holder for protocol text in two forms, a styled SpannableStringBuilder and a plain
 * String, each with its own getter and setter.
 */
package com.torsavio.module.login.protocol;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

public final class ProtocolContent {
    @Nullable
    private SpannableStringBuilder styledContent;
    @Nullable
    private String plainText;

    /**
     * Setting one form leaves the other untouched, so either may be null or out of step with the
     * other.
     */
    public final void setStyledContent(@Nullable SpannableStringBuilder styledContent) {
        this.styledContent = styledContent;
    }

    @Nullable
    public final SpannableStringBuilder getStyledContent() {
        return this.styledContent;
    }

    @Nullable
    public final String getPlainText() {
        return this.plainText;
    }

    public final void setPlainText(@Nullable String plainText) {
        this.plainText = plainText;
    }
}
