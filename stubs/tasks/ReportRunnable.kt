// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the security SDK's background report (kind 11: send the data report).
package tasks

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import report.DataReportClient

class ReportRunnable(private val kind: Int, private val client: DataReportClient, private val request: DataReportRequest) : Runnable {
    override fun run() {
        if (kind == 11) DataReportClient.reportResult = client.dataReportService?.reportData(request)
    }
}
