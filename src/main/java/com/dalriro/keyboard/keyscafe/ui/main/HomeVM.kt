/*
 * Exposes the keyboard's current theme as LiveData. It is produced by a flow whose repository read
 * runs on the IO dispatcher.
 */
package com.dalriro.keyboard.keyscafe.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import repository.ThemeRepositoryFlow

import unnamed.BaseViewModel
import unnamed.ThemeRepository
import unnamed.ThemeRepository as ThemeRepositoryImpl

@HiltViewModel
class HomeVM @Inject constructor(
    themeRepository: ThemeRepository,
) : BaseViewModel() {

    /** The keyboard's current theme, read once from the repository. */
    val currentTheme: LiveData<Any?>

    init {
        MutableLiveData<Any>()
        // The repository wrapper serves as the flow body. asLiveData starts collecting within
        // viewModelScope once the LiveData gains an active observer.
        val job = ThemeRepositoryFlow(themeRepository as ThemeRepositoryImpl, null)
        currentTheme = flow(job).flowOn(Dispatchers.IO).asLiveData(viewModelScope.coroutineContext)
    }
}
