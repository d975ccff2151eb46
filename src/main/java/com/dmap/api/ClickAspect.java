package com.dmap.api;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click advice: a second click on the same view within MIN_CLICK_INTERVAL_MS of the last one that
 * went through is dropped, any other proceeds. The woven listeners reach it through aspectOf().
 * SingleClickListener keeps its own interval and is left out, so a listener that it hands a tap on
 * to is judged once for that tap.
 */
@Aspect
public class ClickAspect {

    public static final long MIN_CLICK_INTERVAL_MS = 500;

    private static final ClickAspect INSTANCE = new ClickAspect();

    private final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static ClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..)) && !within(com.dmap.api.SingleClickListener)")
    public Object aroundOnClick(ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = args.length > 0 && args[0] instanceof View ? (View) args[0] : null;
        if (view != null) {
            long now = SystemClock.elapsedRealtime();
            synchronized (lastClicks) {
                Long last = lastClicks.get(view);
                if (last != null && now - last < MIN_CLICK_INTERVAL_MS) {
                    return null;
                }
                lastClicks.put(view, now);
            }
        }
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
