/*
 * Supplies the welcome screen's binding with no data-driven updates: it maps the three views,
 * records the MainViewModel when one is set, and its binding pass only clears the dirty bits. No
 * field is observed, so onFieldChange reports no change for any slot.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public class SecondaryScreenWelcomeBindingImpl extends SecondaryScreenWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The type text and image are found through this id table at indices 1 and 2, while index 0 is
    // the root container, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.secondaryScreenType, 1);
    sViewsWithIds.put(R.id.imageView, 2);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll lowers this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SecondaryScreenWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SecondaryScreenWelcomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: this layout observes no LiveData and no observable properties.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the root's tag is cleared here, since the other two views were found through
    // sViewsWithIds.
    this.showdescriptioncontenttitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 3 is the binding id of mainViewModel
    if (3 == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind; executeBindings reads
    // nothing from it.
    this.mMainViewModel = mainViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all a pass does, so hasPendingBindings returns false afterwards
        // until invalidateAll sets 0x2 again.
        mDirtyFlags = 0;
    }
  }
}
