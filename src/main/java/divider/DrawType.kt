package divider

/** How a list divider is laid out: under each row, or around each cell of a grid. */
enum class DrawType { LINE, GRID }
