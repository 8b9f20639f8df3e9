/*
 * Keeps the presentation screen's price and ticket-type texts in step with the MainViewModel's
 * calculated price string and current ticket. Setting the model, or a change in either observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-registers observers on whichever LiveData the model now returns, and
 * writes only the texts whose bits are set. The flag mapping at the end gives each bit's meaning.
 * Mask 0xd (bits 0, 2, 3) drives the price and mask 0xe (bits 1, 2, 3) drives the type.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SecondaryScreenPresentationBindingImpl extends SecondaryScreenPresentationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  public SecondaryScreenPresentationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an array of three views: index 0 is the root container, 1 the price text
    // and 2 the type text, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SecondaryScreenPresentationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 watches the calculated price LiveData and slot 1 the current ticket
    // LiveData.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Once the views are mapped their tags are cleared, and setRootTag then marks the root as
    // belonging to this binding.
    this.secondaryScreenPrice.setTag(null);
    this.secondaryScreenType.setTag(null);
    this.showdescriptioncontenttitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills both texts even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 matches both masks 0xd and 0xe, so a full invalidate rewrites both texts and
        // re-registers both observers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the model's, so a caller that sets variables by id
    // learns this layout does not use that variable.
    boolean variableSet = true;
    // 3 is the binding id of mainViewModel
    if (3 == variableId) {
      setMainViewModel((de.telbezo.ticketprinter.viewmodels.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable de.telbezo.ticketprinter.viewmodels.MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
        // Bit 0x4 matches both masks, so a new model, or null, refreshes both texts and moves both
        // LiveData observers.
        mDirtyFlags |= 0x4L;
    }
    // Listeners on this binding's model property are notified before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the price string and 1
    // for the current ticket; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeMainViewModelGetCalculatedPriceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeMainViewModelGetCurrentTicket((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainViewModelGetCalculatedPriceString(androidx.lifecycle.LiveData<java.lang.String> MainViewModelGetCalculatedPriceString, int fieldId) {
    // A LiveData change arrives with field id 0, and only then is bit 0x1 set and true returned so
    // that a rebind follows. Example: the price value changes, so the flags become 0x1; 0x1 & 0xd
    // is nonzero and 0x1 & 0xe is zero, so only the price text is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainViewModelGetCurrentTicket(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice> MainViewModelGetCurrentTicket, int fieldId) {
    // Same rule for the current ticket, setting bit 0x2, which matches only mask 0xe and so
    // rewrites only the type text.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringMainViewModelGetCalculatedPriceStringGetValue = null;
    java.lang.String mainViewModelCurrentTicketTicketTypeName = null;
    androidx.lifecycle.LiveData<java.lang.String> mainViewModelGetCalculatedPriceString = null;
    androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice> mainViewModelCurrentTicket = null;
    de.telbezo.ticketprinter.viewmodels.MainViewModel mainViewModel = mMainViewModel;
    de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice mainViewModelCurrentTicketValue = null;
    java.lang.String mainViewModelGetCalculatedPriceStringGetValue = null;
    de.telbezo.ticketprinter.database.entities.TicketType mainViewModelCurrentTicketTicketType = null;

    if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.getCalculatedPriceString()
                        mainViewModelGetCalculatedPriceString = mainViewModel.getCalculatedPriceString();
                    }
                    // Moves slot 0's observer to the LiveData the model now returns, or drops it
                    // when there is no model.
                    updateLiveDataRegistration(0, mainViewModelGetCalculatedPriceString);

                    // read mainViewModel.getCalculatedPriceString().getValue()
                    mainViewModelGetCalculatedPriceStringGetValue = mainViewModelGetCalculatedPriceString != null ? mainViewModelGetCalculatedPriceString.getValue() : null;

                    // read (mainViewModel.getCalculatedPriceString().getValue()) + ("€")
                    javaLangStringMainViewModelGetCalculatedPriceStringGetValue = (mainViewModelGetCalculatedPriceStringGetValue) + ("€");
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.getCurrentTicket()
                        mainViewModelCurrentTicket = mainViewModel.getCurrentTicket();
                    }
                    // Same for slot 1 and the current ticket LiveData.
                    updateLiveDataRegistration(1, mainViewModelCurrentTicket);

                    // read mainViewModel.getCurrentTicket().getValue()
                    mainViewModelCurrentTicketValue = mainViewModelCurrentTicket != null ? mainViewModelCurrentTicket.getValue() : null;

                    // read mainViewModel.getCurrentTicket().getValue().getTicketType()
                    mainViewModelCurrentTicketTicketType = mainViewModelCurrentTicketValue != null ? mainViewModelCurrentTicketValue.getTicketType() : null;

                    // The name stays null when the model, the ticket value or that ticket's type
                    // is null, and null is then passed to setText.
                    if (mainViewModelCurrentTicketTicketType != null) {
                        // read mainViewModel.getCurrentTicket().getValue().getTicketType().getName()
                        mainViewModelCurrentTicketTicketTypeName = mainViewModelCurrentTicketTicketType.getName();
                    }
            }
    }
    // Views are written after all values are read and outside the lock; each text is set only when
    // a bit in its mask was dirty.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryScreenPrice, javaLangStringMainViewModelGetCalculatedPriceStringGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryScreenType, mainViewModelCurrentTicketTicketTypeName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mainViewModel.calculatedPriceString
      flag 1 (0x2L): mainViewModel.currentTicket
      flag 2 (0x4L): mainViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
