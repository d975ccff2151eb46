package com.torsavio.safetyguard.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays the police call click; state holds the listener, the view and the join point in that order.
 */
class PoliceCallAround extends AroundClosure {

    PoliceCallAround(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PoliceCallListener.callPolice_aroundBody0((PoliceCallListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
