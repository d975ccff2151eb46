package com.torsavio.module.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bralevex.library.appupdate.R;
import com.bralevex.library.appupdate.databinding.UpdateDialogBinding;

/**
 * 版本更新弹窗：更新说明、立即更新、下载进度。强制更新时没有关闭按钮，也不能取消
 */
public class UpdateDialog extends Dialog {

    /** Runs when "update now" is clicked; DelegateClickListener hands the click on to it. */
    View.OnClickListener clickListener;

    private UpdateDialogBinding binding;
    private CharSequence message;
    private boolean force;

    public UpdateDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpdateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new DismissClickListener(this));
        binding.tvUpdateNow.setOnClickListener(new DelegateClickListener(this));
        binding.protressRoot.setVisibility(View.GONE);
        binding.progressBar.setMax(100);
        apply();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        apply();
    }

    public void setForce(boolean force) {
        this.force = force;
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        apply();
    }

    public void setOnUpdateClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /** Swaps the update button for the progress bar. */
    public void showProgress(int progress) {
        if (binding == null) {
            return;
        }
        binding.tvUpdateNow.setVisibility(View.GONE);
        binding.protressRoot.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(progress);
        binding.tvProgress.setText(getContext().getString(R.string.update_progress, progress));
    }

    /** Brings the button back, as a retry. */
    public void showDownloadError() {
        if (binding == null) {
            return;
        }
        binding.protressRoot.setVisibility(View.GONE);
        binding.tvUpdateNow.setVisibility(View.VISIBLE);
        binding.tvUpdateNow.setText(R.string.update_retry);
    }

    private void apply() {
        if (binding == null) {
            return;
        }
        binding.msgRoot.setText(message);
        binding.ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
    }
}
