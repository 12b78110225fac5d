/*
 * Empty abstract layer over ChartObjectBase that the axis, data-set, highlight, legend, marker and
 * renderer bases extend.
 */
package app.chart;

public abstract class ChartDataBase extends ChartObjectBase {

}
