package com.ralterix.android.health.bean

import java.io.Serializable

/** A travel memo kept on the server: id 0 until it is saved. */
class TravelMemoBean(val id: Int = 0, val title: String? = null, val content: String? = null) : Serializable
