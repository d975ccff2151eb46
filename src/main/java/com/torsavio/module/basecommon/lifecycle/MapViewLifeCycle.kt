/*
 * Bridges a LifecycleOwner to a MapViewWrapper by forwarding start, resume, pause, stop and
 * destroy to the map view, after the base class logs each event. With a null wrapper it only logs.
 * onCreate and onRefresh keep the base logging alone.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.torsavio.library.dmap.MapViewWrapper

class MapViewLifeCycle(private val mapView: MapViewWrapper?) : DefaultLifeCycleComponent() {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Clears the map's content before the view itself is destroyed.
        mapView?.clear()
        mapView?.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        mapView?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        mapView?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        mapView?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        mapView?.onStop()
    }
}
