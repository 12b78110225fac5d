package listener

/** Something that carries a list item's choice. */
interface ItemListener
