/*
 * The long connection is bound to the driver; posted after each successful bind.
 */
package com.torsavio.module.basecommon.event

class TcpBindSuccessEvent
