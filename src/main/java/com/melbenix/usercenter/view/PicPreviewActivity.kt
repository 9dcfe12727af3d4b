/*
 * Pages through a list of pictures passed in the intent, starting at a given page, with a title
 * above them. The pager adapter inflates one data-bound page per picture and adds it to the
 * container. It returns the page's root view as the page key, which isViewFromObject compares and
 * destroyItem removes.
 */
package com.melbenix.usercenter.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbenix.businesslayerlib.activity.BaseActivity
import com.melbenix.config.tool.argument
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityPicPreviewBinding
import com.melbenix.usercenter.databinding.UserPagerPicPreviewBinding

/**
 * Pictures shown full screen, one a page (missing in the first commit; its callers pass "showData",
 * the first "position" and a "title").
 */
@Route(path = "/userCenter/PicPreview")
class PicPreviewActivity : BaseActivity<UserActivityPicPreviewBinding>() {
    /**
     * Each argument is read once, lazily, and falls back to a default when absent. An absent list
     * shows no pages, an absent position starts at 0, and an absent title is empty.
     */
    private val showData by lazy { argument<ArrayList<PicUploadBean>>("showData", arrayListOf())!! }
    private val position by lazy { argument("position", 0)!! }
    private val title by lazy { argument("title", "")!! }

    override fun getShowToolBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_pic_preview

    override fun initView() {
        bindingView.presenter = this
        bindingView.vpPreview.adapter = object : PagerAdapter() {
            override fun getCount(): Int = showData.size
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
            // The parameter position shadows the activity's start position here; inside this
            // method it is the page index.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                UserPagerPicPreviewBinding.inflate(layoutInflater, container, false).run {
                    item = showData[position]
                    // Applies the binding at once, so the page holds its picture before the pager
                    // shows it.
                    executePendingBindings()
                    container.addView(root)
                    root
                }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Set after the adapter, so the pager has pages to move to. ViewPager clamps an
        // out-of-range index to its nearest page.
        bindingView.vpPreview.currentItem = position
        bindingView.tvTitle.text = title
    }

    override fun loadData(isRefresh: Boolean) {}

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.btn_back) back()
    }
}
