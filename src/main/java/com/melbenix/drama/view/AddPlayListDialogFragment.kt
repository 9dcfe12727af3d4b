/*
 * Shows a dialog offering to add the drama whose id and name come from the fragment arguments to
 * the play list. loadData asks the view model for a count and writes it with the name into the
 * content text. A submit click asks the view model to add the drama, shows a success or failure
 * toast, and then calls onDetermine. A cancel click calls onDetermine directly. Dismissing the
 * dialog calls onDis and then finishes the host activity.
 */
package com.melbenix.drama.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.view.View
import android.widget.TextView

import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.databinding.AddPlayListDialogFragmentBinding
import com.melbenix.drama.viewmodel.AddPlayListViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class AddPlayListDialogFragment : ShadowDialogFragment<AddPlayListDialogFragmentBinding>() {

    override fun getDialogWidth(): Int {
        // The dialog is 90.3% of the screen width, so a 1080 px screen gives (1080 ×
        // 0.903).toInt() = 975 px.
        return (AppTool.getScreenWidth() * 0.903f).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.add_play_list_dialog_fragment
    }

    /**
     * Read lazily from the "id" argument, with 0 as the default; the !! requires the lookup to
     * return non-null.
     */
    private val mId: Int by lazy {
        argument("id", 0)!!
    }

    private val mName: String by lazy {
        argument("name", "")!!
    }

    /**
     * Called from onDismiss before the superclass handles the dismissal.
     */
    var onDis: (() -> Unit)? = null

    /**
     * Called by both the cancel branch and the submit branch, the latter only after the add result
     * arrives.
     */
    var onDetermine: (() -> Unit)? = null

    private val mViewModel by viewModel<AddPlayListViewModel>()

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.vm = mViewModel
        // Setting presenter to this lets the layout's click bindings reach onClick.
        bindingView.presenter = this
        bindingView.tvSubmit.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.ivCancel -> onDetermine?.invoke()
                R.id.ivSubmit -> {
                    mViewModel.addToPlayList(mId) { success ->
                        activity?.let {
                            val message = if (success) {
                                // A successful add also publishes drama state 0 before the message
                                // is chosen.
                                OperationEvent.initiateDramaState(0)
                                R.string.text_drama_add_success
                            } else {
                                R.string.text_drama_add_fail
                            }
                            it.getString(message).showToast()
                            onDetermine?.invoke()
                        }
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        activity?.let {
            mViewModel.getAddNum(mId) {
                try {
                    // The fetched count fills the first format slot and mName the second; any
                    // exception here leaves the text unchanged.
                    bindingView.tvContent.text = String.format(getString(R.string.text_exit_play_add_doc), it, mName)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun TextView.setGradientColor(
        colors: Array<String>,
        positions: FloatArray? = null,
        start: PointF? = null, end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP
    ) {
        // Posting defers the work until after layout, so measuredWidth is known; before layout it
        // would be 0.
        post {
            val paint = this.paint
            // By default the gradient runs horizontally across the content area, from paddingStart
            // to measuredWidth − paddingEnd. Null positions spread the colours evenly.
            val shader = LinearGradient(
                start?.x ?: paddingStart.toFloat(), start?.y ?: 0f,
                end?.x ?: (measuredWidth.toFloat() - paddingEnd), end?.y ?: 0f,
                colors.map { Color.parseColor(it) }.toIntArray(), positions, tile
            )
            paint.shader = shader
            // Invalidating redraws the text with the new shader.
            paint.apply { invalidate() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDis?.invoke()
        super.onDismiss(dialog)
        activity?.finish()
    }
}
