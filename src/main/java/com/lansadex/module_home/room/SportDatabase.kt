/*
 * Room database over the sport and clock-in tables, shared as one lazily built instance whose DAO
 * serves every query. If the stored schema version differs and no migration exists,
 * fallbackToDestructiveMigration drops and recreates the tables, so saved rows are lost.
 */
package com.lansadex.module_home.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [SportEntity::class, ClockInEntity::class], version = 59, exportSchema = false)
abstract class SportDatabase : RoomDatabase() {

    abstract fun getDao(): SportDao

    companion object {

        /**
         * Volatile lets the unlocked first read see an instance that another thread has published.
         */
        @Volatile
        private var instance: SportDatabase? = null

        fun getInstance(): SportDatabase {
            return instance ?: synchronized(this) {
                // check again, another thread may have built it meanwhile
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    SportDatabase::class.java, "sport.db"
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }

}
