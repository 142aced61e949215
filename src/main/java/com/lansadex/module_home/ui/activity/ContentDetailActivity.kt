/*
 * Shows one article passed in the intent as GameBean JSON: its text fields go into views and its
 * HTML goes into a WebView, with a list of further articles for the passed game type below it. The
 * view model's getUrlData callback supplies a map of type keys to articles, which fills that list.
 * Tapping a list item scrolls to the top and loads that item's HTML into the same WebView, while
 * the text fields keep the first article's values.
 */
package com.lansadex.module_home.ui.activity

import android.graphics.Color
import android.webkit.WebSettings
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.bean.GameBean
import com.lansadex.module_home.databinding.ActivityContentDetailBinding
import com.lansadex.module_home.databinding.ItemMessageBinding
import com.lansadex.module_home.model.ArticleVM
import com.lansadex.module_home.utils.AutoImgWebViewClient
import com.google.gson.Gson

class ContentDetailActivity : BaseActivity<ArticleVM, ActivityContentDetailBinding>(
    ActivityContentDetailBinding::inflate,
    ArticleVM::class.java
) {

    /**
     * Assigned only when the GAME_BEAN extra is present, and read only inside that same branch.
     */
    private lateinit var gameBean: GameBean
    private var gameType = ""
    /**
     * Filled once the getUrlData callback delivers its map, which is keyed by game type.
     */
    private lateinit var gameTypeBeans: HashMap<String, List<GameBean>>


    override fun initView() {
        changeBarState {
            StatusBarUtils.BarState("#0E0E0F", null, false, false, "#0E0E0F", false)
        }
        setRootStatusBarPadding()

        intent.getStringExtra(GAME_BEAN)?.let { json ->
            gameBean = Gson().fromJson(json, GameBean::class.java)

            binding.tvContent.text = gameBean.content
            binding.tvTime.text = gameBean.time
            binding.tvRead.text = "${gameBean.chakan}看过"
            // The WebView is set up only when an article was passed; otherwise it stays
            // unconfigured.
            initWebView(gameBean.html)
        }

        intent.getStringExtra(GAME_TYPE)?.let {
            gameType = it
        }

        initAdapter()

        // Runs after initAdapter so the callback can hand the list straight to the adapter; a
        // gameType the map has no entry for, including the empty default, lists no articles.
        model?.getUrlData(this) {
            gameTypeBeans = it
            messageAdapter.setNewData(gameTypeBeans[gameType] ?: emptyList())
        }

    }


    private fun initAdapter() {
        binding.rvMessage.adapter = messageAdapter
    }

    /**
     * Built lazily on first access in initAdapter; the binder loads each item's image with Glide
     * and shows its content as the title.
     */
    private val messageAdapter: BaseAdAdapter<GameBean> by lazy {
        AdapterUtils.createAdRvAdapter<GameBean>(
            R.layout.item_message,
            this,
            "ad_1"
        ) { view, item, _ ->
            val itemBinding = ItemMessageBinding.bind(view)
            Glide.with(view)
                .load(item.image)
                .into(itemBinding.ivImg)
            itemBinding.tvTitle.text = item.content
            view.setOnClickListener {
                // Scrolls the NestedScrollView to the top so the newly loaded HTML is seen from
                // its start.
                binding.nsv.scrollTo(0, 0)
                binding.wv.loadDataWithBaseURL(null, item.html, "text/html", "UTF-8", null)
            }
        }
    }

    private fun initWebView(html: String) {
        binding.wv.apply {
            setBackgroundColor(Color.parseColor("#242323"))
            // The client is attached before loading, so it handles this first page and every later
            // item page.
            webViewClient = AutoImgWebViewClient()
            settings.apply {
                this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                // JavaScript is enabled because the loaded article HTML may rely on scripts.
                this.javaScriptEnabled = true
            }
            isVerticalScrollBarEnabled = false
            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    companion object {
        const val GAME_BEAN = "game_bean"
        const val IS_DETAIL = "is_detail"
        const val GAME_TYPE = "game_type"
    }
}
