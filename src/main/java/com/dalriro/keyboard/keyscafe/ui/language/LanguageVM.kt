package com.dalriro.keyboard.keyscafe.ui.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import unnamed.KeyboardViewController as KeyboardSwitcher
import `in`.a0_2
import `in`.h0_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import repository.LanguageRepository
import viewmodel.BaseViewModel

class LanguageVM constructor(
    val languageRepo: LanguageRepository,
    private val mKeyboardSwitcher: KeyboardSwitcher,
) : BaseViewModel() {

    /**
     * replay = 1 keeps the latest flag for late collectors, and DROP_OLDEST means tryEmit never
     * fails, so the init emits always land.
     */
    private val loadingFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow<Boolean>(
            replay = 1,
            extraBufferCapacity = 1,
            BufferOverflow.DROP_OLDEST
        )
    private val activeFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            BufferOverflow.DROP_OLDEST
        )
    /**
     * The upstream stays active for 5 s after the last subscriber leaves and starts from an empty
     * list.
     */
    private val languages: StateFlow<List<Any>> =
        a0_2.l0(
            a0_2.O0(activeFlow) { languageRepo.getSelectedLangToList() }
        ) { loadingFlow.emit(false) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                ArrayList()
            )
    private val pendingLanguages: MutableList<PendingLangOps> = mutableListOf<PendingLangOps>()
    /**
     * With no replay, uiState emits nothing until the first event arrives, because combine waits
     * for both sources. Up to 64 events can queue for a slow collector before tryEmit returns
     * false.
     */
    val eventFlow =
        MutableSharedFlow<AddLanguageNavEvents>(
            extraBufferCapacity = 64
        )
    val uiState: LiveData<List<Any>> =
        combine(
            eventFlow,
            languages
        ) { _, languages -> languages }
            .flowOn(h0_2.a)
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Seeds both replay caches so that collectors starting later still get these first values.
     */
    init {
        activeFlow.tryEmit(true)
        loadingFlow.tryEmit(true)
    }
}
