/*
 * Each page row is itself a RecyclerView. Binding a food type gives that row a vertical layout
 * manager and a fresh inner adapter over the type's foods.
 */
package com.ralterix.android.health.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import com.ralterix.android.repository.network.api.model.FoodBean
import com.ralterix.android.repository.network.api.model.FoodTypeBean

/** The pages of the food tabs: each page lists the foods of its type with their energy. */
class FoodPagerAdapter(types: List<FoodTypeBean>) : BaseQuickAdapter<FoodTypeBean, BaseViewHolder>(R.layout.item_food_page, types.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: FoodTypeBean) {
        // The root of item_food_page must be a RecyclerView, or this cast throws.
        val list = holder.itemView as RecyclerView
        list.layoutManager = LinearLayoutManager(list.context)
        // A new adapter and layout manager are made on every bind, so a recycled page never keeps
        // another type's foods.
        list.adapter = FoodAdapter(item.foods)
    }

    private class FoodAdapter(foods: List<FoodBean>) : BaseQuickAdapter<FoodBean, BaseViewHolder>(R.layout.item_food, foods.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: FoodBean) {
            holder.setText(R.id.tvFoodName, item.name)
            // The energy text comes from the food_kcal string resource with kcal as its format
            // argument.
            holder.setText(R.id.tvFoodKcal, holder.itemView.context.getString(R.string.food_kcal, item.kcal))
        }
    }
}
