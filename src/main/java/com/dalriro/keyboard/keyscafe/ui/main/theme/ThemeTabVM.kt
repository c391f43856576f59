/*
 * Holds the theme screen's state in flows. Three SharedFlow triggers, each with replay 1 and
 * DROP_OLDEST, are each mapped with flatMapLatest to a repository call whose result stateIn keeps.
 * init fires the category and selection triggers, while the theme list starts from the
 * repository's cached themes and waits for the fragment to trigger it.
 */
package com.dalriro.keyboard.keyscafe.ui.main.theme

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import unnamed.ThemeRepository
import androidx.lifecycle.ViewModel as BaseViewModel

@HiltViewModel
class ThemeTabVM @Inject constructor(
    themeRepository: ThemeRepository
) : BaseViewModel() {

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit always succeeds and rapid triggers merge into
     * the latest one.
     */
    val themesInput = MutableSharedFlow<Boolean>(
        1, 1,
        BufferOverflow.DROP_OLDEST
    )

    val themeList = themesInput.flatMapLatest {
        themeRepository.getThemes()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, themeRepository.cachedThemes!!)

    private val categoryInput = MutableSharedFlow<Boolean>(
        1, 1,
        BufferOverflow.DROP_OLDEST
    )

    val categoryThemes = categoryInput.flatMapLatest {
        // Lazily: the category request starts only when the fragment first collects, and the
        // replayed trigger from init is still delivered then.
        themeRepository.getCategoryThemes()
    }.stateIn(viewModelScope, SharingStarted.Lazily, KbResult.Loading())


    private val selectionInput = MutableSharedFlow<Boolean>(
        1, 1,
        BufferOverflow.DROP_OLDEST
    )

    val resultState = MutableStateFlow<KbResult<Any?>>(KbResult.Loading())

    val themeFlow = themeRepository.themeFlow

    val selectionState = selectionInput.flatMapLatest {
        themeRepository.getSelection()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, KbResult.Loading())

    /**
     * Both triggers are replayed, so emitting before any collection still starts the requests.
     */
    init {
        categoryInput.tryEmit(true)
        selectionInput.tryEmit(true)
    }

    /**
     * Emits the current selection whenever the selection or resultState changes; the value of
     * resultState itself is ignored.
     */
    val uiState = combine(
        selectionState, resultState
    ) { first, _ ->
        first
    }.stateIn(viewModelScope, SharingStarted.Eagerly, KbResult.Loading())
        .asLiveData(viewModelScope.coroutineContext)
}
