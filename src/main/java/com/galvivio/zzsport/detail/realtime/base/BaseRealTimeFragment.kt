/*
 * Chooses the layout and the vertical flag of a real-time match screen from one boolean argument
 * stored under KEY_UI_STYLE. setUIStyle writes it when the fragment is built, getContentViewLayout
 * reads it to pick one of the two subclass layouts, and onViewCreated copies it into the view
 * model. A missing Bundle or key always reads as true.
 */
package com.galvivio.zzsport.detail.realtime.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lp.st.base.fragment.VMBaseFragment

abstract class BaseRealTimeFragment<VM : BaseRealTimeViewModel> : VMBaseFragment<ViewDataBinding, VM>()  {
    companion object {
        const val KEY_UI_STYLE = "uiStyle"
    }
    abstract fun getViewLayoutInHor(): Int
    abstract fun getViewLayoutInVer(): Int

    final override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        val isHorStyle = arguments?.getBoolean(KEY_UI_STYLE,true)?:true
        return if (isHorStyle){
            getViewLayoutInHor()
        }else{
            getViewLayoutInVer()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isVertical.set(arguments?.getBoolean(KEY_UI_STYLE,true)?:true)
        if (viewModel.isVertical.get()){
            // Only when the flag is true does the title observer get this lifecycle, so only then
            // does its onCreate start observing the repository.
            lifecycle.addObserver(viewModel.matchDataTitle)
        }
    }

    fun setUIStyle(isVertival:Boolean=true){
        // Creating the Bundle when absent lets this run on a new fragment, as newInstance does,
        // before it is attached.
        if (arguments == null){
            arguments = Bundle()
        }
        arguments?.putBoolean(KEY_UI_STYLE,isVertival)
    }
}
