/*
 * Shows a BookPick's code, name, price, count and delivery mode as the hints, not the text, of
 * five text views, turning the delivery mode into one of two labels. setBookPick or setVariable
 * store the BookPick and set dirty bit 0x1, invalidateAll sets 0x2, and executeBindings acts when
 * either is set. The BookPick is not observed, so edits to an object already set appear only after
 * setBookPick or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;

public class BookPickBindingImpl extends BookPickBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvBook has an id entry, in slot 6. Slots 1 to 5 are the five hinted views and slot 0 is
    // the root, seven slots in all.
    sViewsWithIds.put(R.id.tv_book, 6);
  }
  // views
  private final LinearLayout mboundView0;

  public BookPickBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BookPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBookCode.setTag(null);
    this.tvDeliveryMode.setTag(null);
    this.tvBookName.setTag(null);
    this.tvBookPrice.setTag(null);
    this.tvBookCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // This is called from the constructor, so the first bind fills all five hints even before
        // a BookPick is set, leaving them null.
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
    if (com.example.sj.aobo.beginnerappasversion.BR.bookPick == variableId) {
      setBookPick((BookPick) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBookPick(BookPick BookPick) {
    this.mBookPick = BookPick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.example.sj.aobo.beginnerappasversion.BR.bookPick);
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags under the lock means a setBookPick that arrives during the
      // bind is kept for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String bookCount = null;
    java.lang.String bookName = null;
    java.lang.String deliveryText = null;
    java.lang.String deliveryMode = null;
    java.lang.String bookPrice = null;
    java.lang.String bookCode = null;
    BookPick bookPick = mBookPick;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no BookPick all five values stay null, and the delivery label falls to the non-post
        // choice because "1".equals(null) is false.
        if (bookPick != null) {
          // read BookPick.getBookCount()
          bookCount = bookPick.getBookCount();
          // read BookPick.getBookPrice()
          bookPrice = bookPick.getBookPrice();
          // read BookPick.getBookCode()
          bookCode = bookPick.getBookCode();
          // read BookPick.getDeliveryMode()
          deliveryMode = bookPick.getDeliveryMode();
          // read BookPick.getBookName()
          bookName = bookPick.getBookName();
        }

        // read "1".equals(BookPick.getDeliveryMode())
        boolean deliveryModeEquals1 = false;
        // Comparing from the literal keeps a null mode from throwing. Only the exact string "1"
        // selects the first label, so " 1" or "01" do not.
        deliveryModeEquals1 = "1".equals(deliveryMode);
        if ((dirtyFlags & 0x3L) != 0) {
            if (deliveryModeEquals1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // "1" means sent by post, otherwise picked up in person
        deliveryText = deliveryModeEquals1 ? "邮寄" : "自取";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // setHint leaves any text on the view untouched, so these values show only while a view's
        // text is empty.
        this.tvBookCode.setHint(bookCode);
        this.tvDeliveryMode.setHint(deliveryText);
        this.tvBookName.setHint(bookName);
        this.tvBookPrice.setHint(bookPrice);
        this.tvBookCount.setHint(bookCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
