/*
 * Forwards a click to the listener in the UpdateDialog's clickListener field, but sends it through
 * ClickAspect first. onClick builds a join point from a static part that is prepared once at class
 * load. It then wraps the listener, the view and that join point in a closure for aroundOnClick.
 * onDelegateAdvice holds the forwarding step itself.
 */
package com.torsavio.module.update.dialog;

import android.view.View;

import com.dmap.api.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 将点击转发给UpdateDialog设置的监听，点击经由切面处理
 */
class DelegateClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    DelegateClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] args = {this, v, clickJoinPoint};
        aspect.aroundOnClick(new DelegateClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onDelegateAdvice(DelegateClickListener listener, View v, JoinPoint joinPoint) {
        View.OnClickListener onClickListener = listener.dialog.clickListener;
        // If the dialog has no listener set, the click does nothing.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * The static initializer fills this in, so it is set before any instance can receive onClick.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("UpdateDialog.java", DelegateClickListener.class);
        joinPoint = factory.makeSJP("method-execution",  factory.makeMethodSig("1",  "onClick",  "com.torsavio.module.update.dialog.UpdateDialog$2",  "android.view.View",  "v",  "",  "void"),  68);
    }

    static {
        DelegateClickListener.initJoinPoints();
    }

}
