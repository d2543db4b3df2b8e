/*
 * Exposes the views of a phone and department form plus the RegisterViewModel bound to it. The
 * subclass passes in the views and implements setViewModel to refresh the phone field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.RegisterViewModel;

public abstract class BindFormBinding extends ViewDataBinding {
  public final MaterialButton btnSubmit;

  public final TextInputEditText etPhone;

  public final FrameLayout layoutDept;

  public final Spinner spDept;

  public final TextInputLayout tilPhone;

  protected RegisterViewModel mViewModel;

  /**
   * Parameter names differ from the fields: submitBtn is stored as btnSubmit and tilDept as
   * layoutDept. The arguments also arrive in a different order than the fields are declared.
   */
  protected BindFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etPhone, Spinner spDept, MaterialButton submitBtn, FrameLayout tilDept,
      TextInputLayout tilPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = submitBtn;
    this.etPhone = etPhone;
    this.layoutDept = tilDept;
    this.spDept = spDept;
    this.tilPhone = tilPhone;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);
}
