// Stand-in for the ad module's config cache (ad services are not rebuilt): the business id is the
// "businessId" setting (assets/koin.properties).
package com.ralterix.android.ad.repository.localcache

import org.koin.core.context.GlobalContext

object AdConfigCache {
    fun getBusinessId(): String = GlobalContext.get().getProperty("businessId", "")
}
