// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the security SDK's report client; its services are the server's, none here.
package report

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

class DataReportClient(
    var dataReportService: DataReportService? = null,
    var bugTrackService: BugTrackService? = null,
) {
    interface DataReportService {
        fun reportData(request: DataReportRequest): DataReportResult?
    }

    interface BugTrackService {
        fun logCollect(payload: String): String?
    }

    companion object {
        /** The answer of the last report, published by the thread that sent it. */
        @Volatile
        @JvmField
        var reportResult: DataReportResult? = null
    }
}
