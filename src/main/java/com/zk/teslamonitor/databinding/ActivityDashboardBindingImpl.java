/*
 * Binds the dashboard layout: it wires in the included bottom-nav binding and pushes the view
 * model's selected-nav value into it. Pending work is kept as bits in mDirtyFlags: bit 0 marks a
 * bottom-nav change, bit 1 a LiveData change, bit 2 a new view model and bit 3 a full
 * invalidation. Setters and change callbacks set these bits under the instance lock and request a
 * rebind. executeBindings later takes a snapshot of the bits, clears them and updates the views.
 */
package com.zk.teslamonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zk.teslamonitor.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The capacity of 4 matches the four binding slots. Slot 0, the root, includes
    // partial_custom_bottom_nav, and that binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"partial_custom_bottom_nav"},
        new int[] {1},
        new int[] {R.layout.partial_custom_bottom_nav});
    // Views that have ids but no expressions get slots 2 and 3, and the constructor casts exactly
    // these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(R.id.adView, 3);
  }

  public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 4-slot array for the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: field 0 is the bottom-nav binding and field 1 is
    // selectedNavLiveData. These match the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.gms.ads.AdView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zk.teslamonitor.databinding.PartialCustomBottomNavBinding) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    this.container.setTag(null);
    // Registers the included binding so that its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.mainBottomNav);
    setRootTag(root);
    // Invalidating here means the first executeBindings pushes the selected value, even if no
    // model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 replaces the initial all-ones value. Bit 0x8 lies inside the 0xe mask, so
        // the next pass reads the model again.
        mDirtyFlags = 0x8L;
    }
    mainBottomNav.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included binding also counts as pending for this binding.
    if (mainBottomNav.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 2 is accepted. Any other id returns false, which tells the caller that the variable
    // does not belong to this layout.
    boolean variableSet = true;
      // 2 is the id of the viewModel variable
      if (2 == variableId) {
          setViewModel((com.zk.teslamonitor.ui.dashboardactivity.DashboardViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zk.teslamonitor.ui.dashboardactivity.DashboardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies inside the 0xe mask, so the next executeBindings reads selectedNavLiveData
        // from the new model.
        mDirtyFlags |= 0x4L;
    }
    // Tells this binding's property observers that variable id 2 has changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so LiveData it observes follows the same
    // lifecycle as this binding.
    mainBottomNav.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id. Unknown ids return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeMainBottomNav((com.zk.teslamonitor.databinding.PartialCustomBottomNavBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedNavLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 (all properties) sets bit 0x1. Bit 0x1 is outside the 0xe mask, so the child is
   * rebound only through executeBindingsOn.
   */
  private boolean onChangeMainBottomNav(com.zk.teslamonitor.databinding.PartialCustomBottomNavBinding MainBottomNav, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A LiveData value change arrives as fieldId 0 and sets bit 0x2, so the new value is read on the
   * next pass.
   */
  private boolean onChangeViewModelSelectedNavLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedNavLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are read and cleared under the lock, so a change that arrives during binding is
        // kept for the following pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelSelectedNav = 0;
    java.lang.Integer viewModelSelectedNavInt0 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedNavLiveData = null;
    com.zk.teslamonitor.ui.dashboardactivity.DashboardViewModel viewModel = mViewModel;

    // The mask 0xe covers bits 1, 2 and 3. For example, after setViewModel the flags are 0x4, 0x4
    // & 0xe = 0x4, which is nonzero, so the model is read.
    if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.selectedNavLiveData
                viewModelSelectedNavLiveData = viewModel.getSelectedNavLiveData();
            }
            // This runs even when the model is null, so the observation moves off a replaced
            // model's LiveData or is dropped.
            updateLiveDataRegistration(1, viewModelSelectedNavLiveData);


            // A null model, null LiveData or null value leaves viewModelSelectedNavInt0 null, and
            // safeUnbox then gives 0, so the bottom nav receives 0.
            if (viewModelSelectedNavLiveData != null) {
                // read viewModel.selectedNavLiveData.getValue()
                viewModelSelectedNavInt0 = viewModelSelectedNavLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedNavLiveData.getValue())
            viewModelSelectedNav = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedNavInt0);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mainBottomNav.setSelected(viewModelSelectedNav);
    }
    // Runs the included binding's pending work in the same pass, so the new selected value appears
    // right away.
    executeBindingsOn(mainBottomNav);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainBottomNav
      flag 1 (0x2L): viewModel.selectedNavLiveData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
