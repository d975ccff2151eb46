package com.torsavio.module.update.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays the update click; state holds the listener, the view and the join point in that order.
 */
class DelegateClickClosure extends AroundClosure {

    DelegateClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DelegateClickListener.onDelegateAdvice((DelegateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
