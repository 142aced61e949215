package com.lansadex.module_home.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * REPLACE inserts overwrite a row with the same id. starTime and endTime are stored as yyyy-MM-dd
 * text (DateConverter), so they compare with date('now') and with date keys.
 */
@Dao
interface SportDao {

    /**
     * 插入运动项
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSport(sportEntity: SportEntity)

    /**
     * 插入打卡项
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClockIn(clockInEntity: ClockInEntity)

    /**
     * 删除运动事件
     */
    @Delete
    suspend fun deleteSport(sportEntity: SportEntity)

    /**
     * 删除打卡记录
     */
    @Delete
    suspend fun deleteClockIn(clockInEntity: ClockInEntity)

    /**
     * 删除已过期的事件
     */
    @Query("delete from sportentity where endTime<:today")
    fun deleteSportOverTime(today: String)

    /**
     * 查询某个事件某天的打卡记录
     */
    @Query("select * from clockinentity where sportId=:sportId and date=:date")
    fun queryClockInByIdAndDate(sportId: Int, date: String): List<ClockInEntity>

    /**
     * 查询每天都提示的事件
     */
    @Query("select * from sportentity where endTime>=date('now') and periodType=0 order by tipTime asc")
    fun querySportByEveryday(): Flow<List<SportEntity>>

    /**
     * 根据星期范围查询有效期内的列表
     */
    @Query("select * from sportentity where starTime<=:week and endTime>=:week and periodType=1 order by tipTime asc")
    fun querySportByWeek(week: String): Flow<List<SportEntity>>

    /**
     * 根据日期查询
     */
    @Query("select * from sportentity where endTime>=date('now') and periodType=2 and monthDayStr=:day order by tipTime asc")
    fun querySportByMonthDay(day: String): Flow<List<SportEntity>>

    /**
     * 查询有效期内的全部列表
     */
    @Query("select * from sportentity where endTime>=date('now') order by tipTime asc")
    fun queryAllSport(): Flow<List<SportEntity>>

}
