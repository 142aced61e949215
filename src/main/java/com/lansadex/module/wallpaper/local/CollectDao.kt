package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectDao {
    /**
     * Returns the collect rows for the given isLive flag, and again on every change to the table.
     */
    @Query("select * from collect where isLive = :isLive")
    fun getAllCollect(isLive: Boolean): Flow<List<CollectEntity>>

    /**
     * Returns the row id when this wallpaper is collected for the given isLive flag, otherwise
     * null.
     */
    @Query("select id from collect where isLive = :isLive and wallpaperId = :id")
    suspend fun isCollect(isLive: Boolean, id: Int): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun collect(entity: CollectEntity)

    /**
     * Removes every matching row, so duplicate collects of one wallpaper are all cleared.
     */
    @Query("delete from collect where isLive = :isLive and wallpaperId = :id")
    suspend fun unCollect(isLive: Boolean, id: Int)
}
