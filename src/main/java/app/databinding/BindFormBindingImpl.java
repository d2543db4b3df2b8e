/*
 * Shows the phone value of a RegisterViewModel in the etPhone input and observes its LiveData, so
 * values set later reach the view without another setViewModel call. Three dirty bits drive it:
 * 0x1 for a phone change, 0x2 for a new view model and 0x4 for invalidate-all. executeBindings
 * rereads the phone LiveData whenever any of them is set. The constructor maps six slots, with
 * etPhone in slot 1 and the root in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.R;


import app.ui.RegisterViewModel;

public class BindFormBindingImpl extends BindFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.til_phone, 2);
    sViewsWithIds.put(R.id.til_dept, 3);
    sViewsWithIds.put(R.id.sp_dept, 4);
    sViewsWithIds.put(R.id.submit_btn, 5);
  }
  // views
  private final ConstraintLayout mboundView0;

  public BindFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BindFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for observing the phone LiveData.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (android.widget.Spinner) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.FrameLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      );
    this.etPhone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces the all-ones starting value with the invalidate-all bit.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    if (com.example.sj.aobo.beginnerappasversion.BR.viewModel == variableId) {
      setViewModel((RegisterViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RegisterViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.example.sj.aobo.beginnerappasversion.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // local field 0 is the view model's message
      case 0 :
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings, so it
        // holds the phone LiveData.
        return onChangeViewModelPhone((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(LiveData<java.lang.String> viewModelPhone, int fieldId) {
    switch (fieldId) {
      // Field id 0 is a whole-value change of the LiveData. Setting 0x1 and returning true reports
      // the change as relevant, so a rebind follows.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneGetValue = null;
    RegisterViewModel viewModel = mViewModel;
    LiveData<java.lang.String> viewModelPhone = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.getPhone()
          viewModelPhone = viewModel.getPhone();
        }
        // This runs even when viewModel or its phone is null, so the registration is dropped or
        // replaced whenever the view model changes. The observer then tracks only the current
        // LiveData.
        updateLiveDataRegistration(0, viewModelPhone);

        if (viewModelPhone != null) {
          // read viewModel.getPhone().getValue()
          viewModelPhoneGetValue = viewModelPhone.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the phone value is read and
        // written. With a null view model the field receives null.
        TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
