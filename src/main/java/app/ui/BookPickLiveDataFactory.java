/*
 * Creates the empty BookPick holder that AreaBookViewModel stores lazily in pickLiveData.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;

import kotlin.jvm.internal.Lambda;

final class BookPickLiveDataFactory extends Lambda<MutableLiveData<BookPick>> implements Function0<MutableLiveData<BookPick>> {
    public static final BookPickLiveDataFactory INSTANCE = new BookPickLiveDataFactory();

    @Override
    public final MutableLiveData<BookPick> invoke() {
        return new MutableLiveData<>();
    }

    BookPickLiveDataFactory() {
        super(0);
    }
}
