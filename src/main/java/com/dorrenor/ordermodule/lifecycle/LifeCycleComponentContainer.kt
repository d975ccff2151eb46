/*
 * Forwards the owner's create, start and destroy events to every registered component, and
 * refreshes one component on request by its tag. Components are kept in one map keyed by tag. Only
 * components registered before an event is dispatched receive that event.
 */
package com.dorrenor.ordermodule.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.torsavio.module.basecommon.lifecycle.LifeCycleComponent

class LifeCycleComponentContainer<T : LifeCycleComponent>: DefaultLifecycleObserver {

    private val logger: Logger = LoggerFactory.getLogger("OrderFlowSyncOperator")

    /**
     * mutableMapOf keeps insertion order, so callbacks run in the order tags were first added;
     * re-adding a tag swaps the value but keeps its place.
     */
    private var components: MutableMap<String, LifeCycleComponent> = mutableMapOf()

    /**
     * Tags already present are overwritten by the incoming map's entries.
     */
    fun addComponents(map: Map<String, T>) {
        components.putAll(map)
    }

    override fun onCreate(owner: LifecycleOwner) {
        logger.debug("onCreate")
        components.forEach {
            if (components.containsKey(it.key)) {
                it.value.onCreate(owner)
            }
        }
    }

    /**
     * Components are destroyed in the same order they were created, not in reverse.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        logger.debug("onDestroy")
        components.forEach {
            if (components.containsKey(it.key)) {
                it.value.onDestroy(owner)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        logger.debug("onStart")
        components.forEach {
            if (components.containsKey(it.key)) {
                it.value.onStart(owner)
            }
        }
    }

    fun addComponent(tag: String, item: T) {
        components[tag] = item
    }

    fun refreshItem(tag:String)
    {
        // An unknown tag does nothing.
        val comp = components[tag]
        if (comp != null)
            comp!!.onRefresh()
    }
}
