/*
 * Empty abstract marker layer extending ChartDataBase that declares no members.
 */
package app.chart;

public abstract class ChartMarkerBase extends ChartDataBase {

}
