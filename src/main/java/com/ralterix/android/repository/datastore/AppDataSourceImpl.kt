package com.ralterix.android.repository.datastore

/** The app's own settings. Its flag is 1 only in a review build; this build is not one, so every VIP check applies. */
class AppDataSourceImpl {
    fun getFlag(): Int = 0
}
