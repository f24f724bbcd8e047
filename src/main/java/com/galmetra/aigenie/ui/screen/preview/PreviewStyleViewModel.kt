/*
 * Looks up the style for the inherited styleIndex as soon as the view model is created and
 * publishes it through a state flow. It also logs a click event that names that style.
 */
package com.galmetra.aigenie.ui.screen.preview

import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import com.galmetra.aigenie.util.AppTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PreviewStyleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val myApplication: MyApplication,
    private val categoryRepository: CategoryRepository
) : BaseGenerateViewModel(savedStateHandle) {

    /**
     * Only getStyleSelected writes this flow; the activity reads it through the read-only state.
     */
    private val _state = MutableStateFlow(PreviewStyleState())
    val state: StateFlow<PreviewStyleState> = _state.asStateFlow()

    init {
        getStyleSelected()
    }

    private fun getStyleSelected() {
        launch{
            val style = categoryRepository.getStyleByStyleIndex(this@PreviewStyleViewModel.styleIndex)
            _state.update {
                it.copy(style = style)
            }
        }
    }

    fun trackingEvent(){
        // A tap before the style has loaded finds null here, so no event is logged.
        _state.value.style?.let {
            AppTracking.setTrackingGroupEvent(myApplication, "template_try_style_click", "style_trial", it.name)
        }
    }
}
