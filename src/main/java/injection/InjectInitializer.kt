/*
 * Resolves an object from the owner's Koin container only when invoked, choosing by kind.
 */
package injection

import app.agreement.ServiceUrls
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import org.koin.core.component.KoinComponent

/** Lazy Koin lookups: 13 the agreement URLs, 14 the channel. */
class InjectInitializer(private val owner: KoinComponent, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 13 or 14 throws IllegalStateException through error.
     */
    override fun invoke(): Any = when (kind) {
        13 -> owner.getKoin().get<ServiceUrls>()
        14 -> owner.getKoin().get<VasdollyChannelProvider>()
        else -> error("unknown lookup $kind")
    }
}
