/*
 * Empty abstract renderer layer extending ChartDataBase that declares no members.
 */
package app.chart;

public abstract class ChartRendererBase extends ChartDataBase {
}
