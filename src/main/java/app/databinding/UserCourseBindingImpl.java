/*
 * Writes a User's name, id number and study type as the hints of three text views, and leaves the
 * spinners, list and other texts to other code. Dirty bit 0x1 marks a new User and 0x2 an
 * invalidate-all; executeBindings acts when either is set and clears both. The User is not
 * observed, so its later changes need another setUser or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;

public class UserCourseBindingImpl extends UserCourseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 12 are views found by id. The unlisted slots 1, 2 and 3 hold tvNameValue,
    // tvIdValue and tvTypeValue, and slot 0 is the root, thirteen slots in all.
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvID, 5);
    sViewsWithIds.put(R.id.tvType, 6);
    sViewsWithIds.put(R.id.sp_course, 7);
    sViewsWithIds.put(R.id.sp_teachpoint, 8);
    sViewsWithIds.put(R.id.tvCourse, 9);
    sViewsWithIds.put(R.id.tvTeachpoint, 10);
    sViewsWithIds.put(R.id.rvOrder, 11);
    sViewsWithIds.put(R.id.tv_error, 12);
  }
  // views
  private final ConstraintLayout mboundView0;

  public UserCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private UserCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the UserCourseBinding parameter order, so for example bindings[11] becomes
    // rvOrder and bindings[3] becomes tvTypeValue. Any slot change must keep both lists in step.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.Spinner) bindings[7]
      , (android.widget.Spinner) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvIdValue.setTag(null);
    this.tvNameValue.setTag(null);
    this.tvTypeValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, reporting that this layout has no such variable.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setUser during the bind sets a new bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userName = null;
    java.lang.String userStudyType = null;
    java.lang.String userIdNumber = null;
    User User = mUser;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null User all three values stay null and the hints are cleared.
        if (User != null) {
          // read User.getStudyType()
          userStudyType = User.getStudyType();
          // read User.getName()
          userName = User.getName();
          // read User.getIdNumber()
          userIdNumber = User.getIdNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Hints show only while a view's text is empty, so text set elsewhere on these views hides
        // the values.
        this.tvIdValue.setHint(userIdNumber);
        this.tvNameValue.setHint(userName);
        this.tvTypeValue.setHint(userStudyType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
