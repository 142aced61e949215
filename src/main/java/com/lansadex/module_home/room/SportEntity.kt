/*
 * Room table row for a scheduled sport item, holding its date range, repeat pattern and reminder
 * settings. starTime and endTime are Longs stored with TEXT affinity through DateConverter, so
 * SportDao compares them with date strings. SportDao selects rows by periodType: 0 for daily, 1
 * within a week range, and 2 by an exact monthDayStr match.
 */
package com.lansadex.module_home.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
data class SportEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var img: String,

    //事件名
    var sport: String,

    //是不是个人加的事件
    var isCustomSport: Boolean = false,

    //时间 一般指  yyyy-MM-dd
    @field:TypeConverters(DateConverter::class)
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    var starTime: Long,
    @field:TypeConverters(DateConverter::class)
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    var endTime: Long,

    //0:每天      1:每周     2:每月
    var periodType: Int = 0,
    //用来记录每周的哪几天,如 1,2
    var weekStr: String = "",
    //用来记录每月的哪几天,如 1,2
    var monthDayStr: String = "",
    //事件的提醒时间，只到分，不到秒的时间戳
    var tipTime: Long = -1L,
    //根据eventId是否等于-1来判断是不是一次性时间。一次性事件需要隔天删除
    var eventId: Long = -1L,

    //提前提醒天数，为0的时候，当天提醒，大于0可以为0提醒几天
    var keepDay: Int = 0
)
