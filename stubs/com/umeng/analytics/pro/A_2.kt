// Analytics stand-in (Umeng is not served here): logs the VIP state that the app reports.
package com.umeng.analytics.pro

import android.content.Context
import android.util.Log

object A_2 {
    @JvmStatic
    fun o(vip: Boolean, context: Context) {
        Log.i("analytics", "${context.packageName} vip=$vip")
    }
}
