package com.lansadex.module_home.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.room.ClockInEntity
import com.lansadex.module_home.room.SportDao
import com.lansadex.module_home.room.SportDatabase
import com.lansadex.module_home.room.SportEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel over the sport and clock-in tables; every call runs in viewModelScope, so pending work
 * is cancelled when the ViewModel is cleared.
 */
class SportVM: BaseViewModel() {

    /**
     * Lazy so the database is not opened until the first query or write.
     */
    private val dao: SportDao by lazy { SportDatabase.getInstance().getDao() }

    /**
     * The week and month lists are queried again for each picked day; the new query's collector
     * replaces the last one, which would otherwise go on answering for the old day.
     */
    private var weekJob: Job? = null
    private var monthJob: Job? = null

    fun getEverydaySportEntities(callback: (List<SportEntity>) -> Unit) {
        viewModelScope.launch {
            // collectLatest keeps the coroutine alive and invokes the callback again on each
            // emission until viewModelScope is cancelled; calling this repeatedly stacks
            // collectors.
            dao.querySportByEveryday().collectLatest { callback(it) }
        }
    }

    fun getEveryWeekSportEntities(week: String, callback: (List<SportEntity>) -> Unit) {
        weekJob?.cancel()
        weekJob = viewModelScope.launch {
            dao.querySportByWeek(week).collectLatest { callback(it) }
        }
    }

    fun getEveryMonthSportEntities(monthDay: String, callback: (List<SportEntity>) -> Unit) {
        monthJob?.cancel()
        monthJob = viewModelScope.launch {
            dao.querySportByMonthDay(monthDay).collectLatest { callback(it) }
        }
    }

    fun insertSportEntity(entity: SportEntity) {
        viewModelScope.launch {
            dao.insertSport(entity)
        }
    }

    fun deleteOverTimeSport(today: String) {
        viewModelScope.launch {
            dao.deleteSportOverTime(today)
        }
    }

    fun deleteSportEntity(entity: SportEntity) {
        viewModelScope.launch {
            dao.deleteSport(entity)
        }
    }

    fun getClockInByIdAndDate(sportId: Int, date: String, callback: (List<ClockInEntity>) -> Unit) {
        viewModelScope.launch {
            // One-shot query, unlike the flow getters, so later clock-ins do not re-trigger the
            // callback.
            val entities = dao.queryClockInByIdAndDate(sportId, date)
            callback(entities)
        }
    }

    fun insertClockInEntity(entity: ClockInEntity) {
        viewModelScope.launch {
            dao.insertClockIn(entity)
        }
    }

    fun deleteClockInEntity(entity: ClockInEntity) {
        viewModelScope.launch {
            // The record built for an untick has no id, so the stored records of that plan and day
            // are the ones deleted.
            dao.queryClockInByIdAndDate(entity.sportId, entity.date).forEach { dao.deleteClockIn(it) }
        }
    }

}
