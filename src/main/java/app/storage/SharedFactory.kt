package app.storage

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Locale

class SharedFactory(private val kind: Int) : () -> Any? {

    companion object {
        @JvmField val MMKV_FACTORY = SharedFactory(0)
        @JvmField val DATE_FORMAT_FACTORY = SharedFactory(1)
    }

    /**
     * Kind 0 returns the default MMKV store; any other kind builds a new year-month-day formatter on each call,
     * so callers never share one.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> MMKV.defaultMMKV()
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }
}
