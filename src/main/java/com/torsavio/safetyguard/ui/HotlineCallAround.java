package com.torsavio.safetyguard.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays the safety hotline click; state holds the listener, the view and the join point in that order.
 */
class HotlineCallAround extends AroundClosure {

    HotlineCallAround(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SafetyHotlineListener.callServer_aroundBody0((SafetyHotlineListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
