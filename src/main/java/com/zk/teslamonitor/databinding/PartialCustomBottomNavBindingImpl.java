/*
 * Concrete bottom navigation binding. It maps the layout's 16 views, stores the selected
 * destination id, and on each rebind tints the five tab icons and colours the five labels. The tab
 * whose destination id equals "selected" gets the primary colour and the others get white.
 * setSelected sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then recomputes all ten colours if
 * either bit was set.
 */
package com.zk.teslamonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.zk.teslamonitor.R;

public class PartialCustomBottomNavBindingImpl extends PartialCustomBottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the five tab containers are looked up by id, in slots 11 to 15. The icons and labels in
     * slots 1 to 10 are not listed here; mapBindings places them by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radar, 11);
        sViewsWithIds.put(R.id.compass, 12);
        sViewsWithIds.put(R.id.graph, 13);
        sViewsWithIds.put(R.id.settings, 14);
        sViewsWithIds.put(R.id.help, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 16 slots: 0 for the root ConstraintLayout, 1 to 10 for the icon and label
     * pairs, and 11 to 15 for the containers listed above.
     */
    public PartialCustomBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots in the superclass parameter order, for example compass from slot 12,
     * compassImg from 3 and compassTxt from 4. The local field count is 0 because "selected" is a
     * plain int, not an observable.
     */
    private PartialCustomBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the icons and labels that were mapped by tag, so those tags no longer
        // remain on the views.
        this.compassImg.setTag(null);
        this.compassTxt.setTag(null);
        this.graphImg.setTag(null);
        this.graphTxt.setTag(null);
        this.helpImg.setTag(null);
        this.helpTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radarImg.setTag(null);
        this.radarTxt.setTag(null);
        this.settingsImg.setTag(null);
        this.settingsTxt.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first rebind, so the colours are applied even if
        // setSelected is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. executeBindings handles 0x1 and 0x2 alike
                // through the 0x3 mask, so the full recompute covers it.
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
        boolean variableSet = true;
        // 1 is the id of the "selected" variable
        if (1 == variableId) {
            setSelected((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored first, and the dirty bit is set under the lock. notifyPropertyChanged(1)
     * informs property listeners, and requestRebind schedules executeBindings. Several calls
     * before the rebind only keep bit 0x1 set, so the pass draws the latest value.
     */
    public void setSelected(int Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setSelected that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selected = mSelected;
        // The zero defaults are never written to views, because the colours are assigned and
        // applied under the same 0x3 check.
        int compassImgColor = 0;
        int compassTxtColor = 0;
        int graphImgColor = 0;
        int graphTxtColor = 0;
        int helpImgColor = 0;
        int helpTxtColor = 0;
        int radarImgColor = 0;
        int radarTxtColor = 0;
        int settingsImgColor = 0;
        int settingsTxtColor = 0;

        // Mask 0x3 covers both a change to "selected" (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Each comparison is true for at most the one tab whose navigation id equals
                // selected. For example, selected == R.id.graphFragment makes only
                // selectedGraphFragment true, so graph gets the primary colour and the other four
                // get white. A value that matches no tab leaves all five white.
                boolean selectedHelpFragment = (selected) == (R.id.helpFragment);
                boolean selectedRadarFragment = (selected) == (R.id.radarFragment);
                boolean selectedCompassFragment = (selected) == (R.id.compassFragment);
                boolean selectedSettingFragment = (selected) == (R.id.settingFragment);
                boolean selectedGraphFragment = (selected) == (R.id.graphFragment);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedHelpFragment) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedRadarFragment) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedCompassFragment) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedSettingFragment) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedGraphFragment) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // the selected tab is drawn in the primary colour, the others in white
                helpImgColor = selectedHelpFragment ? getColorFromResource(helpImg, R.color.colorPrimary) : getColorFromResource(helpImg, R.color.white);
                // getColorFromResource resolves the colour id through the given view's resources,
                // so the label and icon of a tab use the same lookup.
                helpTxtColor = selectedHelpFragment ? getColorFromResource(helpTxt, R.color.colorPrimary) : getColorFromResource(helpTxt, R.color.white);
                radarImgColor = selectedRadarFragment ? getColorFromResource(radarImg, R.color.colorPrimary) : getColorFromResource(radarImg, R.color.white);
                radarTxtColor = selectedRadarFragment ? getColorFromResource(radarTxt, R.color.colorPrimary) : getColorFromResource(radarTxt, R.color.white);
                compassImgColor = selectedCompassFragment ? getColorFromResource(compassImg, R.color.colorPrimary) : getColorFromResource(compassImg, R.color.white);
                compassTxtColor = selectedCompassFragment ? getColorFromResource(compassTxt, R.color.colorPrimary) : getColorFromResource(compassTxt, R.color.white);
                settingsImgColor = selectedSettingFragment ? getColorFromResource(settingsImg, R.color.colorPrimary) : getColorFromResource(settingsImg, R.color.white);
                settingsTxtColor = selectedSettingFragment ? getColorFromResource(settingsTxt, R.color.colorPrimary) : getColorFromResource(settingsTxt, R.color.white);
                graphImgColor = selectedGraphFragment ? getColorFromResource(graphImg, R.color.colorPrimary) : getColorFromResource(graphImg, R.color.white);
                graphTxtColor = selectedGraphFragment ? getColorFromResource(graphTxt, R.color.colorPrimary) : getColorFromResource(graphTxt, R.color.white);
        }
        // Uses the same mask as the computation above, so the views are written only in a pass
        // where their colours were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21. On older builds the icons keep their
            // existing tint while the labels still change colour.
            if (getBuildSdkInt() >= 21) {

                // Converters wraps the single colour in a ColorStateList, so the icon uses that
                // colour in every state.
                this.compassImg.setImageTintList(Converters.convertColorToColorStateList(compassImgColor));
                this.graphImg.setImageTintList(Converters.convertColorToColorStateList(graphImgColor));
                this.helpImg.setImageTintList(Converters.convertColorToColorStateList(helpImgColor));
                this.radarImg.setImageTintList(Converters.convertColorToColorStateList(radarImgColor));
                this.settingsImg.setImageTintList(Converters.convertColorToColorStateList(settingsImgColor));
            }
            // setTextColor takes the int colour directly, so no conversion is needed for the
            // labels.
            this.compassTxt.setTextColor(compassTxtColor);
            this.graphTxt.setTextColor(graphTxtColor);
            this.helpTxt.setTextColor(helpTxtColor);
            this.radarTxt.setTextColor(radarTxtColor);
            this.settingsTxt.setTextColor(settingsTxtColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
