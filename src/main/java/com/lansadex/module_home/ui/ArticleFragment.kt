/*
 * Shows one randomly picked GameBean per game type in a list that also carries ads, and opens a
 * detail screen on tap. initView asks ArticleVM for a map from type to beans. Its callback stores
 * the map, reads the type order from the model, attaches the adapter and fills it with (type,
 * bean) pairs. Both lateinit fields are only set inside that callback, so nothing may read them
 * earlier.
 */
package com.lansadex.module_home.ui

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_home.R
import com.lansadex.module_home.bean.GameBean
import com.lansadex.module_home.databinding.FragmentArticleBinding
import com.lansadex.module_home.databinding.ItemMessageBinding
import com.lansadex.module_home.model.ArticleVM
import com.lansadex.module_home.ui.activity.ContentDetailActivity
import kotlin.random.Random

class ArticleFragment : BaseFragment<ArticleVM, FragmentArticleBinding>(
    FragmentArticleBinding::inflate,
    ArticleVM::class.java
) {
    companion object {
        const val AD_1 = "ad_1"
    }

    private lateinit var gameTypeBeans: HashMap<String, List<GameBean>>
    private lateinit var gameType: List<String>
    private val adapterData: MutableList<Pair<String, GameBean>> by lazy { mutableListOf() }
    /**
     * Built lazily on first use, which happens inside the data callback, so the fragment must
     * still be attached for requireActivity to succeed.
     */
    private val messageAdapter: BaseAdAdapter<Pair<String, GameBean>> by lazy {
        AdapterUtils.createAdRvAdapter(
            R.layout.item_message,
            requireActivity(),
            AD_1
        ) { itemView, item, position ->
            val itemViewBinding = ItemMessageBinding.bind(itemView)
            Glide.with(itemView).load(item.second.image).into(itemViewBinding.ivImg)
            itemViewBinding.tvTitle.text = item.second.content
            itemView.setOnClickListener {
                goActivity(ContentDetailActivity::class.java) {
                    // The bean travels as a JSON string extra, next to its type under a separate
                    // key.
                    putExtra(ContentDetailActivity.GAME_BEAN, GsonUtils.toJson(item.second))
                    putExtra(ContentDetailActivity.GAME_TYPE, item.first)
                }
            }
        }
    }

    override fun initView() {
        model?.getUrlData(requireActivity()) { data ->
            gameTypeBeans = data
            gameType = model?.gameTypes!!.toList()
            initAdapter()
            for (s in gameType) {
                adapterData.add(
                    Pair(
                        s, gameTypeBeans[s]!![
                            Random.nextInt(
                                0,
                                gameTypeBeans[s]!!.size
                            )]
                    )
                )
            }
            messageAdapter.setNewData(adapterData)
        }
    }

    private fun initAdapter() {
        binding.rvMessage.adapter = messageAdapter
    }
}
