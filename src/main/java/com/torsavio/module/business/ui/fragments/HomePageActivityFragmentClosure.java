/*
 * Lets AspectJ around advice resume an intercepted HomePageActivityFragment$1 list item click by
 * replaying the stored call.
 */
package com.torsavio.module.business.ui.fragments;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

public class HomePageActivityFragmentClosure extends AroundClosure {

    public HomePageActivityFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state, not the args passed to run: target, adapter, View, the boxed
        // position unboxed by Conversions.intValue, then the JoinPoint. It always returns null.
        HomePageActivityFragment$1.onItemClick_aroundBody0((HomePageActivityFragment$1) state[0],
                (BaseQuickAdapter) state[1],
                (View) state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]);
        return null;
    }
}
