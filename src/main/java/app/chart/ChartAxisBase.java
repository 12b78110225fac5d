/*
 * Abstract axis layer over ChartDataBase with only an empty public constructor.
 */
package app.chart;

public abstract class ChartAxisBase extends ChartDataBase {

    public ChartAxisBase() {
    }

}
