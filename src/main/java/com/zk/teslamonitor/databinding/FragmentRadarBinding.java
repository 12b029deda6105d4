/*
 * Exposes each view with an id in the fragment_radar layout as a public final field. These cover
 * the EmfView, two sensitivity groups that each pair a Slider with a text and a ShadowLayout, a
 * sensor group with a SwitchCompat, a heading, guidelines and the ConstraintLayout named temp. The
 * static inflate and bind overloads are fixed to R.layout.fragment_radar and use DataBindingUtil's
 * default component when none is passed. A concrete subclass resolves the views and passes them to
 * the protected constructor, which only stores them.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.zk.teslamonitor.R;
import com.zk.teslamonitor.custom.EmfView;
import com.zk.teslamonitor.custom.ShadowLayout;

public abstract class FragmentRadarBinding extends ViewDataBinding {
  @NonNull
  public final EmfView emfView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView heading;

  /**
   * The sensitivity2 fields mirror the sensitivity fields: a Slider, a TextView and a ShadowLayout
   * each.
   */
  @NonNull
  public final Slider sensitivity2Slider;

  @NonNull
  public final TextView sensitivity2Txt;

  @NonNull
  public final ShadowLayout sensitivity2View;

  @NonNull
  public final Slider sensitivitySlider;

  @NonNull
  public final TextView sensitivityTxt;

  @NonNull
  public final ShadowLayout sensitivityView;

  /**
   * Despite its name, this field is typed SwitchCompat, so it exposes checked-state methods rather
   * than radio-group behaviour.
   */
  @NonNull
  public final SwitchCompat sensorRadio;

  @NonNull
  public final TextView sensorTxt;

  @NonNull
  public final ShadowLayout sensorView;

  @NonNull
  public final ShadowLayout shadowView1;

  @NonNull
  public final ConstraintLayout temp;

  /**
   * Parameters follow the alphabetical order of the fields. The two Slider parameters share a
   * type, and so do the four ShadowLayout parameters, so a subclass that swaps two of them still
   * compiles.
   */
  protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmfView emfView, Guideline guidelineEnd, Guideline guidelineStart, TextView heading,
      Slider sensitivity2Slider, TextView sensitivity2Txt, ShadowLayout sensitivity2View,
      Slider sensitivitySlider, TextView sensitivityTxt, ShadowLayout sensitivityView,
      SwitchCompat sensorRadio, TextView sensorTxt, ShadowLayout sensorView,
      ShadowLayout shadowView1, ConstraintLayout temp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emfView = emfView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.sensitivity2Slider = sensitivity2Slider;
    this.sensitivity2Txt = sensitivity2Txt;
    this.sensitivity2View = sensitivity2View;
    this.sensitivitySlider = sensitivitySlider;
    this.sensitivityTxt = sensitivityTxt;
    this.sensitivityView = sensitivityView;
    this.sensorRadio = sensorRadio;
    this.sensorTxt = sensorTxt;
    this.sensorView = sensorView;
    this.shadowView1 = shadowView1;
    this.temp = temp;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null. The default
   * component is null unless the app has set one.
   */
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_radar inflation, because the layout id is
   * fixed.
   */
  public static FragmentRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRadarBinding)bind(component, view, R.layout.fragment_radar);
  }
}
