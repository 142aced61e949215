/*
 * Holds one entry parsed from JSON; only isCollection is mutable and defaults to false.
 */
package com.lansadex.module_home.bean

data class GameBean(
    val chakan: String,
    val content: String,
    val html: String,
    val id: String,
    val image: String,
    val time: String,
    val title: String,
    var isCollection: Boolean = false
)
