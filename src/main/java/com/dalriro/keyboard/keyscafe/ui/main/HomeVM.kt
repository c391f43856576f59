package com.dalriro.keyboard.keyscafe.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.d_2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import repository.ThemeRepository
import repository.ThemeRepositoryFlow
import repository.ThemeRepositoryImpl

import viewmodel.BaseViewModel

@HiltViewModel
class HomeVM @Inject constructor(
    themeRepository: ThemeRepository,
) : BaseViewModel() {

    /**
     * flowOn moves the repository work to Dispatchers.IO. The cast throws ClassCastException if
     * the injected repository is not a ThemeRepositoryImpl.
     */
    init {
        MutableLiveData<Any>()
        val job = ThemeRepositoryFlow(themeRepository as ThemeRepositoryImpl, null)
        d_2.d(
            flow(job).flowOn(Dispatchers.IO),
            viewModelScope.coroutineContext,
            2,
        )
    }
}
