/*
 * Maps the graph layout's twelve id'd views, plus its root ConstraintLayout, into the fields of
 * the base binding. It has no variables and no observed fields. The single dirty bit, 0x1, is set
 * by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.zk.teslamonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;

public class FragmentGraphBindingImpl extends FragmentGraphBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 12 must match the indices cast in the constructor. For example, R.id.sv_signal2
    // goes to slot 8, which is cast to BarChart.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.graph_layout, 1);
    sViewsWithIds.put(R.id.heading, 2);
    sViewsWithIds.put(R.id.sv_signal, 3);
    sViewsWithIds.put(R.id.pb_progress, 4);
    sViewsWithIds.put(R.id.graph_type, 5);
    sViewsWithIds.put(R.id.graph2_layout, 6);
    sViewsWithIds.put(R.id.heading2, 7);
    sViewsWithIds.put(R.id.sv_signal2, 8);
    sViewsWithIds.put(R.id.pb_progress2, 9);
    sViewsWithIds.put(R.id.graph_type2, 10);
    sViewsWithIds.put(R.id.guideline_start, 11);
    sViewsWithIds.put(R.id.guideline_end, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 slots are the root in slot 0 plus the twelve id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base field order, not the slot order. graph2Layout comes first and
    // reads slot 6, and graphLayout reads slot 1.
    super(bindingComponent, root, 0
        , (com.zk.teslamonitor.custom.ShadowLayout) bindings[6]
        , (com.zk.teslamonitor.custom.ShadowLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
        , (com.zk.teslamonitor.custom.SignalView) bindings[3]
        , (com.github.mikephil.charting.charts.BarChart) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes hasPendingBindings return true until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 replaces the initial all-ones value with the single invalidation bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId returns true, and the value passed in is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the bit is the whole pass, and after it hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report returns false and no rebind is requested.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
