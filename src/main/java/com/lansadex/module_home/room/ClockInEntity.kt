/*
 * Room row recording one clock-in, which SportDao looks up by sportId together with the date
 * string.
 */
package com.lansadex.module_home.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ClockInEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    //外键
    var sportId: Int,

    //哪天打卡的 如 21年12月5号打卡
    var date: String
)
