package com.talrivan.driver

import org.junit.Test
import server.BackendServer
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start under Robolectric, with the backend stand-in running: launches the app as
 * Android would, lets it run, then prints what the screen shows and saves a PNG of the window. Run by `main` (the README's start
 * command), not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        val driver = AppDriver().launch().run(4000)
        println("Screen: ${driver.current.javaClass.name}")
        driver.texts().forEach { println("  $it") }
        println("PNG: " + driver.screenshot(File("target/start/screen.png")).absolutePath)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer.start(Integer.getInteger("server.port", 0))
            System.setProperty("server.url", server.baseUrl)
            println("Backend stand-in: ${server.baseUrl}")
            val result = JUnitCore.runClasses(StartRun::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
