/*
 * Pages an already loaded list locally: a scroll listener waits for scrolling to stop with the
 * last adapter item visible, then grows a shared cutoff by offset and hands the callback a longer
 * prefix of data. The cutoff lives in a local captured by the listener, so it keeps growing across
 * triggers for the life of that listener.
 */
package com.lansadex.module.wallpaper.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListLoadMoreUtil {
    companion object{
        fun <T> recyclerViewLoadMore(rvView: RecyclerView,offset:Int,data: List<T>,callback: (List<T>) -> Unit){
            //加载下一页数据时选择的位置
            var subPosition=offset
            // The cutoff starts at offset, so the first page of offset items is assumed to be
            // shown already; with offset 20 and 50 items, triggers deliver 40, then all 50, then
            // all 50 again.
            rvView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any layout manager that is not a LinearLayoutManager or a subclass of it
                    // makes this cast throw, as does a missing adapter on the next line.
                    val layoutManager=recyclerView.layoutManager as LinearLayoutManager
                    val adapter=recyclerView.adapter!!
                    val totalItemCount=adapter.itemCount
                    //最后一项可见的角标
                    val visibleItemPosition=layoutManager.findLastVisibleItemPosition()
                    //在屏幕上可见的item数
                    val childCount=recyclerView.childCount

                    if (newState==RecyclerView.SCROLL_STATE_IDLE && visibleItemPosition==totalItemCount-1 && childCount>0){
                        //加载更多
                        subPosition+=offset
                        //加载下一页数据时选择的位置，如果要加载的数据超过一共的数据，则直接返回全部数据
                        if (subPosition>=data.size){
                            callback(data)
                        }else{
                            callback(data.subList(0,subPosition))
                        }
                    }
                }
            })

        }
    }
}
