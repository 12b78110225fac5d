// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the Alipay security SDK's data report (not served).
package com.alipay.tscenter.biz.rpc.report.general.model

class DataReportRequest {
    var os: String? = null
    var rpcVersion: String? = null
    var bizType: String? = null
    var bizData: MutableMap<String, String?> = HashMap()
    var deviceData: Map<String, String?>? = null
}

class DataReportResult(
    var success: Boolean = false,
    var resultCode: String? = null,
    var resultData: Map<String, String?>? = null,
)
