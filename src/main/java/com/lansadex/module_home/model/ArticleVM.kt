/*
 * Downloads an encrypted JSON list of game entries, decrypts and parses it, and groups the entries
 * by id. getUrlData stores the parsed list in gameData and calls initData to rebuild the grouping
 * fields. It then passes gameTypeBeans to the callback on the main thread. Before the first
 * successful load, reading the lateinit fields throws.
 */
package com.lansadex.module_home.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_home.bean.GameBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleVM() : BaseViewModel() {
    private val baseUrl: String = ModuleConstants.baseUrl
    private val client = RetrofitClient.build(baseUrl).build()

    internal lateinit var gameData: List<GameBean>
    lateinit var gameTypes: HashSet<String>
    private lateinit var gameOneBeanTypes: MutableList<GameBean>
    internal lateinit var gameTypeBeans: HashMap<String, List<GameBean>>


    fun getUrlData(
        activity: FragmentActivity,
        success: ((data: HashMap<String, List<GameBean>>) -> Unit)
    ) {
        val service = client.create(BaseUrlService::class.java)
        showLoading()
        // Launched in the activity's lifecycle scope, so the request is cancelled when the
        // activity is destroyed, even if this view model lives on.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                service.getUrl("apps/games/游戏专题_en.json").use { responseBody ->
                    if (responseBody.contentLength() != 0L) {
                        val data = responseBody.string().decrypt()
                        gameData = Gson().fromJson(data, object : TypeToken<List<GameBean>>() {}.type)
                        initData()
                        withContext(Dispatchers.Main) {
                            stopLoading()
                            success(gameTypeBeans)
                        }
                    } else {
                        stopLoading()
                        showToast("数据访问失败")
                    }
                }
            } catch (e: Exception) {
                // A failed request (no network, an answer other than 2xx) ends as an empty one
                // does; a cancelled one (the screen is gone) ends quietly.
                if (e is CancellationException) throw e
                stopLoading()
                showToast("数据访问失败")
            }
        }

    }

    // Groups consecutive entries sharing the same id into gameTypeBeans, keyed by that id
    internal fun initData() {
        // Each call replaces all three collections, so a reload does not mix with earlier results.
        gameOneBeanTypes = ArrayList()
        gameTypes = HashSet()
        gameTypeBeans = HashMap()
        val gameBeanList: MutableList<GameBean> = ArrayList()
        var typeTemp = ""
        for (i in gameData.indices) {
            // add returns false for an id already seen, so an id that reappears after another id
            // joins the current run instead of starting a new one: ids A,A,B,A give A to [A,A] and
            // B to [B,A].
            val success = gameTypes.add(gameData[i].id)
            if (success) {
                gameOneBeanTypes.add(gameData[i])
                if (!gameBeanList.isEmpty()) {
                    // Copied because gameBeanList is cleared and reused for the next run.
                    gameTypeBeans[typeTemp] = ArrayList(gameBeanList)
                }
                typeTemp = gameData[i].id
                gameBeanList.clear()
            }
            gameBeanList.add(gameData[i])
            // Flushes the last run; with an empty gameData the loop never runs and gameTypeBeans
            // stays empty.
            if (i == gameData.size - 1) {
                gameTypeBeans[typeTemp] = ArrayList(gameBeanList)
            }
        }
    }
}
