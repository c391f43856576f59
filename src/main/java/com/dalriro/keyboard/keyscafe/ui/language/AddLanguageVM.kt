/*
 * View model that is given the language store and declares no members of its own.
 */
package com.dalriro.keyboard.keyscafe.ui.language

import unnamed.BaseViewModel
import unnamed.LanguageSubtypeStore as LanguageRepository

class AddLanguageVM constructor(
    languageRepo: LanguageRepository,
) : BaseViewModel()
