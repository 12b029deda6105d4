/*
 * Stand-in for MPAndroidChart, which no registry here serves: a small working replacement, written
 * from this app's calls, with only the members that the app uses.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a bar chart and the range that their entries span. */
public class BarData {
  private final List<IBarDataSet> dataSets;
  private float xMin;
  private float xMax;
  private float yMax;

  public BarData(List<IBarDataSet> dataSets) {
    this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    notifyDataChanged();
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public IBarDataSet getDataSetByIndex(int index) {
    return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
  }

  public List<IBarDataSet> getDataSets() {
    return dataSets;
  }

  /** Recomputes the range from the entries; call it after they change. */
  public void notifyDataChanged() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMax = 0f;
    for (IBarDataSet set : dataSets) {
      for (BarEntry entry : set.getValues()) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
        yMax = Math.max(yMax, entry.getY());
      }
    }
    if (xMin > xMax) {
      xMin = 0f;
      xMax = 0f;
    }
  }

  public float getXMin() {
    return xMin;
  }

  public float getXMax() {
    return xMax;
  }

  public float getYMax() {
    return yMax;
  }
}
