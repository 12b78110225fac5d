/*
 * Provides shared helpers for a two-part LRU cache of shaders and bitmaps held in ShadowPool, HTTP
 * status-line parsing and cacheability checks, and the visibility of a load-more footer. It also
 * implements a set of callback interfaces, many with empty or pass-through bodies. Cache entries
 * are doubly linked nodes indexed by a map. A hit or insert moves the node to just after the head,
 * and trimming removes the node before the head, so that end holds the least recently used entry.
 * Instance methods load a local reward video, report device data and wait by polling for the
 * reply, upload bug text, and read an advertising id through reflection.
 */
package app.ads

import actions.ActionCallback
import adsdk.AdError
import adsdk.AdEventListener
import adsdk.AdLifecycle
import ads.AdManager
import adsdk.AdSuccess
import cache.CacheListener
import common.StringUtils
import features.FeatureFlag
import fingerprint.DeviceFingerprintRequest
import fingerprint.DeviceFingerprintResult
import okhttp3.internal.http.StatusLine
import identifier.IdentifierHelper
import identity.IdentifierProvider
import lifecycle.Lifecycle
import loading.LoadListener
import loadmore.LoadMoreStatuses
import logging.Logger
import permission.PermissionCallback
import privacy.PrivacyState
import report.DataReportClient
import result.FlowHelper
import app.result.LoadFailure
import app.result.LoadSuccess
import reward.LocalRewardLoader
import reward.RewardAdRepository
import rewardvideo.RewardVideoAd
import service.ServiceLocator
import shadow.BitmapKey
import shadow.ShaderHolder
import shadow.ShadowNode
import shadow.ShadowPool
import shadow.ShapeHolder
import target.RenderTarget
import tasks.ReportRunnable
import tools.AdLogger
import tools.NetworkState
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.VideoBean
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Shader
import android.util.Log
import android.view.View
import java.net.ProtocolException
import java.security.MessageDigest
import java.util.HashMap
import java.lang.reflect.Method
import kotlin.system.exitProcess

class AdSdkHelper : ProgressListener, ActionCallback, CacheListener, Lifecycle, LoadListener, PermissionCallback,
    RenderTarget, AdLifecycle, IdentifierProvider, AdEventListener, FeatureFlag {

    companion object {
        @JvmField
        var instance: AdSdkHelper? = null

        @JvmField
        var secondaryInstance: AdSdkHelper? = null

        /**
         * Must be assigned before reportDeviceInfo or reportBugTrack is called, since both
         * dereference it with !! and throw NullPointerException when it is null.
         */
        @JvmField
        var dataReportHelper: DataReportClient? = null

        /**
         * Unlinks a node by joining its neighbours to each other. The node keeps its own stale
         * next and prev, so callers must reassign both before inserting it again.
         */
        @JvmStatic
        fun removeShadow(node: ShadowNode) {
            val next = node.next
            if (next != null) {
                next.prev = node.prev
            }
            val prev = node.prev
            if (prev != null) {
                prev.next = next
            }
        }

        /**
         * Splices a node between the neighbours already stored in its prev and next fields, so
         * those must be set first. getShadow, putShadow and putBitmap set them to the head and the
         * head's old next.
         */
        @JvmStatic
        fun insertShadow(node: ShadowNode) {
            val next = node.next
            if (next != null) {
                next.prev = node
            }
            val prev = node.prev
            if (prev != null) {
                prev.next = node
            }
        }

        /**
         * Makes one of four footer views visible according to the status ordinal and hides the
         * other three. An ordinal outside 0..3 leaves every view as it was; for example, ordinal 2
         * shows only the third view listed.
         */
        @JvmStatic
        fun setLoadMoreStatus(holder: BaseViewHolder, status: Int) {
            when (LoadMoreStatuses.ordinalOf(status)) {
                0 -> {
                    setVisible(holder.getView(2131297599), false)
                    setVisible(holder.getView(2131297596), true)
                    setVisible(holder.getView(2131297598), false)
                    setVisible(holder.getView(2131297597), false)
                }

                1 -> {
                    setVisible(holder.getView(2131297599), true)
                    setVisible(holder.getView(2131297596), false)
                    setVisible(holder.getView(2131297598), false)
                    setVisible(holder.getView(2131297597), false)
                }

                2 -> {
                    setVisible(holder.getView(2131297599), false)
                    setVisible(holder.getView(2131297596), false)
                    setVisible(holder.getView(2131297598), true)
                    setVisible(holder.getView(2131297597), false)
                }

                3 -> {
                    setVisible(holder.getView(2131297599), false)
                    setVisible(holder.getView(2131297596), false)
                    setVisible(holder.getView(2131297598), false)
                    setVisible(holder.getView(2131297597), true)
                }
            }
        }

        /**
         * Returns the cached shader for the key and marks it most recently used by moving its node
         * to just after the head. A miss returns null and leaves both the lists and the queues
         * untouched.
         */
        @JvmStatic
        fun getShadow(key: AdSdkHelper): Shader? {
            val shadowMap = ShadowPool.shadowMap
            val node = shadowMap[key] ?: return null
            // The key is offered to its reuse queue only while that queue holds 20 or fewer, so a
            // queue can reach 21 entries.
            if (key is ShaderHolder) {
                val shaderRefs = ShadowPool.shaderRefs
                if (shaderRefs.size <= 20) {
                    shaderRefs.offer(key)
                }
            }
            if (key is ShapeHolder) {
                val shapeRefs = ShadowPool.shapeRefs
                if (shapeRefs.size <= 20) {
                    shapeRefs.offer(key)
                }
            }
            // Unlinking before relinking keeps the node from appearing twice in the list.
            removeShadow(node)
            val head = ShadowPool.shadowHead
            node.next = head.next
            node.prev = head
            insertShadow(node)
            return node.value as Shader?
        }

        /**
         * On a hit, returns a cached bitmap with the same width, height and flag, cleared to
         * all-zero pixels, and removes it from the cache so the caller owns it. On a miss,
         * allocates a new ARGB_8888 bitmap.
         */
        @JvmStatic
        fun obtainBitmap(width: Int, height: Int, flag: Boolean): Bitmap {
            val keyPool = ShadowPool.bitmapKeys
            // Overwrites a pooled key in place instead of allocating a probe key; the map lookup
            // relies on BitmapKey's equals and hashCode.
            val bitmapKey = keyPool.poll()?.also {
                it.width = width
                it.height = height
                it.flag = flag
            } ?: BitmapKey(width, height, flag)

            val bitmapMap = ShadowPool.bitmapMap
            val node = bitmapMap[bitmapKey] ?: return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            if (keyPool.size <= 20) {
                keyPool.offer(bitmapKey)
            }
            removeShadow(node)
            bitmapMap.remove(bitmapKey)
            // bitmapCount counts map entries, so it drops here because the entry leaves the cache
            // rather than moving within it.
            ShadowPool.bitmapCount--
            val cached = node.value
            (cached as? Bitmap)?.eraseColor(0)
            return cached as Bitmap
        }

        /**
         * Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 are storable by default.
         * Codes 302 and 307 are storable only with an Expires header or an explicit max-age,
         * public or private directive, and every other code is not storable. In each allowed case,
         * no-store on either the request or the response still vetoes storage.
         */
        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            val code = response.code
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        return !response.cacheControl.noStore && !request.cacheControl.noStore
                    }
                    when (code) {
                        300, 301 -> return !response.cacheControl.noStore && !request.cacheControl.noStore
                        302 -> {
                        }

                        else -> return false
                    }
                }
                // Example: a 302 whose only directive is no-cache has no Expires header, max-age
                // -1 and neither public nor private, so it returns false.
                if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 &&
                    !response.cacheControl.isPublic && !response.cacheControl.isPrivate
                ) {
                    return false
                }
            }
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so hidden views also give up their layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Turns "HTTP/1.0 …" or "HTTP/1.1 …" into its protocol, code and message, and treats "ICY
         * 200 OK" as HTTP/1.0. Any other shape throws ProtocolException.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val codeStart: Int
            val protocol: Protocol
            val codeEnd: Int
            if (statusLine.startsWith("HTTP/1.")) {
                // Index 8 must be the space after the minor version; "HTTP/1.1 " is exactly 9
                // characters long.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
                // The minor version digit sits at index 7. Subtracting 48, the character code of
                // '0', turns '0' into 0 and '1' into 1, and any other value is rejected.
                when (statusLine[7].code - 48) {
                    0 -> protocol = Protocol.HTTP_1_0
                    1 -> protocol = Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                codeStart = 4
                protocol = Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The code is exactly three characters, so "HTTP/1.1 20" (length 11, below 12) throws.
            codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            return try {
                val code: Int
                code = Integer.parseInt(statusLine.substring(codeStart, codeEnd))
                val message: String
                // A message needs exactly one separating space, so "HTTP/1.1 200" yields an empty
                // message and "HTTP/1.1 200OK" throws.
                message = if (statusLine.length > codeEnd) {
                    if (statusLine[codeEnd] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    statusLine.substring(codeStart + 4)
                } else {
                    ""
                }
                StatusLine(protocol, code, message)
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
        }

        /**
         * Inserts or refreshes an entry, linking it just after the head, then trims while more
         * than 32 are counted, dropping the node before the head (the oldest) each time.
         * shadowCount has to match the number of map entries for the trim to stop at 32.
         */
        @JvmStatic
        fun putShadow(key: AdSdkHelper, shader: Shader) {
            val shadowMap = ShadowPool.shadowMap
            val existing = shadowMap[key]
            val node: ShadowNode
            if (existing == null) {
                node = ShadowNode(key, shader)
                shadowMap[key] = node
                // Only new keys raise the count; refreshing an existing key leaves it unchanged.
                ShadowPool.shadowCount++
            } else {
                node = existing
                removeShadow(node)
                if (key is ShaderHolder) {
                    val shaderRefs = ShadowPool.shaderRefs
                    if (shaderRefs.size <= 20) {
                        shaderRefs.offer(key)
                    }
                }
                if (key is ShapeHolder) {
                    val shapeRefs = ShadowPool.shapeRefs
                    if (shapeRefs.size <= 20) {
                        shapeRefs.offer(key)
                    }
                }
            }

            val head = ShadowPool.shadowHead
            node.next = head.next
            node.prev = head
            insertShadow(node)
            // Example: with 32 entries, a new key raises the count to 33 and the loop evicts
            // exactly one entry, the least recently read or stored.
            while (ShadowPool.shadowCount > 32) {
                val currentHead = ShadowPool.shadowHead
                val oldest = currentHead.prev
                // Stops when the list is empty or its ring is broken, so a count that is out of
                // step with the list cannot spin forever.
                if (oldest == null || oldest == currentHead) {
                    break
                }
                val oldestKey = oldest.key
                if (oldestKey is ShaderHolder) {
                    val shaderRefs = ShadowPool.shaderRefs
                    if (shaderRefs.size <= 20) {
                        shaderRefs.offer(oldestKey)
                    }
                }
                if (oldestKey is ShapeHolder) {
                    val shapeRefs = ShadowPool.shapeRefs
                    if (shapeRefs.size <= 20) {
                        shapeRefs.offer(oldestKey)
                    }
                }
                removeShadow(oldest)
                // Dropping the map entry makes later getShadow calls for this key miss.
                shadowMap.remove(oldestKey)
                Log.i("LCardView", "ShadowPool trim one shadow.")
                ShadowPool.shadowCount--
            }
        }

        /**
         * Stores a bitmap under its width, height and flag and keeps at most 16 entries. When the
         * key is already present, only the node's recency changes: the node keeps its earlier
         * bitmap and the argument is not stored.
         */
        @JvmStatic
        fun putBitmap(bitmap: Bitmap, flag: Boolean) {
            val width = bitmap.width
            val height = bitmap.height
            val keyPool = ShadowPool.bitmapKeys
            val bitmapKey = keyPool.poll()?.also {
                it.width = width
                it.height = height
                it.flag = flag
            } ?: BitmapKey(width, height, flag)

            val bitmapMap = ShadowPool.bitmapMap
            val existing = bitmapMap[bitmapKey]
            val node: ShadowNode
            if (existing == null) {
                node = ShadowNode(bitmapKey, bitmap)
                bitmapMap[bitmapKey] = node
                ShadowPool.bitmapCount++
            } else {
                node = existing
                removeShadow(node)
                // When an entry already exists the probe key is not needed in the map, so it goes
                // back to the key pool.
                if (keyPool.size <= 20) {
                    keyPool.offer(bitmapKey)
                }
            }

            val head = ShadowPool.bitmapHead
            node.next = head.next
            node.prev = head
            insertShadow(node)
            // Example: storing a 17th distinct bitmap evicts exactly one, the one least recently
            // stored or refreshed.
            while (ShadowPool.bitmapCount > 16) {
                val currentHead = ShadowPool.bitmapHead
                val oldest = currentHead.prev
                if (oldest == null || oldest == currentHead) {
                    break
                }
                removeShadow(oldest)
                val keys = ShadowPool.bitmapKeys
                val size = keys.size
                val oldestKey = oldest.key
                if (size <= 20) {
                    keys.offer(oldestKey as BitmapKey)
                }
                ShadowPool.bitmapMap.remove(oldestKey)
                val oldestBitmap = oldest.value
                (oldestBitmap as? Bitmap)?.recycle()
                Log.i("LCardView", "ShadowPool trim one dirty bitmap.")
                ShadowPool.bitmapCount--
            }
        }
    }

    override fun onProgress(i: Int) {
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun createBitmapFallback(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Returns AdError -99 after passing a message to AdManager.showMessage when there is no
     * connection, and AdError 200 when the loop-play cache refuses a load. Otherwise it loads a
     * random local video through FlowHelper and wraps it in a RewardVideoAd.
     */
    override suspend fun loadLocalRewardAd(activity: Activity): Any {
        if (!NetworkState.isConnected()) {
            AdManager.showMessage(activity, "当前网络状态不佳")
            return AdError(-99, "当前网络状态不佳")
        }

        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLogger.log("DemoAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return AdError(200, "local reward ad can not load this time. skip.")
        }

        AdLogger.log("DemoAdSdk.AdLoad.Feed", "start to local random reward video.")
        val repository = ServiceLocator.get() as RewardAdRepository
        // Only LoadSuccess and LoadFailure are handled; any other result throws
        // IllegalStateException.
        return when (val result = FlowHelper.load(LocalRewardLoader(repository, null))) {
            is LoadSuccess<*> -> {
                AdLogger.log("DemoAdSdk.AdLoad.Feed", "local random reward video load success.")
                // The data is cast directly, so a payload that is not a VideoBean throws
                // ClassCastException.
                val videoBean = result.data as VideoBean
                AdSuccess(RewardVideoAd(videoBean))
            }

            is LoadFailure -> AdError(-5, result.error.message)
            else -> throw IllegalStateException("should not reached.")
        }
    }

    override fun onStart() {
    }

    override fun isEnabled(): Boolean = true

    override fun logMessage(message: String) {
        Logger.log(message)
    }

    override fun onPrivacyUpdated(state: PrivacyState) {
        // Records agreement whatever state is passed in; the argument is never read.
        AdLocalCache.setPrivacyAgree(true)
    }

    /**
     * Copies the request fields into a DataReportRequest with bizType "1" and runs a
     * ReportRunnable on a new thread. It then blocks the calling thread until
     * DataReportClient.reportResult is set or the wait expires. Returns null when no result was
     * found; otherwise it maps the result's fields onto a DeviceFingerprintResult.
     */
    @Throws(InterruptedException::class)
    fun reportDeviceInfo(info: DeviceFingerprintRequest): DeviceFingerprintResult? {
        val request = DataReportRequest()
        request.os = info.os
        request.rpcVersion = info.rpcVersion
        request.bizType = "1"

        request.bizData = HashMap()
        request.bizData["apdid"] = info.apdid
        request.bizData["apdidToken"] = info.apdidToken
        request.bizData["umidToken"] = info.umidToken
        request.bizData["dynamicKey"] = info.dynamicKey

        request.deviceData = info.deviceData

        val client = dataReportHelper!!
        var fingerprint: DeviceFingerprintResult? = null
        if (client.dataReportService != null) {
            // Clearing the shared slot first keeps a result from an earlier call from being read
            // as this call's reply.
            DataReportClient.reportResult = null
            Thread(ReportRunnable(11, client, request)).start()
            // Poll every 50 ms until the background report publishes its result or the wait runs out
            var remaining = 300000
            // Counting 300000 down to 0 in steps of 50 allows at most 6001 sleeps, about five
            // minutes. An InterruptedException from sleep propagates to the caller.
            while (DataReportClient.reportResult == null && remaining >= 0) {
                Thread.sleep(50L)
                remaining -= 50
            }
        }

        val result: DataReportResult? = DataReportClient.reportResult
        val deviceResult = DeviceFingerprintResult()
        deviceResult.success = false
        deviceResult.resultCode = ""
        deviceResult.apseDegrade = ""
        if (result != null) {
            deviceResult.success = result.success
            deviceResult.resultCode = result.resultCode
            val resultData = result.resultData
            if (resultData != null) {
                deviceResult.apdid = resultData["apdid"]
                deviceResult.apdidToken = resultData["apdidToken"]
                deviceResult.dynamicKey = resultData["dynamicKey"]
                deviceResult.timeInterval = resultData["timeInterval"]
                deviceResult.webrtcUrl = resultData["webrtcUrl"]
                deviceResult.reserved = ""
                val drmSwitch = resultData["drmSwitch"]
                // Example: a drmSwitch of "abc" gives drmSwitchStart "a" and drmSwitchThird "c",
                // while "ab" sets only the start.
                if (StringUtils.isNotEmpty(drmSwitch)) {
                    if (drmSwitch!!.length > 0) {
                        deviceResult.drmSwitchStart = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length > 2) {
                        deviceResult.drmSwitchThird = "" + drmSwitch[2]
                    }
                }
                // apseDegrade keeps its empty default unless the key is present; a present key
                // with a null value sets it to null.
                if (resultData.containsKey("apse_degrade")) {
                    deviceResult.apseDegrade = resultData["apse_degrade"]
                }
            }
            // Any result that arrived produces a non-null return, even when its success flag is
            // false.
            fingerprint = deviceResult
        }
        return fingerprint
    }

    override fun onDenied() {
        // Exits the process with status 0 immediately, so no code after this call runs.
        exitProcess(0)
    }

    override fun shutdown() {
    }

    /**
     * Uploads a non-empty message through bugTrackService.logCollect after StringUtils.wrapPayload
     * and returns the reply's "success" field. Returns false for empty input, a missing service,
     * an upload that throws, or an empty reply.
     */
    @Throws(JSONException::class)
    fun reportBugTrack(message: String?): Boolean {
        val client = dataReportHelper!!
        var success = false
        if (!StringUtils.isEmpty(message)) {
            val service = client.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    response = service.logCollect(StringUtils.wrapPayload(message))
                } catch (throwable: Throwable) {
                    // A failed upload is reported as unsuccessful
                }
                if (!StringUtils.isEmpty(response)) {
                    // A reply that is not JSON, or has no "success" field, throws JSONException; a
                    // non-boolean field throws ClassCastException. Neither is caught here.
                    val jsonObject = JSONObject(response!!)
                    success = jsonObject.get("success") as Boolean
                }
            }
        }
        return success
    }

    /**
     * Calls the method cached in IdentifierHelper on its cached instance, passing the context.
     * Returns null when the class, instance or method is missing, or when the call throws.
     */
    override fun getAdvertisingId(context: Context): String? {
        if (IdentifierHelper.identifierClass != null && IdentifierHelper.identifierInstance != null) {
            val method: Method? = IdentifierHelper.getIdMethod
            if (method != null) {
                try {
                    return method.invoke(IdentifierHelper.identifierInstance, context) as String?
                } catch (e: Exception) {
                    Log.e("IdentifierManager", "invoke exception!", e)
                }
            }
        }
        return null
    }
}
