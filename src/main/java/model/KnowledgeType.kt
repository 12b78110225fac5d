package model

/** A knowledge type of the hub: its title, its page, its icon, and whether it is the one shown. */
class KnowledgeType(val title: String, val type: Int, val iconRes: Int, var selected: Boolean)
