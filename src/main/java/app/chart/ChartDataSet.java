/*
 * Abstract data-set contract. Subclasses supply entry lookup by x value, by index and by an x/y
 * pair under a mode. They also hold public y bounds and a transform field that Java serialization
 * skips because it is transient.
 */
package app.chart;

import app.dataset.DataSetSpec;
import app.transform.ValueTransform;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public abstract class ChartDataSet implements DataSetSpec {

    public transient ValueTransform mTransformer;

    public float yMax;

    public float yMin;

    public abstract ArrayList getEntriesForX(float x);

    public abstract Entry getEntryAt(int index);

    public abstract Entry findEntry(float x, float y, int mode);

    public abstract int findEntryIndex(float x, float y, int mode);

}
