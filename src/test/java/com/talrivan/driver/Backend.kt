package com.talrivan.driver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.rules.ExternalResource
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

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

    /** One call to the stand-in as the app makes it: JSON in, the {code, msg, data} answer out. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        token?.let { http.setRequestProperty("token", it) }
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (http.responseCode < 400) http.inputStream else http.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    /** A driver's token from a code login through the stand-in's HTTP calls. */
    fun apiLogin(phone: String): String {
        call("POST", "driver/login/sendCode", """{"phone":"$phone"}""")
        val code = server.lastSmsCode(phone)
        return call("POST", "driver/login", """{"phone":"$phone","code":"$code"}""")
            .getAsJsonObject("data").get("token").asString
    }
}
