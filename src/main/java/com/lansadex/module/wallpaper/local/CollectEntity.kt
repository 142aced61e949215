package com.lansadex.module.wallpaper.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * REPLACE conflicts only on the generated id, so one wallpaperId can be stored more than once.
 */
@Entity(tableName = "collect")
data class CollectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val isLive: Boolean,
    val wallpaperId: Int
)
