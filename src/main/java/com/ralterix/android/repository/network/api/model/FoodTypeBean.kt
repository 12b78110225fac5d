package com.ralterix.android.repository.network.api.model

/** A food type and its foods. */
class FoodTypeBean(val id: Int = 0, val name: String = "", val foods: List<FoodBean> = emptyList())

/** A food and its energy per 100 g. */
class FoodBean(val name: String = "", val kcal: Int = 0)
