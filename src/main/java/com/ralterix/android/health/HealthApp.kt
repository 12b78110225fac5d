/*
 * Builds the app's dependency graph once per process. It declares shared singletons for the API
 * client, user store, channel, service URLs, cache and status store, plus a view-model definition
 * for each screen. The API client gets the host and the user's token as lambdas rather than
 * values. Constructor arguments are filled by get() from these same definitions, so each needed
 * type must be declared here.
 */
package com.ralterix.android.health

import android.app.Application
import app.agreement.ServiceUrls
import app.cache.CacheStore
import channel.ChannelInfo
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.BodyDataViewModel
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TravelMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's Application: starts Koin with the app's modules and the settings in assets/koin.properties. */
class HealthApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Skips startKoin when a Koin context already exists, because starting Koin a second time
        // throws.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@HealthApp)
                // Loads the Koin properties file from assets. The host, channel, serviceUrl and
                // policyUrl lookups below read Koin properties.
                androidFileProperties()
                modules(appModule)
            }
        }
    }

    companion object {
        val appModule = module {
            // The host is asserted non-null with !!, so a missing host property throws when the
            // lambda runs. The token lambda resolves the user store only when it is called.
            single { ApiClient({ getKoin().getProperty<String>("host")!! }, { get<UserDataStoreImpl>().token() }) }
            single { UserDataStoreImpl(androidContext(), get()) }
            // The channel provider is also bound as ChannelInfo, which is how LazyInitializer kind
            // 16 finds it. The channel property falls back to its default when absent.
            single { VasdollyChannelProvider(getProperty("channel", "")) } bind ChannelInfo::class
            single { ServiceUrls() }
            single { CacheStore(androidContext(), get()) }
            single { BloodPressureSuagrStatusStoreImpl(get()) }
            // viewModel definitions give each owning activity or fragment its own instance, while
            // the single definitions above are shared by all.
            viewModel { LoginViewModel(get(), get(), getProperty("serviceUrl"), getProperty("policyUrl"), get()) }
            viewModel { VipBenefitsViewModel(get(), get(), get()) }
            viewModel { UserInfoViewModel() }
            viewModel { BloodPressureViewModel(get()) }
            viewModel { BloodSugarViewModel(get()) }
            viewModel { BloodOxygenViewModel(get()) }
            viewModel { BodyDataViewModel(get()) }
            viewModel { KnowledgeViewModel() }
            viewModel { FoodViewModel(get()) }
            viewModel { MedicineViewModel(get()) }
            viewModel { TravelMemoViewModel(get()) }
        }
    }
}
