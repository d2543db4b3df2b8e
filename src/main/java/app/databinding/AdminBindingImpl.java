/*
 * Binds an Admin's teach point, name and account to three text views, each formatted with a label
 * prefix through AdminActivity.formatAdminText. The constructor maps the layout into an 11-slot
 * view array, passes the views to AdminBinding and requests a first bind. setAdmin or setVariable
 * store the Admin and mark it dirty; executeBindings later reads the dirty bits under the object
 * lock, clears them and writes the texts. No observable field is tracked, so changes inside an
 * existing Admin show only after setAdmin or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin;
import com.example.sj.aobo.beginnerappasversion.ui.activity.AdminActivity;

public class AdminBindingImpl extends AdminBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 10 hold the views found by resource id. Slots 1 to 3 are the bound text views,
    // which have no entry here, and slot 0 is the root.
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.iv_admin_avatar, 5);
    sViewsWithIds.put(R.id.tv_admin_logout, 6);
    sViewsWithIds.put(R.id.line_top, 7);
    sViewsWithIds.put(R.id.line_bottom, 8);
    sViewsWithIds.put(R.id.btn_submit_admin, 9);
    sViewsWithIds.put(R.id.tv_tip_admin, 10);
  }
  // views
  private final ConstraintLayout mboundView0;

  public AdminBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is registered, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAccount.setTag(null);
    this.tvName.setTag(null);
    this.tvSchoolPoint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit. Assigning it rather than OR-ing also replaces the
        // all-ones starting value, so executeBindings sees 0x2 and rewrites all three texts.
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
    if (com.example.sj.aobo.beginnerappasversion.BR.admin == variableId) {
      setAdmin((Admin) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAdmin(Admin Admin) {
    this.mAdmin = Admin;
    synchronized(this) {
      // Bit 0x1 marks the Admin as changed. executeBindings tests 0x3, so either this bit or 0x2
      // triggers a rewrite.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.example.sj.aobo.beginnerappasversion.BR.admin);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setAdmin that arrives during the bind
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String adminTdName = null;
    java.lang.String adminTdAcount = null;
    java.lang.String adminTeachPoint = null;
    java.lang.CharSequence adminTeachPointConID = null;
    java.lang.CharSequence adminTdAcountConID = null;
    java.lang.CharSequence adminTdNameConID = null;
    Admin admin = mAdmin;

    if ((dirtyFlags & 0x3L) != 0) {

        if (admin != null) {
          // read admin.getTeachPoint()
          adminTeachPoint = admin.getTeachPoint();
          // read admin.getName()
          adminTdName = admin.getName();
          // read admin.getAccount()
          adminTdAcount = admin.getAccount();
        }

        adminTeachPointConID = AdminActivity.formatAdminText("教学点：", adminTeachPoint);
        adminTdNameConID = AdminActivity.formatAdminText("姓　名：", adminTdName);
        adminTdAcountConID = AdminActivity.formatAdminText("账　号：", adminTdAcount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvAccount, adminTdAcountConID);
        TextViewBindingAdapter.setText(this.tvName, adminTdNameConID);
        TextViewBindingAdapter.setText(this.tvSchoolPoint, adminTeachPointConID);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
