/*
 * Builds the policy and service link URLs once per instance. It appends the app's distribution
 * channel, taken from an injected VasdollyChannelProvider, to base URLs read from Koin properties.
 */
package app.agreement;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;

import injection.InjectInitializer;
import kotlin.Lazy;
import common.ChecksKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class ServiceUrls implements KoinComponent {

    public final String serviceUrl;
    public final String policyUrl;

    public ServiceUrls() {
        super();
        // The channel provider is resolved through a synchronized lazy with InjectInitializer code
        // 14. Both URLs read the same lazy, so the provider is fetched once.
        Lazy channelLazy = ChecksKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new InjectInitializer(this, 14)
        );
        // base urls come from Koin properties, the channel is appended
        this.policyUrl = ((String) GlobalContext.INSTANCE.get().getProperty("policyUrl")).concat(((VasdollyChannelProvider) channelLazy.getValue()).getChannel());
        // Both base properties must be set in Koin; the cast and concat assume a non-null string.
        this.serviceUrl = ((String) GlobalContext.INSTANCE.get().getProperty("serviceUrl")).concat(((VasdollyChannelProvider) channelLazy.getValue()).getChannel());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
