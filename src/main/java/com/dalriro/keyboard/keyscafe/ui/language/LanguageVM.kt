/*
 * Exposes the keyboard's languages to a settings screen as flows and LiveData built over the
 * language store. The init block seeds activeFlow and loadingFlow, and languages is built from
 * activeFlow and the store's loadLanguages, then held as a StateFlow. uiState re-emits the current
 * list whenever eventFlow or languages emits. reload signals the store's subtypeChannel, and
 * onSwitchChanged writes the use_system_language preference before calling it. SettingsRequest
 * passes each non-null subtype to its observer once.
 */
package com.dalriro.keyboard.keyscafe.ui.language

import android.content.res.Resources
import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.BaseViewModel
import unnamed.LanguageSubtypeItem
import unnamed.LanguageSubtypeStore as LanguageRepository
import unnamed.NameData

class LanguageVM constructor(
    val languageRepo: LanguageRepository,
    private val mKeyboardSwitcher: KeyboardSwitcher,
) : BaseViewModel() {

    /**
     * One replayed value plus one extra slot with DROP_OLDEST means tryEmit never fails, and a new
     * collector first gets the latest value.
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
     * Starts as an empty list and keeps its upstream running for 5 seconds after the last
     * collector leaves, so a quick view recreation does not reload.
     */
    val languages: StateFlow<List<Any>> =
        a0_2.l0(
            a0_2.O0(activeFlow) { languageRepo.loadLanguages() }
        ) { loadingFlow.emit(false) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                ArrayList()
            )
    private val pendingLanguages: MutableList<PendingLangOps> = mutableListOf<PendingLangOps>()
    /**
     * Without replay, events emitted while nothing collects are lost; up to 64 can wait for slow
     * collectors before emit suspends.
     */
    val eventFlow =
        MutableSharedFlow<AddLanguageNavEvents>(
            extraBufferCapacity = 64
        )
    /**
     * combine emits only after both sources have emitted once, so uiState stays empty until the
     * first event arrives; after that, each event re-sends the current list unchanged.
     */
    val uiState: LiveData<List<Any>> =
        combine(
            eventFlow,
            languages
        ) { _, languages -> languages }
            .flowOn(h0_2.a)
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Runs before the properties declared below it are initialized, so it may only touch the
     * members above and languageRepo.
     */
    init {
        activeFlow.tryEmit(true)
        loadingFlow.tryEmit(true)
        reload()
    }

    /** The keyboard's enabled languages (system_subtype) as language items. */
    @Suppress("UNCHECKED_CAST")
    val selectedLanguages: Flow<List<LanguageSubtypeItem>> = languageRepo.subtypesFlow.map { it as List<LanguageSubtypeItem> }

    /** Whether the keyboard follows the system languages (use_system_language). */
    val switchState: StateFlow<Boolean> =
        languageRepo.selectedFlow.map { it as Boolean }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The device's languages that the keyboard has (languages.json). */
    val systemLanguages: Flow<List<NameData>> = flow {
        // Device locales come from Resources.getSystem(), so the app's own locale override does
        // not affect this list.
        val languages = languageRepo.loadLanguages()
        val locales = Resources.getSystem().configuration.locales
        // Locales with no matching language are dropped, and distinct merges duplicates; for
        // example, two device locales that normalize to the same code yield one item.
        emit((0 until locales.size()).mapNotNull { i ->
            languages.firstOrNull { it.code == LanguageRepository.normalizeLanguageTag(locales[i].language) }
        }.distinct())
    }.flowOn(h0_2.a)

    /** The subtype whose system settings the screen opens; each is handed out once. */
    val openSettings = SettingsRequest()

    /** Reads the keyboard's languages again. */
    fun reload() {
        languageRepo.subtypeChannel.tryEmit(Unit)
    }

    fun onSwitchChanged(enabled: Boolean) {
        // apply writes to disk later but updates the in-memory preferences at once, so the reload
        // that follows already sees the new value.
        languageRepo.prefs.edit().putBoolean("use_system_language", enabled).apply()
        reload()
    }

    /** A request that reaches an observer once, so a recreated view does not open the settings again. */
    class SettingsRequest : MutableLiveData<InputMethodSubtype?>() {
        /**
         * Each observer is wrapped so that it sees only non-null subtypes.
         */
        override fun observe(owner: LifecycleOwner, observer: Observer<in InputMethodSubtype?>) {
            super.observe(owner) { subtype ->
                if (subtype != null) {
                    // Clearing the value before delivery means a view observing later receives
                    // nothing. The null this causes to be dispatched is ignored by the check
                    // above.
                    value = null
                    observer.onChanged(subtype)
                }
            }
        }
    }
}
