/*
 * Holds typed references to the views of the fragment_graph layout. These are two shadowed panels,
 * each with a heading, a type label and a linear progress indicator; the first holds a SignalView
 * and the second a BarChart. No bindable variable is declared, so this binding has no model setter
 * or getter. The static inflate and bind overloads resolve the concrete subclass through
 * ViewDataBinding using R.layout.fragment_graph, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zk.teslamonitor.R;
import com.zk.teslamonitor.custom.ShadowLayout;
import com.zk.teslamonitor.custom.SignalView;

public abstract class FragmentGraphBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout graph2Layout;

  @NonNull
  public final ShadowLayout graphLayout;

  @NonNull
  public final TextView graphType;

  @NonNull
  public final TextView graphType2;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final LinearProgressIndicator pbProgress;

  @NonNull
  public final LinearProgressIndicator pbProgress2;

  /**
   * The binding writes no data to this view. Content must be supplied directly on it.
   */
  @NonNull
  public final SignalView svSignal;

  /**
   * Typed as a BarChart, not a SignalView, so chart data must go through the BarChart API.
   */
  @NonNull
  public final BarChart svSignal2;

  /**
   * The subclass passes 0 for _localFieldCount because this layout has nothing to observe.
   */
  protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout graph2Layout, ShadowLayout graphLayout, TextView graphType, TextView graphType2,
      Guideline guidelineEnd, Guideline guidelineStart, TextView heading, TextView heading2,
      LinearProgressIndicator pbProgress, LinearProgressIndicator pbProgress2,
      SignalView svSignal, BarChart svSignal2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph2Layout = graph2Layout;
    this.graphLayout = graphLayout;
    this.graphType = graphType;
    this.graphType2 = graphType2;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.heading2 = heading2;
    this.pbProgress = pbProgress;
    this.pbProgress2 = pbProgress2;
    this.svSignal = svSignal;
    this.svSignal2 = svSignal2;
  }

  /**
   * With attachToRoot true, the inflated ConstraintLayout root is added to root.
   */
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete class from R.layout.fragment_graph.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
  }

  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_graph layout.
   */
  public static FragmentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
  }
}
