package com.ralterix.android.repository.network.api.model

import java.io.Serializable

/** An article on the server: its id and title. */
class DiscoverBean(val id: Int, val title: String) : Serializable
