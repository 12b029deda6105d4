/*
 * Maps the compass layout's views into the twenty view fields of its base binding, and holds a
 * view model that no view expression uses. There are no included layouts. sViewsWithIds gives each
 * id a slot from 1 to 20, slot 0 is the root ScrollView, and the constructor casts each slot to
 * its field. The only dirty bit, 0x2, is set by invalidateAll, and executeBindings just clears it
 * because there is nothing to push to the views.
 */
package com.zk.teslamonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must match the index cast in the constructor. For example,
    // R.id.compass_view goes to slot 11, which becomes the compassView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadow_view_1, 1);
    sViewsWithIds.put(R.id.heading, 2);
    sViewsWithIds.put(R.id.communication_layout, 3);
    sViewsWithIds.put(R.id.communication_txt, 4);
    sViewsWithIds.put(R.id.ask_question_txt, 5);
    sViewsWithIds.put(R.id.view_green, 6);
    sViewsWithIds.put(R.id.view_dark_green, 7);
    sViewsWithIds.put(R.id.view_yellow, 8);
    sViewsWithIds.put(R.id.view_dark_yellow, 9);
    sViewsWithIds.put(R.id.view_red, 10);
    sViewsWithIds.put(R.id.compass_view, 11);
    sViewsWithIds.put(R.id.textView, 12);
    sViewsWithIds.put(R.id.emf_value, 13);
    sViewsWithIds.put(R.id.emf_unit, 14);
    sViewsWithIds.put(R.id.shadow_view_2, 15);
    sViewsWithIds.put(R.id.sound_btn, 16);
    sViewsWithIds.put(R.id.vibrate_btn, 17);
    sViewsWithIds.put(R.id.refresh_btn, 18);
    sViewsWithIds.put(R.id.guideline_start, 19);
    sViewsWithIds.put(R.id.guideline_end, 20);
  }
  /**
   * The root ScrollView is kept privately and is not exposed on the base binding.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 slots are the root in slot 0 plus the 20 id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's field order, not the slot order. askQuestionTxt
    // comes first but reads slot 5, and guidelineEnd reads slot 20 before guidelineStart reads
    // slot 19.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.zk.teslamonitor.custom.CompassView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[18]
        , (com.zk.teslamonitor.custom.ShadowLayout) bindings[1]
        , (com.zk.teslamonitor.custom.ShadowLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes hasPendingBindings return true until the first executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the initial all-ones value with the single invalidation bit.
        mDirtyFlags = 0x2L;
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
    // Returns true only for id 2, the viewModel variable. Any other id returns false.
    boolean variableSet = true;
      // 2 is the id of the viewModel variable
      if (2 == variableId) {
          setViewModel((com.zk.teslamonitor.ui.compass.CompassViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zk.teslamonitor.ui.compass.CompassViewModel ViewModel) {
    // Only stores the model. No dirty bit, notification or rebind follows it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass, and after it hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report is ignored.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
