package app.chart;

/**
 * Holds one float value, zero until set, plus an optional tag object.
 */
public abstract class ChartValueHolder  {

    public float value = 0f;

    /**
     * optional data object attached to this entry
     */
    public Object tag = null;

}
