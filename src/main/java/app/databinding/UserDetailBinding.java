/*
 * Exposes the views of a user detail screen together with the User shown. These are value and
 * caption text pairs for phone, study type, school and teach point, with a LinearLayout field for
 * each of those four, value texts for name and id number, and thirteen buttons. The subclass fills
 * the six value texts from the User in setUser. The captions, layouts and buttons are only handed
 * out for other code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.google.android.material.button.MaterialButton;

public abstract class UserDetailBinding extends ViewDataBinding {
  /**
   * In the phone group, tvPhoneValue receives the User's phone and tvPhoneTxt is not written by
   * the binding. The point, school and type groups below follow the same pattern.
   */
  public final TextView tvPhoneValue;

  public final LinearLayout layoutPhone;

  public final TextView tvPhoneTxt;

  public final TextView tvPointValue;

  public final LinearLayout layoutPoint;

  public final TextView tvPointTxt;

  /**
   * None of the thirteen buttons is written by the binding; click handling and state belong to
   * whoever holds this object.
   */
  public final MaterialButton btnBook;

  public final MaterialButton btnCheckStudy;

  public final MaterialButton btnEinvoice;

  public final MaterialButton btnPay;

  public final MaterialButton btnPayDeposit;

  public final MaterialButton btnPayOutline;

  public final MaterialButton btnQr;

  public final MaterialButton btnReg;

  public final MaterialButton btnReservation;

  public final MaterialButton btnReview;

  public final MaterialButton btnStudyDetail;

  public final MaterialButton btnSubject4;

  public final MaterialButton btnTwoHour;

  public final TextView tvSchoolValue;

  public final LinearLayout layoutSchool;

  public final TextView tvSchoolTxt;

  public final TextView tvTypeValue;

  public final LinearLayout layoutType;

  public final TextView tvTypeTxt;

  public final TextView tvNameValue;

  public final TextView tvIdValue;

  /**
   * Last User given to setUser. A null User leaves all six value texts empty.
   */
  protected User mUser;

  /**
   * Parameters follow the field declaration order, 27 views in all. Callers must pass them in
   * exactly this order, since most share the types TextView or MaterialButton and a swap would
   * still compile.
   */
  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneValue, LinearLayout layoutPhone, TextView tvPhoneTxt,
      TextView tvPointValue, LinearLayout layoutPoint, TextView tvPointTxt, MaterialButton btnBook,
      MaterialButton btnCheckStudy, MaterialButton btnEinvoice, MaterialButton btnPay,
      MaterialButton btnPayDeposit, MaterialButton btnPayOutline, MaterialButton btnQr,
      MaterialButton btnReg, MaterialButton btnReservation, MaterialButton btnReview,
      MaterialButton btnStudyDetail, MaterialButton btnSubject4, MaterialButton btnTwoHour,
      TextView tvSchoolValue, LinearLayout layoutSchool, TextView tvSchoolTxt,
      TextView tvTypeValue, LinearLayout layoutType, TextView tvTypeTxt,
      TextView tvNameValue, TextView tvIdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneValue = tvPhoneValue;
    this.layoutPhone = layoutPhone;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvPointValue = tvPointValue;
    this.layoutPoint = layoutPoint;
    this.tvPointTxt = tvPointTxt;
    this.btnBook = btnBook;
    this.btnCheckStudy = btnCheckStudy;
    this.btnEinvoice = btnEinvoice;
    this.btnPay = btnPay;
    this.btnPayDeposit = btnPayDeposit;
    this.btnPayOutline = btnPayOutline;
    this.btnQr = btnQr;
    this.btnReg = btnReg;
    this.btnReservation = btnReservation;
    this.btnReview = btnReview;
    this.btnStudyDetail = btnStudyDetail;
    this.btnSubject4 = btnSubject4;
    this.btnTwoHour = btnTwoHour;
    this.tvSchoolValue = tvSchoolValue;
    this.layoutSchool = layoutSchool;
    this.tvSchoolTxt = tvSchoolTxt;
    this.tvTypeValue = tvTypeValue;
    this.layoutType = layoutType;
    this.tvTypeTxt = tvTypeTxt;
    this.tvNameValue = tvNameValue;
    this.tvIdValue = tvIdValue;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }
}
