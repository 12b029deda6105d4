/*
 * Holds typed references to every view with an id in the fragment_compass layout: the compass
 * widget, the EMF value and unit texts, five plain indicator views, the sound, vibrate and refresh
 * image buttons, two shadowed containers and two guidelines. It also holds a slot for a
 * CompassViewModel. Like the dashboard binding, the overloads without a component use
 * DataBindingUtil's default component and call the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.fragment_compass to get the concrete subclass. All view
 * fields are final and are fixed when the binding is constructed.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;
import com.zk.teslamonitor.custom.CompassView;
import com.zk.teslamonitor.custom.ShadowLayout;
import com.zk.teslamonitor.ui.compass.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final TextView askQuestionTxt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout communicationLayout;

  @NonNull
  public final TextView communicationTxt;

  /**
   * The binding itself never writes to this view. The subclass's executeBindings only clears its
   * flags.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView emfUnit;

  /**
   * No text is written here by the binding. Any reading shown in this TextView must be set
   * directly on it.
   */
  @NonNull
  public final TextView emfValue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ShadowLayout shadowView1;

  @NonNull
  public final ShadowLayout shadowView2;

  @NonNull
  public final ImageView soundBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView vibrateBtn;

  /**
   * These five indicators are typed only as View, so any change to them has to go through the
   * plain View methods.
   */
  @NonNull
  public final View viewDarkGreen;

  @NonNull
  public final View viewDarkYellow;

  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewRed;

  @NonNull
  public final View viewYellow;

  /**
   * Stored for callers to read back. No view expression in the subclass uses it.
   */
  @Bindable
  protected CompassViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askQuestionTxt, androidx.constraintlayout.widget.ConstraintLayout communicationLayout,
      TextView communicationTxt, CompassView compassView, TextView emfUnit, TextView emfValue,
      Guideline guidelineEnd, Guideline guidelineStart, TextView heading, ImageView refreshBtn,
      ShadowLayout shadowView1, ShadowLayout shadowView2, ImageView soundBtn, TextView textView,
      ImageView vibrateBtn, View viewDarkGreen, View viewDarkYellow, View viewGreen, View viewRed,
      View viewYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionTxt = askQuestionTxt;
    this.communicationLayout = communicationLayout;
    this.communicationTxt = communicationTxt;
    this.compassView = compassView;
    this.emfUnit = emfUnit;
    this.emfValue = emfValue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.refreshBtn = refreshBtn;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.soundBtn = soundBtn;
    this.textView = textView;
    this.vibrateBtn = vibrateBtn;
    this.viewDarkGreen = viewDarkGreen;
    this.viewDarkYellow = viewDarkYellow;
    this.viewGreen = viewGreen;
    this.viewRed = viewRed;
    this.viewYellow = viewYellow;
  }

  /**
   * The subclass only stores the model. It sets no flags and requests no rebind.
   */
  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  @Nullable
  public CompassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated ScrollView root is added to root.
   */
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
  }

  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, which suits callers that attach the root themselves.
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_compass layout.
   */
  public static FragmentCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentCompassBinding)bind(component, view, R.layout.fragment_compass);
  }
}
