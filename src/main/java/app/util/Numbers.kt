package app.util

/** Whether the text is a decimal number. */
fun String.isNumeric() = toBigDecimalOrNull() != null
