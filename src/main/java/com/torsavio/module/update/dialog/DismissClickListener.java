/*
 * Dismisses its UpdateDialog on click, passing the click through ClickAspect's aroundOnClick
 * instead of handling it directly. onClick pairs a join point, built from the static part made at
 * class load, with the listener and view. onDismissAdvice holds the dismiss step.
 */
package com.torsavio.module.update.dialog;

import android.view.View;

import com.dmap.api.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击后关闭UpdateDialog，点击经由切面处理
 */
class DismissClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    DismissClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] args = {this, v, clickJoinPoint};
        aspect.aroundOnClick(new DismissClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onDismissAdvice(DismissClickListener listener, View v, JoinPoint joinPoint) {
        // The dialog is final and set in the constructor, so the dialog dismissed is always the
        // one this listener was created for.
        listener.dialog.dismiss();
    }

    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("UpdateDialog.java", DismissClickListener.class);
        joinPoint = factory.makeSJP("method-execution",  factory.makeMethodSig("1",  "onClick",  "com.torsavio.module.update.dialog.UpdateDialog$1",  "android.view.View",  "v",  "",  "void"),  62);
    }

    static {
        DismissClickListener.initJoinPoints();
    }

}
