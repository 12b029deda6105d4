/*
 * Stand-in for MPAndroidChart, which no registry here serves: a small working replacement, written
 * from this app's calls, with only the members that the app uses.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws the bars of its data in a window over the data's range: zoom narrows the window and
 * centerViewTo moves it.
 */
public class BarChart extends View {
  private static final float BAR_WIDTH = 0.85f;

  private BarData data;
  private final AxisBase xAxis = new AxisBase();
  private final YAxis axisLeft = new YAxis();
  private float zoomX = 1f;
  private float zoomY = 1f;
  private float centerX = Float.NaN;
  private float centerY = Float.NaN;
  private final Paint barPaint = new Paint();
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarChart(Context context) {
    this(context, null);
  }

  public BarChart(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    textPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
  }

  public BarData getData() {
    return data;
  }

  public void setData(BarData data) {
    this.data = data;
    notifyDataSetChanged();
  }

  public AxisBase getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  /** Redraws; the data's range is kept by BarData itself (its constructor and notifyDataChanged). */
  public void notifyDataSetChanged() {
    invalidate();
  }

  /** Moves the window so that its centre is at (x, y) in data values. */
  public void centerViewTo(float x, float y, YAxis.AxisDependency axis) {
    centerX = x;
    centerY = y;
    invalidate();
  }

  /** Scales the window by the factors, keeping the data point under pixel (x, y) in place. */
  public void zoom(float scaleX, float scaleY, float x, float y) {
    float[] window = window();
    float pointX = window[0] + x / Math.max(getWidth(), 1) * (window[1] - window[0]);
    float pointY = window[3] - y / Math.max(getHeight(), 1) * (window[3] - window[2]);
    float middleX = (window[0] + window[1]) / 2;
    float middleY = (window[2] + window[3]) / 2;
    centerX = pointX + (middleX - pointX) / scaleX;
    centerY = pointY + (middleY - pointY) / scaleY;
    zoomX *= scaleX;
    zoomY *= scaleY;
    invalidate();
  }

  /** The visible window in data values: left, right, bottom, top, kept inside the data's range. */
  private float[] window() {
    float minX = (data == null ? 0f : data.getXMin()) - 0.5f;
    float maxX = (data == null ? 0f : data.getXMax()) + 0.5f;
    float maxY = Math.max(1f, data == null ? 1f : data.getYMax()) * 1.1f;
    float width = (maxX - minX) / zoomX;
    float height = maxY / zoomY;
    float left = Float.isNaN(centerX) ? minX : centerX - width / 2;
    float bottom = Float.isNaN(centerY) ? 0f : centerY - height / 2;
    left = Math.max(minX, Math.min(left, maxX - width));
    bottom = Math.max(0f, Math.min(bottom, maxY - height));
    return new float[] {left, left + width, bottom, bottom + height};
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null) return;
    float[] window = window();
    float scaleX = getWidth() / (window[1] - window[0]);
    float scaleY = getHeight() / (window[3] - window[2]);
    for (IBarDataSet set : data.getDataSets()) {
      barPaint.setColor(set.getColor());
      for (BarEntry entry : set.getValues()) {
        float left = (entry.getX() - BAR_WIDTH / 2 - window[0]) * scaleX;
        float right = (entry.getX() + BAR_WIDTH / 2 - window[0]) * scaleX;
        if (right < 0 || left > getWidth()) continue;
        float top = getHeight() - (entry.getY() - window[2]) * scaleY;
        canvas.drawRect(left, top, right, getHeight() + window[2] * scaleY, barPaint);
        if (set.isDrawValuesEnabled()) {
          textPaint.setColor(set.getColor());
          canvas.drawText(String.valueOf(Math.round(entry.getY())), left, top - 2, textPaint);
        }
      }
    }
    // Axis labels: the top of the window on the left, the first and last x values along the bottom.
    textPaint.setColor(axisLeft.getTextColor());
    canvas.drawText(String.valueOf(Math.round(window[3])), 2, textPaint.getTextSize(), textPaint);
    textPaint.setColor(xAxis.getTextColor());
    canvas.drawText(String.valueOf(Math.round(window[0] + 0.5f)), 2, getHeight() - 2, textPaint);
    String last = String.valueOf(Math.round(window[1] - 0.5f));
    canvas.drawText(last, getWidth() - textPaint.measureText(last) - 2, getHeight() - 2, textPaint);
  }
}
