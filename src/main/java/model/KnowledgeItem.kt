package model

/** A knowledge article: its id, title, icon and the asset file that holds its text. */
class KnowledgeItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val file: String,
) {
    @JvmField
    var summary: String? = null

    @JvmField
    var selected = false
}
