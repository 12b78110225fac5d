/*
 * Empty abstract legend layer extending ChartDataBase that declares no members.
 */
package app.chart;

public abstract class ChartLegendBase extends ChartDataBase {

}
