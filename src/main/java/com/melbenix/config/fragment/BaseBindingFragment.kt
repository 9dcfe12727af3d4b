/*
 * Base for fragments whose layout comes from data binding: onCreateView inflates the layout from
 * getLayoutId into bindingView and returns its root. onActivityCreated then runs initView and then
 * loadData(true), so both subclass hooks run only after bindingView has been set.
 */
package com.melbenix.config.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melbenix.config.tool.Presenter

abstract class BaseBindingFragment<VB: ViewDataBinding>: BaseFragment(), Presenter {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var bindingView: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bindingView = DataBindingUtil.inflate(requireActivity().layoutInflater, getLayoutId(), container, false)
        return bindingView.root
    }

    override fun onClick(v: View?) {

    }

    abstract fun initView()

    abstract override fun loadData(isRefresh: Boolean)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        loadData(true)
    }
}
