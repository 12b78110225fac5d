/*
 * Empty abstract data-set layer over ChartDataBase with a public no-argument constructor.
 */
package app.chart;

public abstract class ChartDataSetBase extends ChartDataBase {

    public ChartDataSetBase() {

    }

}
