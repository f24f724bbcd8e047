/*
 * Base fragment that inflates a view binding in onCreateView and then calls the subclass hooks
 * from onViewCreated. Its order is observeViewModels, initData, initView, handleEvent, so data
 * setup comes before views, unlike the activity. In onResume it logs a Firebase screen_view event,
 * named after the fragment's class, when isTrackScreen() returns true.
 */
package com.galmetra.aigenie.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView has assigned _binding or after onDestroyView has cleared
     * it.
     */
    val binding: VB
        get() = _binding!!

    var mContext: Context? = null

    private var isTrackScreen = false

    /**
     * Returns false unless a subclass overrides it, so screen tracking is opt-in.
     */
    open fun isTrackScreen(): Boolean {
        return isTrackScreen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        initData()
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        if (isTrackScreen()) {
            // Uses the runtime class name, so each subclass is reported under its own name for
            // both screen name and class.
            val fragmentName = this::class.java.simpleName
            FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, fragmentName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentName)
                }
            )
        }
    }

    open fun observeViewModels() {
    }

    abstract fun initView()

    open fun initData() {
    }

    abstract fun handleEvent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here, so it stays null until the view is created.
        mContext = requireContext()
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
