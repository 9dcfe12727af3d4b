/*
 * Lets the user switch a reading preference between two options (userSite 1 and 2) by tapping the
 * other option's small image. That image then swaps places with the large image of the current
 * choice in an animation, and the change is sent afterwards. loadData sets the starting state from
 * AccountBean.userSite. A tap clears the view model's operationAble flag, writes the new userSite
 * and runs startLeftAnima or startRightAnima. Only when the animation ends does it call
 * changeReadingPreferenceSetting, whose callback refreshes, shows a toast and leaves. All sizes
 * come from the screen width, so initView sets the layout margins from the same values.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.get
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityPreferenceSettingBinding
import com.melbenix.usercenter.viewmodel.PreferenceSettingViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/userCenter/settingPreferenceSetting")
class PreferenceSettingActivity: BaseATNoBarActivity<UserActivityPreferenceSettingBinding>() {

    /**
     * Injected by Koin; its operationAble LiveData gates taps, and changeReadingPreferenceSetting
     * performs the save.
     */
    internal val mViewModel: PreferenceSettingViewModel by viewModel()

    private val screenWidth by lazy { AppTool.getScreenWidth() }

    /**
     * Full and reduced widths as fractions of the screen width; a 1000 px screen gives 444 and 295
     * px, so the animation scale factors are about 1.505 and 0.664.
     */
    private val imgWidth by lazy { AppTool.getScreenWidth() * (0.444) }
    private val imgMinWidth by lazy { AppTool.getScreenWidth() * (0.295) }

    /**
     * Heights are the widths times 736/400: a 1000 px screen gives about 817 and 543 px, used only
     * to compute the vertical shift.
     */
    private val imgHeight by lazy { AppTool.getScreenWidth() * (0.444) * 736 / 400 }
    private val imgMinHeight by lazy { AppTool.getScreenWidth() * (0.295) * 736 / 400 }

    /**
     * Applied as the small images' margin in initView and also added to the horizontal shift, so
     * the moved image lines up with that margin; 1000 px gives 75.
     */
    private val marginWidth by lazy { (AppTool.getScreenWidth() * (0.075)).toInt() }

    /**
     * Shared by both animations; the AnimatorSet passes this length to every child animator.
     */
    private val animationDuration = 600L

    override fun getLayoutId(): Int {
        return R.layout.user_activity_preference_setting
    }

    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }

    /**
     * Binds the data-binding variables and sets the small images' margins before layout, then
     * forwards toast events from the view model.
     */
    override fun initView() {
        bindingView.let {
            it.account = AccountBean
            it.vm = mViewModel
            it.presenter = this
            it.lifecycleOwner = this@PreferenceSettingActivity

            (it.ivMale.layoutParams as ConstraintLayout.LayoutParams).marginEnd = marginWidth
            (it.ivFemale.layoutParams as ConstraintLayout.LayoutParams).marginStart = marginWidth

        }

        // Null events are ignored; only non-null messages are shown.
        mViewModel.defUI.toastEvent.observe(this) {
            it?.let { showToast(it) }
        }

    }

    /**
     * isRefresh is not used; the state comes only from AccountBean.userSite, where 1 picks the
     * first branch and any other value, including 2, picks the second.
     */
    override fun loadData(isRefresh: Boolean) {
        // 当前偏好是男的
        if (AccountBean.userSite == 1){
            bindingView.ivSelect.setImageResource(R.drawable.image_preference_male)
            // The chosen option's small image is GONE, so only the other option can be tapped.
            bindingView.ivMale.visibility = View.GONE
            bindingView.ivFemale.visibility = View.VISIBLE
        }
        // 当前偏好是女的
        else {
            bindingView.ivSelect.setImageResource(R.drawable.image_preference_female)
            bindingView.ivMale.visibility = View.VISIBLE
            bindingView.ivFemale.visibility = View.GONE
        }
    }

    /**
     * After the base class handles the click, null views are ignored, and the rest runs inside
     * AppTool.singleClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return

        AppTool.singleClick(v) {
            when(v.id){
                // 返回
                R.id.view_click_area_back -> back()

                R.id.iv_male -> {
                    // 判断是否可执行切换动画
                    if (mViewModel.operationAble.get(false)){
                        // Clearing the flag before userSite changes and the animation starts
                        // blocks a second tap on either image until onAnimationEnd sets it back to
                        // true.
                        mViewModel.operationAble.value = false
                        // 变成男的偏好
                        AccountBean.userSite = 1

                        //开启执行动画
                        startLeftAnima {
                            // Loading starts only after the animation finishes; the save callback
                            // then refreshes through postInitReadPreference, hides loading, shows
                            // the success toast and closes the screen.
                            showLoading()
                            // 切成完成后修改偏好
                            mViewModel.changeReadingPreferenceSetting {
                                mViewModel.postInitReadPreference()

                                // 隐藏
                                dismissLoading()
                                showToast(resources.getString(R.string.user_preference_set_successfully))
                                back()
                            }
                        }
                    }
                }

                // Mirrors the iv_male branch with userSite 2 and the right-hand animation.
                R.id.iv_female -> {
                    // 判断是否可执行切换动画
                    if (mViewModel.operationAble.get(false)){
                        mViewModel.operationAble.value = false
                        // 变成女的偏好
                        AccountBean.userSite = 2

                        //开启执行动画
                        startRightAnima {
                            showLoading()
                            // 切成完成后修改偏好
                            mViewModel.changeReadingPreferenceSetting {
                                mViewModel.postInitReadPreference()

                                // 隐藏
                                dismissLoading()
                                showToast(resources.getString(R.string.user_preference_set_successfully))
                                back()
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Enlarges ivMale while shrinking ivSelect, then snaps both back and swaps the images, so
     * afterwards only the drawable and the visibility have changed.
     */
    private fun startLeftAnima(onResult:()-> Unit){

        val rate = imgWidth / imgMinWidth // 变成原来大小的百分比
        // Half the two widths plus the margin: on 1000 px, (444 + 295) / 2 + 75 = 444.5 px to the
        // right.
        val maleTranWidth = (imgWidth + imgMinWidth)/ 2.0 + marginWidth // 移动距离

        // Negative because the reduced height is smaller: (543 − 817) / 2 ≈ −137 px, so ivMale
        // rises while ivSelect, given the negated value, moves down by the same amount.
        val maleTranHeight = (imgMinHeight - imgHeight)/2.0 // 移动距离

        // 女的要变成小的
        val shrinkRate = imgMinWidth / imgWidth // 变成原来大小的百分比

        // All eight animators start together through play().with(), so both views move and scale
        // at once.
        val animatorSet = AnimatorSet()
        // 男的放大
        val translationY = ObjectAnimator.ofFloat(bindingView.ivMale, "translationY", 0f, maleTranHeight.toFloat())
        val translationX = ObjectAnimator.ofFloat(bindingView.ivMale, "translationX", 0f, maleTranWidth.toFloat())
        // Scaling from 1 to about 1.505 brings the reduced image up to full width.
        val scaleXA = ObjectAnimator.ofFloat(bindingView.ivMale, "scaleX", 1f, rate.toFloat())
        val scaleYA = ObjectAnimator.ofFloat(bindingView.ivMale, "scaleY", 1f, rate.toFloat())

        scaleXA.repeatCount = 0
        scaleYA.repeatCount = 0

        // 女的侠小，并移动到右边去
        val translationYSelect =
            ObjectAnimator.ofFloat(bindingView.ivSelect, "translationY", 0f, -maleTranHeight.toFloat())
        val translationXSelect =
            ObjectAnimator.ofFloat(bindingView.ivSelect, "translationX", 0f, maleTranWidth.toFloat())
        // ivSelect shrinks by the inverse factor, about 0.664, down to the reduced size.
        val scaleXASelect = ObjectAnimator.ofFloat(bindingView.ivSelect, "scaleX", 1f, shrinkRate.toFloat())
        val scaleYASelect = ObjectAnimator.ofFloat(bindingView.ivSelect, "scaleY", 1f, shrinkRate.toFloat())

        scaleXASelect.repeatCount = 0
        scaleYASelect.repeatCount = 0

        // 上下左右放大缩小移动
        animatorSet.play(translationX)
            .with(translationY)
            .with(scaleXA)
            .with(scaleYA)
            .with(translationXSelect)
            .with(translationYSelect)
            .with(scaleXASelect)
            .with(scaleYASelect)

        // 时长
        animatorSet.duration = animationDuration
        // 当动画完成后要执行的监听
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Calling reverse() and then end() on each child leaves its property at the start
            // value, so translation goes back to 0 and scale to 1 before the drawable is swapped.
            override fun onAnimationEnd(animation: Animator) {
                // 重置动画路径
                val listAnimator = animatorSet.getChildAnimations()
                for (elem in listAnimator) {
                    if (elem is ObjectAnimator) {
                        // 反转
                        elem.reverse()
                        // 动画结束，回到原点
                        elem.end()
                    }
                }

                // ivSelect now shows the male image; here ivMale is made INVISIBLE, while loadData
                // uses GONE for the same state.
                bindingView.ivSelect.setImageResource(R.drawable.image_preference_male)
                bindingView.ivMale.visibility = View.INVISIBLE
                bindingView.ivFemale.visibility = View.VISIBLE
                // Taps are re-enabled before onResult starts the save.
                mViewModel.operationAble.value = true

                onResult()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        // Runs asynchronously; onClick returns at once, and the work continues in onAnimationEnd.
        animatorSet.start()

    }

    /**
     * Mirrors startLeftAnima for ivFemale, with the same distances and factors, but the horizontal
     * shift is negated so both views move left.
     */
    private fun startRightAnima(onResult: () -> Unit){

        val rate = imgWidth / imgMinWidth // 变成原来大小的百分比
        val femaleTranWidth = (imgWidth + imgMinWidth)/ 2.0 + marginWidth  // 移动距离

        val femaleTranHeight = (imgMinHeight - imgHeight)/2.0 // 移动距离

        // 男的要变成小的
        val shrinkRate = imgMinWidth / imgWidth // 变成原来大小的百分比

        val animatorSet = AnimatorSet()
        // 女的放大
        val translationY = ObjectAnimator.ofFloat(bindingView.ivFemale, "translationY", 0f, femaleTranHeight.toFloat())
        val translationX = ObjectAnimator.ofFloat(bindingView.ivFemale, "translationX", 0f, -femaleTranWidth.toFloat())
        val scaleXA = ObjectAnimator.ofFloat(bindingView.ivFemale, "scaleX", 1f, rate.toFloat())
        val scaleYA = ObjectAnimator.ofFloat(bindingView.ivFemale, "scaleY", 1f, rate.toFloat())

        scaleXA.repeatCount = 0
        scaleYA.repeatCount = 0

        // 男的侠小，并移动到左边去
        val translationYSelect =
            ObjectAnimator.ofFloat(bindingView.ivSelect, "translationY", 0f, -femaleTranHeight.toFloat())
        val translationXSelect =
            ObjectAnimator.ofFloat(bindingView.ivSelect, "translationX", 0f, -femaleTranWidth.toFloat())
        val scaleXASelect = ObjectAnimator.ofFloat(bindingView.ivSelect, "scaleX", 1f, shrinkRate.toFloat())
        val scaleYASelect = ObjectAnimator.ofFloat(bindingView.ivSelect, "scaleY", 1f, shrinkRate.toFloat())

        scaleXASelect.repeatCount = 0
        scaleYASelect.repeatCount = 0

        // 上下左右放大缩小移动
        animatorSet.play(translationX)
            .with(translationY)
            .with(scaleXA)
            .with(scaleYA)
            .with(translationXSelect)
            .with(translationYSelect)
            .with(scaleXASelect)
            .with(scaleYASelect)

        // 时长
        animatorSet.duration = animationDuration
        // 当动画完成后要执行的监听
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 重置动画路径
                val listAnimator = animatorSet.getChildAnimations()
                for (elem in listAnimator) {
                    if (elem is ObjectAnimator) {
                        // 反转
                        elem.reverse()
                        // 动画结束，回到原点
                        elem.end()
                    }
                }

                // ivSelect now shows the female image and ivMale becomes visible, matching the
                // state loadData builds for any userSite other than 1.
                bindingView.ivSelect.setImageResource(R.drawable.image_preference_female)
                bindingView.ivMale.visibility = View.VISIBLE
                bindingView.ivFemale.visibility = View.INVISIBLE
                mViewModel.operationAble.value = true

                onResult()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animatorSet.start()

    }
}
