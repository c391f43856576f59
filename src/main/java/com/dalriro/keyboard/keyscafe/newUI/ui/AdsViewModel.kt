/*
 * Only carries two ad repositories as constructor properties and adds no state or behavior.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui

import androidx.lifecycle.ViewModel

import unnamed.AdRepository2 as InterAdRepository
import unnamed.RewardRepository as RewardAdRepository

class AdsViewModel(
    val interAdRepository: InterAdRepository,
    val rewardAdRepository: RewardAdRepository
) : ViewModel()
