/*
 * Holds two parallel twelve-entry lists for home sport choices: mipmap ids for homeadd_ic_n_1 to
 * 12, looked up when the object is first accessed, and the names at the same indexes.
 */
package com.lansadex.module_home

import com.lansadex.lib_base.app.BaseApplication

object Constant {
    /**
     * Needs BaseApplication.application set before first use; getIdentifier returns 0 for a name
     * it cannot find.
     */
    val sportImg = (1..12).map {
        BaseApplication.application!!.resources.getIdentifier("homeadd_ic_n_$it", "mipmap", BaseApplication.application!!.packageName)
    }

    val sportName = listOf(
        "跑步",
        "散步",
        "骑行",
        "热身",
        "游泳",
        "健身",
        "篮球",
        "网球",
        "乒乓球",
        "足球",
        "射击",
        ""
    )
}
