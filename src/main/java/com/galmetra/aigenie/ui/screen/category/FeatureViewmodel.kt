/*
 * Holds the state for a feature-picking screen. On creation it builds a fixed list of four
 * features with asset image paths and publishes it through uiState, moving from Loading to
 * Success. selectFeature stores the user's selection and emits an event saying whether anything is
 * chosen. onNextClick later reads that stored list to report the same flag. Events go through a
 * shared flow with no replay, so only active collectors receive them.
 */
package com.galmetra.aigenie.ui.screen.category

import com.galmetra.aigenie.data.model.feature.Feature
import com.galmetra.aigenie.extension.toAssetPath
import com.galmetra.aigenie.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class FeatureViewmodel @Inject constructor(
) : BaseViewModel() {

    private val _uiEvent = MutableSharedFlow<FeatureUIEvent>()
    val uiEvent: SharedFlow<FeatureUIEvent> = _uiEvent.asSharedFlow()

    private val _uiState = MutableStateFlow<UiState<List<Feature>>>(UiState.Loading)
    val uiState: StateFlow<UiState<List<Feature>>> = _uiState.asStateFlow()


    /**
     * Starts empty, so calling onNextClick before any selection reports false.
     */
    private val _selectedFeature = MutableStateFlow<List<Feature>>(emptyList())
    private val selectedFeature = _selectedFeature.asStateFlow()

    init {
        fetchFeatureList()
    }

    fun selectFeature(list: List<Feature>) {
        launch {
            _selectedFeature.value = list
            // Reports true only for a non-empty list; passing an empty list clears the selection
            // and reports false.
            _uiEvent.emit(FeatureUIEvent.OnSelectFeature(list.isNotEmpty()))
        }
    }

    fun onNextClick() {
        launch {
            _uiEvent.emit(FeatureUIEvent.OnNextClick(selectedFeature.value.isNotEmpty()))
        }
    }

    private fun fetchFeatureList() {
        _uiState.value = UiState.Loading
        launch {
            // withContext hands the built list back to the launching coroutine, which then
            // publishes it as Success.
            val list = withContext(Dispatchers.IO) {
                return@withContext listOf(
                    Feature("Ai Art Style", "feature/img_category_1.webp".toAssetPath()),
                    Feature("Photo Enhance", "feature/img_category_2.webp".toAssetPath()),
                    Feature("AI Fashion Style", "feature/img_category_3.webp".toAssetPath()),
                    Feature("AI Mermaid", "feature/img_category_4.webp".toAssetPath())
                )
            }
            _uiState.value = UiState.Success(list)
        }
    }

    sealed class FeatureUIEvent {
        data class SetFeatureList(val featureList: List<Feature>) : FeatureUIEvent()
        data class OnSelectFeature(val hasFeatureSelect: Boolean) : FeatureUIEvent()
        data class OnNextClick(val hasFeatureSelect: Boolean) : FeatureUIEvent()
    }
}
