/*
 * Carries a single nullable map of string keys to string values.
 */
package com.torsavio.module.basecommon.response

class ICPConfigBean {
    /**
     * Null until assigned, so readers must handle its absence.
     */
    var AndroidOS : Map<String, String>? = null
}
