package app.transform

/** Maps a data set's values to screen positions. */
open class ValueTransform
