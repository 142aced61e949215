package com.lansadex.module_home

import android.database.Cursor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.Ui
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.room.SportDao
import com.lansadex.module_home.room.SportDatabase
import com.lansadex.module_home.room.SportEntity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import java.util.Calendar

/**
 * What the clock-in tests share: plans stored through the app's DAO, rows read back, the clock-in page and the plans
 * its lists show, and a fresh database for each test.
 */
object ClockIn {
    /**
     * This is a getter, not a stored value, so after reset it returns the new database instance.
     */
    val dao: SportDao get() = SportDatabase.getInstance().getDao()

    /** A daily plan of the first preset sport, from today for 30 days. */
    fun plan(id: Int, keepDay: Int = 0) =
        SportEntity(id = id, img = Constant.sportImg[0].toString(), sport = "跑步", starTime = day(0), endTime = day(30), keepDay = keepDay)

    fun store(vararg plans: SportEntity) = runBlocking { plans.forEach { dao.insertSport(it) } }

    /** Midnight [offset] days from today, plus [hour]:[minute], in ms. */
    fun day(offset: Int, hour: Int = 0, minute: Int = 0): Long = Calendar.getInstance().apply {
        // Rolling the day before setting the fields carries across month ends. For example, day(1,
        // 7, 30) is tomorrow at 07:30:00.000.
        add(Calendar.DAY_OF_MONTH, offset)
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The yyyy-MM-dd date [offset] days from today, as the page keys clock-ins. */
    fun date(offset: Int): String = DateTimeUtils.toDate(day(offset))

    /** Rows of [sql] (its ? bound to [args]) as column to value (Long, String or null). */
    fun rows(sql: String, vararg args: Any?): List<Map<String, Any?>> =
        SportDatabase.getInstance().query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).associate { c.getColumnName(it) to value(c, it) } else null }.toList()
        }

    private fun value(c: Cursor, i: Int): Any? = when (c.getType(i)) {
        Cursor.FIELD_TYPE_NULL -> null
        // Integers come back as Long, so expected values are written as 1L. REAL and BLOB fall
        // through and are read as strings.
        Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
        else -> c.getString(i)
    }

    /**
     * single() fails when no row or more than one row has this id.
     */
    fun keepDay(id: Int) = rows("select keepDay from SportEntity where id = ?", id).single()["keepDay"]

    /** The app as it starts: MainActivity on the clock-in page. */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Ui.settle() }

    /** The plan rows that the page's list [listId] shows once its query has answered (not its empty view). */
    fun shown(main: MainActivity, listId: Int): List<View> {
        Ui.settle()
        val list = main.findViewById<RecyclerView>(listId)
        // Every row must be laid out, or findViewHolderForAdapterPosition gives null. The filter
        // drops the empty view, which has no tv_sport.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .filter { it.findViewById<View>(R.id.tv_sport) != null }
    }

    /** Closes the database: it is a process-wide singleton, and each test has its own app and files. */
    fun reset() {
        val field = SportDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as SportDatabase?)?.close()
        // Clearing the field makes the next getInstance open a new database in the next test's
        // files.
        field.set(null, null)
    }
}
