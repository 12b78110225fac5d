// Stand-in for the VasDolly channel reader (not served here): the channel is the one the "channel"
// setting gives (assets/koin.properties), empty by default.
package com.ralterix.android.channel.vasdolly

import channel.ChannelInfo

class VasdollyChannelProvider(private val channel: String) : ChannelInfo {
    override fun getChannel(): String = channel
}
