/*
 * One permission's explanation: its name, a short description for the explain dialogs and a longer
 * one.
 */
package com.bralevex.library.permission

data class PC(val name: String, val shortDescription: String, val description: String = "")
