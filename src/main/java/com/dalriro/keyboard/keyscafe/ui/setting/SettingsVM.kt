package com.dalriro.keyboard.keyscafe.ui.setting

import android.app.Application
import androidx.lifecycle.Q_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import flow.Flows
import flow.SharingPolicy
import flowops.FlowOps
import observers.ViewModelCallback
import repository.SettingsRepository
import result.Loading
import settingsflow.SettingsLoader

class SettingsVM(
    application: Application,
    private val repository: SettingsRepository
) : ViewModel() {

    init {
        val switchInput = Q_2<Boolean>()
        j0_2.r(switchInput, ViewModelCallback(this, 4))

        val reloadTrigger = Flows.sharedFlow(1, 1, 3)
        Flows.stateIn(
            FlowOps.transform(SettingsLoader(this, null), reloadTrigger),
            j0_2.m(this),
            SharingPolicy.eagerly,
            Loading()
        )
        Flows.sharedFlow(1, 1, 3)

        switchInput.k(true)
        // Both inputs are fed at the end of init, after the observer and the eagerly started
        // loader are attached.
        reloadTrigger.tryEmit(true)
    }

}
