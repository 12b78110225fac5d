// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the card view's shadow and bitmap cache: two linked lists behind sentinel heads, their maps and pools of reusable keys.
package shadow

import java.util.LinkedList
import java.util.Queue

class ShadowNode(val key: Any?, val value: Any?) {
    var next: ShadowNode? = null
    var prev: ShadowNode? = null
}

data class BitmapKey(var width: Int, var height: Int, var flag: Boolean)

interface ShaderHolder

interface ShapeHolder

object ShadowPool {
    val shadowMap = HashMap<Any?, ShadowNode>()
    val shaderRefs: Queue<Any> = LinkedList()
    val shapeRefs: Queue<Any> = LinkedList()
    val shadowHead = ShadowNode(null, null).apply { next = this; prev = this }
    var shadowCount = 0

    val bitmapKeys: Queue<BitmapKey> = LinkedList()
    val bitmapMap = HashMap<Any?, ShadowNode>()
    val bitmapHead = ShadowNode(null, null).apply { next = this; prev = this }
    var bitmapCount = 0
}
