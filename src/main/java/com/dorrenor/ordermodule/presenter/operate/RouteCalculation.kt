/*
 * Callable task that asks the control's route helper, if one is set, to calculate a route through
 * its start and end points.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.torsavio.module.basecommon.extens.safeLet

internal
class RouteCalculation(private val control: OrderMapControl) : ()->Unit {

    override fun invoke() {

        safeLet(control.startPoint, control.endPoint) { start, end->

            control.routeHelper?.calculateRoute(listOf(start, end))
        }
    }
}
