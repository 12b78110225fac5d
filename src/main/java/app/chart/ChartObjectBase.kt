package app.chart

/** The root of the chart classes. */
abstract class ChartObjectBase
