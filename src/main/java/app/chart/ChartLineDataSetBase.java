/*
 * Abstract line data set that inherits everything from ChartBarDataSetBase without additions.
 */
package app.chart;

public abstract class ChartLineDataSetBase extends ChartBarDataSetBase {

}
