/*
 * Loads one category by the id stored under the saved-state key CATEGORY_ID, once at creation, and
 * publishes it as a StylesState.
 */
package com.galmetra.aigenie.ui.screen.styles

import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StylesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryRepository: CategoryRepository,
) : BaseViewModel() {

    /**
     * Starts with isLoading true, so the screen shows loading until the lookup finishes.
     */
    private val _state = MutableStateFlow(StylesState())
    val state: StateFlow<StylesState> = _state.asStateFlow()

    init {
        getCategoryById(savedStateHandle)
    }

    private fun getCategoryById(savedStateHandle: SavedStateHandle) {
        launch {
            // With no id in the saved state, the coroutine returns early and the state stays
            // loading.
            val categoryId = savedStateHandle.get<String>("CATEGORY_ID") ?: return@launch
            categoryRepository.getCategoryById(categoryId).let { category ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        title = category?.name ?: "",
                        styles = category?.styles ?: emptyList()
                    )
                }
            }
        }
    }
}
