package app.agreement

import kotlin.jvm.internal.Ref
import listener.ItemListener

/**
 * 选项项引用携带者：持有选中引用、所属列表与序号.
 */
internal class OptionItemRef(
    val selection: Ref.ObjectRef<*>,
    val items: List<*>,
    val rank: Int,
) : ItemListener
