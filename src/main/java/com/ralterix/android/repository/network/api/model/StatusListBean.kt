package com.ralterix.android.repository.network.api.model

/** A status band and how many records of a date range fall in it. */
class StatusListBean(val status_name: String? = null, val total_count: String? = null, val color: String? = null)

/** The count of each band over a date range. */
class StatusListResponse(val list: List<StatusListBean> = emptyList())
