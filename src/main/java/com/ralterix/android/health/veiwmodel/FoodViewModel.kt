/*
 * One call fetches the food types from the server, parsed as a typed list.
 */
package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.FoodTypeBean

/** The food types and their foods, from the server. */
class FoodViewModel(private val api: ApiClient) : ViewModel() {
    /**
     * getParameterized builds the type List<FoodTypeBean>, which Gson needs because a plain class
     * object loses the element type.
     */
    suspend fun types() = api.post<List<FoodTypeBean>>(
        "/api/food/types", emptyMap(), TypeToken.getParameterized(List::class.java, FoodTypeBean::class.java).type
    )
}
