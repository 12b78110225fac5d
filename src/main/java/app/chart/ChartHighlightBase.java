/*
 * Empty abstract highlight layer extending ChartDataBase that declares no members.
 */
package app.chart;

public abstract class ChartHighlightBase extends ChartDataBase {

}
