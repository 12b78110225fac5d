package app.dataset

/** A chart's data set. */
interface DataSetSpec

/** A data set derived from another, as bars and lines are. */
interface DerivedDataSetSpec : DataSetSpec
