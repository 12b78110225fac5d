// Stand-in for the channel library's interface (VasDolly is not served here): the app's install channel.
package channel

interface ChannelInfo {
    fun getChannel(): String
}
