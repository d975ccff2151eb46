/*
 * Fans an owner's create, start, stop and destroy callbacks out to LifeCycleComponents registered
 * under string tags. Only the container itself needs to be added as an observer. Pause and resume
 * are received but not forwarded. Refresh is sent only on request, to one tag at a time.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.log.LogUtil

class LifeCycleComponentContainer<T : LifeCycleComponent> : DefaultLifecycleObserver {
    private var logTag = "OrderFlowSyncOperator"
    /**
     * mutableMapOf keeps insertion order, so callbacks reach components in the order they were
     * added, and that order is used for destroy as well. A component added after a callback has
     * fired misses that callback.
     */
    private var components: MutableMap<String, LifeCycleComponent> = mutableMapOf()

    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onCreate")

        components.entries.forEach {
            // The key always exists because the loop walks this same map's entries, so the
            // double-bang lookup is the component of the current entry.
            components.takeIf { e -> e.containsKey(it.key) }?.let { e ->
                e[it.key]!!.onCreate(owner)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onDestroy")

        components.entries.forEach {
            components.takeIf { e -> e.containsKey(it.key) }?.let { e ->
                e[it.key]!!.onDestroy(owner)
            }
        }
    }

    /**
     * Pause is not passed on to components.
     */
    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onStart")

        components.entries.forEach {
            components.takeIf { e -> e.containsKey(it.key) }?.let { e ->
                e[it.key]!!.onStart(owner)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.d(logTag, "onStop")

        components.entries.forEach {
            components.takeIf { e -> e.containsKey(it.key) }?.let { e ->
                e[it.key]!!.onStop(owner)
            }
        }
    }

    /**
     * putAll replaces any component already stored under the same tag.
     */
    fun addComponents(map: Map<String, T>) {
        this.components.putAll(map)
    }

    fun addComponent(tag: String, item: T) {
        this.components[tag] = item
    }

    /**
     * An unknown tag is silently ignored.
     */
    fun refreshComponent(tag: String) {
        components.get(tag)?.onRefresh()
    }
}
