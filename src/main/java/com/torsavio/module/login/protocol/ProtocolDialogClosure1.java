/*
 * Lets AspectJ around advice resume an intercepted ProtocolDialog$1 click by replaying the stored
 * call.
 */
package com.torsavio.module.login.protocol;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ProtocolDialogClosure1 extends AroundClosure {

    public ProtocolDialogClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state, not the args passed to run, in the order target, View,
        // JoinPoint, and always returns null.
        ProtocolDialog$1.onClick_aroundBody0((ProtocolDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
