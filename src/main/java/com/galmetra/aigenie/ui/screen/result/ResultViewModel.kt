/*
 * Backs the result screen: the launch arguments come from BaseGenerateViewModel, state holds the
 * related categories, and uiState sends the rate-us prompt once, when the screen first collects.
 */
package com.galmetra.aigenie.ui.screen.result

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Publishes screen data through state and one-shot events through uiState. init queues the rate-us
 * event while the view model is still being built. getRelatedCategories runs in launch, finds the
 * category for styleIndex through CategoryRepository, relabels it according to isAiArt and stores
 * a one-item or empty list in state.
 */
@HiltViewModel
class ResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryRepository: CategoryRepository,
) : BaseGenerateViewModel(savedStateHandle) {

    private val _state = MutableStateFlow(ResultState())
    val state: StateFlow<ResultState> = _state.asStateFlow()

    /**
     * BUFFERED lets the trySend in init succeed before anything collects; receiveAsFlow gives each
     * event to a single collector, with no replay.
     */
    private val _uiState: Channel<UiState> = Channel(Channel.BUFFERED)
    val uiState: Flow<UiState> = _uiState.receiveAsFlow()

    /**
     * Assigned only when a category matches; a failed lookup leaves the previous value in place.
     */
    var categoryRelated: Category? = null

    init {
        _uiState.trySend(UiState.ShowDialogRateUsOnce(isAiArt))
    }

    fun getRelatedCategories(context: Context) {
        launch {
            val displayText = if (isAiArt) {
                context.getString(R.string.txt_more_style_to_try)
            } else {
                context.getString(R.string.txt_try_ai_art_style)
            }
            // Null when no category matches styleIndex; otherwise the copy keeps its id and only
            // its name is swapped for the label.
            val category = categoryRepository.getCategoryByStyleIndex(styleIndex)
                ?.copy(name = displayText)
            if (category != null) {
                // Refetched by id, so this holds the repository's category rather than the
                // relabelled copy placed in state.
                categoryRelated = categoryRepository.getCategoryById(category.id)
            }
            _state.update {
                it.copy(relatedCategories = category?.let { listOf(it) } ?: emptyList())
            }
        }
    }

    sealed class UiState {
        data class ShowDialogRateUsOnce(val isAiArt: Boolean) : UiState()
    }
}
