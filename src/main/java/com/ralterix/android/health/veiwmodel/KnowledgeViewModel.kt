package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel

/** The knowledge pages' view model; the articles ship with the app. */
class KnowledgeViewModel : ViewModel()
