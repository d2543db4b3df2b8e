/*
 * Holds direct references to the views of an admin layout and the Admin object shown in it. A
 * subclass supplies the views through the protected constructor and implements setAdmin to store
 * the Admin and refresh the bound texts. Callers reach the button, image, frame and divider views
 * through the public final fields, which never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.sj.aobo.beginnerappasversion.model.entity.Admin;
import com.google.android.material.button.MaterialButton;

public abstract class AdminBinding extends ViewDataBinding {
  public final MaterialButton btnSubmitAdmin;

  public final FrameLayout frameLayout;

  public final ImageView ivAdminAvatar;

  public final View lineBottom;

  public final View lineTop;

  public final TextView tvAccount;

  public final TextView tvAdminLogout;

  public final TextView tvName;

  public final TextView tvSchoolPoint;

  public final TextView tvTipAdmin;

  /**
   * Last Admin passed to setAdmin. It may be null, in which case the bound text views receive null
   * values.
   */
  protected Admin mAdmin;

  protected AdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmitAdmin, FrameLayout frameLayout, ImageView ivAdminAvatar,
      View lineBottom, View lineTop, TextView tvAccount, TextView tvAdminLogout, TextView tvName,
      TextView tvSchoolPoint, TextView tvTipAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitAdmin = btnSubmitAdmin;
    this.frameLayout = frameLayout;
    this.ivAdminAvatar = ivAdminAvatar;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvAccount = tvAccount;
    this.tvAdminLogout = tvAdminLogout;
    this.tvName = tvName;
    this.tvSchoolPoint = tvSchoolPoint;
    this.tvTipAdmin = tvTipAdmin;
  }

  public abstract void setAdmin(Admin admin);
}
