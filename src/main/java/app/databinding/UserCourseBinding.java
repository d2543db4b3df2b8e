/*
 * Exposes the views of a user course layout, among them a list, two spinners and an error text,
 * together with the User it shows. The subclass implements setUser to fill the name, id number and
 * study type values.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sj.aobo.beginnerappasversion.model.entity.User;

public abstract class UserCourseBinding extends ViewDataBinding {
  public final RecyclerView rvOrder;

  public final Spinner spCourse;

  public final Spinner spTeachPoint;

  public final TextView tvCourse;

  public final TextView tvError;

  /**
   * tvId, tvName and tvType are separate from their ...Value partners, and only the Value views
   * receive User data.
   */
  public final TextView tvId;

  public final TextView tvIdValue;

  public final TextView tvName;

  public final TextView tvNameValue;

  public final TextView tvTeachPoint;

  public final TextView tvType;

  public final TextView tvTypeValue;

  /**
   * Last User given to setUser, possibly null. getUser returns it as is.
   */
  protected User mUser;

  /**
   * Arguments must follow this parameter order, which matches the field declarations.
   */
  protected UserCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, Spinner spCourse, Spinner spTeachPoint, TextView tvCourse,
      TextView tvError, TextView tvId, TextView tvIdValue, TextView tvName,
      TextView tvNameValue, TextView tvTeachPoint, TextView tvType, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.spCourse = spCourse;
    this.spTeachPoint = spTeachPoint;
    this.tvCourse = tvCourse;
    this.tvError = tvError;
    this.tvId = tvId;
    this.tvIdValue = tvIdValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvTeachPoint = tvTeachPoint;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }
}
