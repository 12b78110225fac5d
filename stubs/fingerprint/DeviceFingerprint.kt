// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the security SDK's device fingerprint request and result.
package fingerprint

class DeviceFingerprintRequest(
    var os: String? = null,
    var rpcVersion: String? = null,
    var apdid: String? = null,
    var apdidToken: String? = null,
    var umidToken: String? = null,
    var dynamicKey: String? = null,
    var deviceData: Map<String, String?>? = null,
)

class DeviceFingerprintResult {
    var success = false
    var resultCode: String? = null
    var apseDegrade: String? = null
    var apdid: String? = null
    var apdidToken: String? = null
    var dynamicKey: String? = null
    var timeInterval: String? = null
    var webrtcUrl: String? = null
    var reserved: String? = null
    var drmSwitchStart: String? = null
    var drmSwitchThird: String? = null
}
