package com.ralterix.android.health

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/** The app's Application: starts Koin with the app's modules and the settings in assets/koin.properties. */
class HealthApp : Application() {

    override fun onCreate() {
        super.onCreate()
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@HealthApp)
                androidFileProperties()
            }
        }
    }
}
