/*
 * Abstract bar data set joining ChartDataSet with the DerivedDataSetSpec contract and adding
 * nothing.
 */
package app.chart;

import app.dataset.DerivedDataSetSpec;

public abstract class ChartBarDataSetBase extends ChartDataSet implements DerivedDataSetSpec {

}
