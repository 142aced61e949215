package com.lansadex.module.wallpaper.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

/**
 * Holds the collected wallpapers.
 */
@Database(entities = [CollectEntity::class], version = 1, exportSchema = false)
abstract class WallpaperDatabase : RoomDatabase() {

    /**
     * Room generates the implementation.
     */
    abstract fun collectDao(): CollectDao

    companion object {
        /**
         * Built on first use; BaseApplication.application must be set by then.
         */
        val instance: WallpaperDatabase by lazy {
            // One database per process, named wallpaper.db. Changing CollectEntity needs a higher
            // version and a migration, or Room fails on open.
            Room.databaseBuilder(
                BaseApplication.application!!,
                WallpaperDatabase::class.java, "wallpaper.db"
            ).build()
        }
    }
}
