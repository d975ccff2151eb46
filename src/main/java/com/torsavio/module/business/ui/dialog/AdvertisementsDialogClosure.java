/*
 * Lets AspectJ around advice resume an intercepted AdvertisementsDialog$1 click by replaying the
 * stored call.
 */
package com.torsavio.module.business.ui.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AdvertisementsDialogClosure extends AroundClosure {

    public AdvertisementsDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state, not the args passed to run, in the order target, View,
        // JoinPoint, and always returns null.
        AdvertisementsDialog$1.onClick_aroundBody0((AdvertisementsDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
