package com.lansadex.lib_base.recycler

import android.util.Base64

/**
 * Decodes the assets server's data: Base64 (android.util.Base64.DEFAULT) of UTF-8 text.
 */
@JvmName("decryptReceiver")
fun String.decrypt(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)

/** The same as [String.decrypt]. */
fun decrypt(s: String): String = s.decrypt()
