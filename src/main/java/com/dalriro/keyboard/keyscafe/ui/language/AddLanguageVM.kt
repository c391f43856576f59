package com.dalriro.keyboard.keyscafe.ui.language

import repository.LanguageRepository
import viewmodel.BaseViewModel

/**
 * Has no body; all behaviour comes from BaseViewModel.
 */
class AddLanguageVM constructor(
    languageRepo: LanguageRepository,
) : BaseViewModel()
