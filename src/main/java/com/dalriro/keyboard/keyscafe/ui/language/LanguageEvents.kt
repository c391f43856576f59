package com.dalriro.keyboard.keyscafe.ui.language

/** An event of the add-language screen, sent to LanguageVM's eventFlow (the tree sends none). */
class AddLanguageNavEvents

/** A language change waiting in LanguageVM (the tree queues none). */
class PendingLangOps
