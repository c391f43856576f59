/*
 * Turns a list of theme categories into a ThemeState stream, loading themes from the repository
 * for the most recent list.
 */
package com.dalriro.keyboard.keyscafe.ui.testKeyboard

import androidx.lifecycle.viewModelScope
import unnamed.ThemeRepository as KeyboardRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import model.ThemeState
import androidx.lifecycle.ViewModel as BaseViewModel

internal class TestKeyboardVM(
    private val mRepository: KeyboardRepository,
) : BaseViewModel() {

    /**
     * A replay of 1 hands the last category list to new collectors, and DROP_OLDEST lets a newer
     * list replace an older one, so tryEmit always succeeds.
     */
    val themeFlow: MutableSharedFlow<List<String>> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * flatMapLatest cancels the previous repository flow when a new list arrives;
     * WhileSubscribed(5_000) keeps the upstream running for 5 s after the last collector leaves,
     * and ThemeState() holds until the first result arrives.
     */
    val stateFlow = themeFlow.flatMapLatest { categories -> mRepository.getThemes(categories) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ThemeState())
}
