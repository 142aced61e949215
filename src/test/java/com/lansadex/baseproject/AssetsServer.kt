package com.lansadex.baseproject

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64

/**
 * The stand-in for the assets server: serves the files under stubs/server on 127.0.0.1 and points the app's
 * setting (the system property assets.base.url) at itself. The games file names its images on the given
 * host; it is served with that host replaced by this server's address.
 */
class AssetsServer(private val root: File = File("stubs/server")) : Dispatcher() {
    private val server = MockWebServer()
    val requests = mutableListOf<String>()

    fun start(): AssetsServer {
        server.dispatcher = this
        // Port 0 picks a free port, and the URL is only known after start, so the property is set
        // after this.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(PROPERTY, server.url("/").toString())
        return this
    }

    fun stop() {
        System.clearProperty(PROPERTY)
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        // Decoded so escaped names match files on disk; the leading slash is dropped so the path
        // is relative to root.
        val path = URLDecoder.decode(request.requestUrl!!.encodedPath(), "UTF-8").removePrefix("/")
        requests.add(path)
        val file = File(root, path)
        // Directories and missing files both answer 404.
        if (!file.isFile) return MockResponse().setResponseCode(404)
        // Games files are Base64 text: decoded, host rewritten, then encoded again so the app
        // still reads Base64.
        if (path.startsWith("apps/games/") && path.endsWith(".json")) {
            val json = String(Base64.getMimeDecoder().decode(file.readText()))
                .replace(GIVEN_HOST, server.url("/").toString())
            return MockResponse().setBody(Base64.getEncoder().encodeToString(json.toByteArray()))
        }
        return MockResponse().setBody(Buffer().write(file.readBytes()))
    }

    companion object {
        const val PROPERTY = "assets.base.url"
        const val GIVEN_HOST = "https://assets.example/"
    }
}
