package com.torsavio.module.basecommon.response.driver

/** Whether the health-report rule applies to the driver. */
data class HealthReportRuleResponse(var enable: Boolean? = null)
