/*
 * Loads the language list, remembers the user's pick, and saves it through LanguageRepositoryImpl.
 * The list travels to the screen as a StateFlow that starts at Loading and becomes Success once
 * the repository answers. Picks and saves are reported as one-shot LanguageUIEvent values.
 * saveLanguage only works after selectLanguage has stored a country.
 */
package com.galmetra.aigenie.ui.screen.language

import com.galmetra.aigenie.data.model.Country
import com.galmetra.aigenie.data.repository.repositoryImpl.LanguageRepositoryImpl
import com.galmetra.aigenie.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LanguageViewmodel @Inject constructor(
    private val languageRepositoryImpl: LanguageRepositoryImpl,
) : BaseViewModel() {
    private val _uiState: MutableStateFlow<UiState<List<Country>>> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState<List<Country>>> = _uiState.asStateFlow()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _uiEvent: MutableSharedFlow<LanguageUIEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<LanguageUIEvent> = _uiEvent.asSharedFlow()
    /**
     * Stays null until selectLanguage runs, and saveLanguage reads it.
     */
    private var languageSelected: Country? = null
    init {
        getCountries()
    }

    private fun getCountries() {
        // getCountries runs once from init, so the activity sees Loading first.
        _uiState.value = UiState.Loading
        launch {
            val countries = languageRepositoryImpl.getLanguageList()
            _uiState.value = UiState.Success(countries)
        }
    }

    fun selectLanguage(country: Country) {
        launch {
            languageSelected = country
            _uiEvent.emit(LanguageUIEvent.SelectLanguage(country))
        }
    }

    sealed class LanguageUIEvent {
        data class SelectLanguage(val country: Country) : LanguageUIEvent()
        data class SaveLanguage(val country: Country) : LanguageUIEvent()
    }

    fun saveLanguage() {
        // With no selection this does nothing, so no SaveLanguage event fires and the screen
        // stays.
        languageSelected?.let { country ->
            launch {
                languageRepositoryImpl.saveLanguage(country)
                _uiEvent.emit(LanguageUIEvent.SaveLanguage(country))
            }
        }
    }
}
