/*
 * Binds each TiktokBean into a plain view holder whose views are found by id, without data
 * binding. replaceData swaps the list's contents and redraws every page. Each bind fills the
 * cover, the texts and the selected states, and points all three click areas at the fragment's
 * onClick. Holders store their position and set themselves as their item view's tag, so code
 * holding only the view can reach the holder.
 */
package com.melbenix.drama.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melbenix.commonlib.tool.toEnNumStr
import com.melbenix.drama.R

/**
 * The vertical feed's pages: cover, title, description and the like, list and episodes buttons,
 * whose clicks go to the fragment. The shared VideoView goes into mPlayerContainer1, an SDK
 * drama's player into mPlayerContainer2. Counts are shown 1000 higher, as the fragment shows them.
 */
class VideoRecyclerViewAdapter(
    private val videos: ArrayList<TiktokBean>,
    private val presenter: DramaPlayBaseFragment<*>
) : RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder>() {

    fun replaceData(list: List<TiktokBean>) {
        // The same list instance is not cleared, because clearing it would empty the source before
        // addAll; it is only redrawn.
        if (list !== videos) {
            videos.clear()
            videos.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tik_tok_feed, parent, false))

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val item = videos[position]
        holder.mPosition = position
        // Glide's into replaces any earlier request on the same ImageView, so a recycled page does
        // not get the previous cover.
        Glide.with(holder.itemView).load(item.cover).into(holder.cover)
        holder.title.text = item.title
        holder.describe.text = item.vidDescribe
        holder.ivLike.isSelected = item.isLike
        // Example: a likeCount of 250 reaches toEnNumStr as 1250.
        holder.tvLike.text = (item.likeCount + 1000).toEnNumStr()
        holder.ivAdd.isSelected = item.isCollect
        holder.tvAdd.text = (item.collectCount + 1000).toEnNumStr()
        // The page's position, stored as a string on the series click area.
        holder.series.tag = position.toString()
        // Listeners are set again on every bind, so a recycled holder does not keep the handlers
        // of an earlier page.
        listOf(holder.like, holder.add, holder.series).forEach { it.setOnClickListener(presenter::onClick) }
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mPlayerContainer1: FrameLayout = itemView.findViewById(R.id.fl_player_container1)
        val mPlayerContainer2: FrameLayout = itemView.findViewById(R.id.fl_player_container2)
        val lav_zhongbu_loading: View = itemView.findViewById(R.id.lav_zhongbu_loading)
        var mPosition = 0
        val cover: ImageView = itemView.findViewById(R.id.iv_feed_cover)
        val title: TextView = itemView.findViewById(R.id.tv_feed_title)
        val describe: TextView = itemView.findViewById(R.id.tv_feed_describe)
        val like: View = itemView.findViewById(R.id.view_click_like)
        val ivLike: ImageView = itemView.findViewById(R.id.iv_like)
        val tvLike: TextView = itemView.findViewById(R.id.tv_like)
        val add: View = itemView.findViewById(R.id.view_click_add)
        val ivAdd: ImageView = itemView.findViewById(R.id.iv_add)
        val tvAdd: TextView = itemView.findViewById(R.id.tv_add)
        val series: View = itemView.findViewById(R.id.view_click_series)

        init {
            itemView.tag = this
        }
    }
}
