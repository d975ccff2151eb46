/*
 * Lets AspectJ around advice resume an intercepted ProtocolDialog$2 click by replaying the stored
 * call.
 */
package com.torsavio.module.login.protocol;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ProtocolDialogClosure2 extends AroundClosure {

    public ProtocolDialogClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state, not the args passed to run, in the order target, View,
        // JoinPoint, and always returns null.
        ProtocolDialog$2.onClick_aroundBody0((ProtocolDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
