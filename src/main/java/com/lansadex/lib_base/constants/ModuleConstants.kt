package com.lansadex.lib_base.constants

/**
 * baseUrl is read on every access, so a property set later still applies.
 */
object ModuleConstants {
    /**
     * The assets server, ending in "/". The system property "assets.base.url" replaces it (a
     * launcher points it at a local stand-in server).
     */
    val baseUrl: String get() = System.getProperty("assets.base.url", "https://assets.example/")
}
