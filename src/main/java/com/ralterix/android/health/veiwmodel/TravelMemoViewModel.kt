package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.repository.network.ApiClient

/** The user's travel memos on the server. */
class TravelMemoViewModel(private val api: ApiClient) : ViewModel() {

    /** Saves a new memo (id 0) or the memo with this id. */
    suspend fun save(id: Int, title: String, content: String) =
        api.post("/api/memo/save", mapOf("id" to id, "title" to title, "content" to content), TravelMemoBean::class.java)
}
