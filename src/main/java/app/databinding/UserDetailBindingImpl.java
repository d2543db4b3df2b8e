/*
 * Writes six User strings, phone, teach point, school, study type, name and id number, as the text
 * of six value views inside a NestedScrollView layout. The constructor maps 28 slots and requests
 * a first bind through invalidateAll. setUser or setVariable then store a User, set dirty bit 0x1
 * and request a rebind, and executeBindings reads and clears the bits under the object lock before
 * writing. The User is not observed, so changes made to a User already set appear only after
 * setUser or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;

public class UserDetailBindingImpl extends UserDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 27 hold the captions, layouts and buttons found by id. Slots 1 to 6 are the six
    // value texts, which have no entry here, and slot 0 is the root.
    sViewsWithIds.put(R.id.phone_layout, 7);
    sViewsWithIds.put(R.id.phone_txt, 8);
    sViewsWithIds.put(R.id.type_layout, 9);
    sViewsWithIds.put(R.id.type_txt, 10);
    sViewsWithIds.put(R.id.school_layout, 11);
    sViewsWithIds.put(R.id.school_txt, 12);
    sViewsWithIds.put(R.id.point_layout, 13);
    sViewsWithIds.put(R.id.point_txt, 14);
    sViewsWithIds.put(R.id.round_studyDetail, 15);
    sViewsWithIds.put(R.id.round_einvoice, 16);
    sViewsWithIds.put(R.id.round_qr, 17);
    sViewsWithIds.put(R.id.round_reservation, 18);
    sViewsWithIds.put(R.id.round_review, 19);
    sViewsWithIds.put(R.id.round_reg, 20);
    sViewsWithIds.put(R.id.round_pay, 21);
    sViewsWithIds.put(R.id.round_twohour, 22);
    sViewsWithIds.put(R.id.round_book, 23);
    sViewsWithIds.put(R.id.round_check_study, 24);
    sViewsWithIds.put(R.id.round_pay_outline, 25);
    sViewsWithIds.put(R.id.round_pay_deposit, 26);
    sViewsWithIds.put(R.id.round_subject4, 27);
  }
  // views
  private final NestedScrollView mboundView0;

  public UserDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private UserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast lines up with a UserDetailBinding parameter: for example bindings[3] becomes
    // tvPhoneValue, bindings[23] becomes btnBook and bindings[2] becomes tvIdValue. Index and
    // position must stay in step, or a view lands in the wrong field without a compile error.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (com.google.android.material.button.MaterialButton) bindings[23]
      , (com.google.android.material.button.MaterialButton) bindings[24]
      , (com.google.android.material.button.MaterialButton) bindings[16]
      , (com.google.android.material.button.MaterialButton) bindings[21]
      , (com.google.android.material.button.MaterialButton) bindings[26]
      , (com.google.android.material.button.MaterialButton) bindings[25]
      , (com.google.android.material.button.MaterialButton) bindings[17]
      , (com.google.android.material.button.MaterialButton) bindings[20]
      , (com.google.android.material.button.MaterialButton) bindings[18]
      , (com.google.android.material.button.MaterialButton) bindings[19]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      , (com.google.android.material.button.MaterialButton) bindings[27]
      , (com.google.android.material.button.MaterialButton) bindings[22]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // The tags of the root and of the six value views, the views found without ids, are cleared
    // once mapping is done.
    this.tvPhoneValue.setTag(null);
    this.tvPointValue.setTag(null);
    this.tvSchoolValue.setTag(null);
    this.tvTypeValue.setTag(null);
    this.tvNameValue.setTag(null);
    this.tvIdValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full bind. Assigning it also drops the all-ones starting value, so
        // hasPendingBindings is true until the first executeBindings.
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
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.user is accepted; any other id returns false, so callers learn the variable is not
    // in this layout.
    if (com.example.sj.aobo.beginnerappasversion.BR.user == variableId) {
      setUser((User) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUser(User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.example.sj.aobo.beginnerappasversion.BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, the local field count being 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userTeachPoint = null;
    java.lang.String userSchool = null;
    java.lang.String userIdNumber = null;
    java.lang.String userName = null;
    java.lang.String userStudyType = null;
    java.lang.String userPhone = null;
    User User = mUser;

    // Example: after setUser(u) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six getters
    // run once. With flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null User leaves all six values null, and the views are then cleared to empty text.
        if (User != null) {
          // read User.getPhone()
          userPhone = User.getPhone();
          // read User.getStudyType()
          userStudyType = User.getStudyType();
          // read User.getName()
          userName = User.getName();
          // read User.getSchool()
          userSchool = User.getSchool();
          // read User.getTeachPoint()
          userTeachPoint = User.getTeachPoint();
          // read User.getIdNumber()
          userIdNumber = User.getIdNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvPhoneValue, userPhone);
        TextViewBindingAdapter.setText(this.tvPointValue, userTeachPoint);
        TextViewBindingAdapter.setText(this.tvSchoolValue, userSchool);
        TextViewBindingAdapter.setText(this.tvTypeValue, userStudyType);
        TextViewBindingAdapter.setText(this.tvNameValue, userName);
        TextViewBindingAdapter.setText(this.tvIdValue, userIdNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
