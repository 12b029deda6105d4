/*
 * Holds typed references to the views of the activity_dashboard layout and to the
 * DashboardViewModel bound to it. The static inflate and bind methods go through ViewDataBinding,
 * which looks up the layout id and returns the subclass built for it. The overloads without a
 * component fill in DataBindingUtil's default component, then call the deprecated overloads that
 * take one. Subclasses must implement setViewModel, and getViewModel returns whatever was last
 * stored, which may be null.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.zk.teslamonitor.R;
import com.zk.teslamonitor.ui.dashboardactivity.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the binding of an included layout rather than a plain view, so it has its own
   * variables and pending bindings.
   */
  @NonNull
  public final PartialCustomBottomNavBinding mainBottomNav;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The view arguments are
   * stored exactly as passed.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout container, PartialCustomBottomNavBinding mainBottomNav,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.container = container;
    this.mainBottomNav = mainBottomNav;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated root view is added to root; otherwise root is used
   * only as a parent reference.
   */
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding class from R.layout.activity_dashboard.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is inflated detached.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_dashboard layout.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
