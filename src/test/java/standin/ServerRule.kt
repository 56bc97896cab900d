/*
 * A JUnit rule that starts StandInServer on a free port before each test and stops it after. The
 * address is passed to the app through the quickknow.server system property.
 */
package standin

import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource

/** Runs the stand-in server during a test, with the app's HTTP clients pointed at it. */
class ServerRule : ExternalResource() {
    private lateinit var server: HttpServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("quickknow.server", "http://127.0.0.1:${server.address.port}")
    }

    override fun after() {
        server.stop(0)
        System.clearProperty("quickknow.server")
    }
}
