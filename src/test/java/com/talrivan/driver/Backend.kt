package com.talrivan.driver

import org.junit.rules.ExternalResource
import server.BackendServer

/**
 * The backend stand-in, started in-process on a free loopback port for one test; the app is
 * pointed at it through the server.url setting.
 */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("server.url", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("server.url")
    }
}
