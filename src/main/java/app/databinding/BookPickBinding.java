/*
 * Exposes six text views of a book pick layout and the BookPick shown there. The subclass supplies
 * the views and implements setBookPick to refresh them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;

public abstract class BookPickBinding extends ViewDataBinding {
  public final TextView tvBook;

  public final TextView tvBookCode;

  public final TextView tvBookCount;

  public final TextView tvBookName;

  public final TextView tvBookPrice;

  public final TextView tvDeliveryMode;

  protected BookPick mBookPick;

  /**
   * Arguments come in the order tvBook, tvBookCode, tvDeliveryMode, tvBookName, tvBookPrice,
   * tvBookCount, which differs from the field order. Callers must match the parameter order.
   */
  protected BookPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBook, TextView tvBookCode, TextView tvDeliveryMode, TextView tvBookName,
      TextView tvBookPrice, TextView tvBookCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBook = tvBook;
    this.tvBookCode = tvBookCode;
    this.tvBookCount = tvBookCount;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvDeliveryMode = tvDeliveryMode;
  }

  public abstract void setBookPick(BookPick bookPick);
}
