/*
 * Binds one sport row per SportEntity: image, name and days kept, plus a finish icon whose
 * selected state reflects whether a clock-in exists for this sport on the adapter's date. Toggling
 * the icon inserts or deletes that clock-in and saves a copy of the sport with keepDay moved by
 * one. Tapping the row opens AddSportActivity with the entity as JSON. setDate changes the date
 * read by later binds and clicks, so rows already bound keep their finish state until rebound.
 */
package com.lansadex.module_home.adapter

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.clickWithTrigger
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemHomeSportBinding
import com.lansadex.module_home.model.SportVM
import com.lansadex.module_home.room.ClockInEntity
import com.lansadex.module_home.room.SportEntity
import com.lansadex.module_home.ui.activity.AddSportActivity

class HomeSportAdapter (private val model: SportVM, private var date: String) : BaseRvAdapter<SportEntity>() {

    fun setDate(date: String) {
        this.date = date
    }

    override fun onBind(itemView: View, item: SportEntity, position: Int) {
        val binding = ItemHomeSportBinding.bind(itemView)

        // Custom sports load img as given; other sports store a resource id as text, and toInt
        // throws if it is not numeric.
        val imgRes = if (item.isCustomSport){
            item.img
        }else{
            item.img.toInt()
        }
        Glide.with(itemView).load(imgRes).into(binding.ivImg)
        binding.tvSport.text = item.sport
        // Local copy captured by the click handler, so repeated toggles on one bound row count
        // from it: 3 becomes 4 on select and 3 again on unselect.
        var keepDay = item.keepDay
        binding.tvKeepDay.text = "已坚持 $keepDay 天"

        model.getClockInByIdAndDate(item.id!!,date){
            binding.ivIsFinish.setSelected(!it.isNullOrEmpty())
        }

        binding.ivIsFinish.clickWithTrigger(2000) {
            binding.ivIsFinish.setSelected(!binding.ivIsFinish.isSelected)


            //新增打卡日期
            val clockInEntity = ClockInEntity(
                sportId = item.id!!,
                date = date
            )

            //选中，打卡天数+1
            if (binding.ivIsFinish.isSelected) {
                keepDay++
                model.insertClockInEntity(clockInEntity)
            }else{
                keepDay--
                if (keepDay<0)keepDay=0
                model.deleteClockInEntity(clockInEntity)
            }

            // Saves a copy with the new count; item keeps its old keepDay, which is what the log
            // line prints.
            val sportEntity = item.copy(keepDay = keepDay)
            model.insertSportEntity(sportEntity)
            LogUtils.e("test==",item.keepDay)
        }

        itemView.setOnClickListener {
            itemView.context.goActivity(AddSportActivity::class.java){
                it.putExtra(AddSportActivity.ENTITY,GsonUtils.toJson(item))
            }
        }
    }

    override fun getLayoutId(): Int= R.layout.item_home_sport

}
