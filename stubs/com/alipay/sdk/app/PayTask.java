// Billing stand-in for the Alipay SDK (not served here; billing is not rebuilt): every payment
// answers unpaid, as a payment the user did not finish. Orders are marked paid only on the server
// stand-in, by a test's own call.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
