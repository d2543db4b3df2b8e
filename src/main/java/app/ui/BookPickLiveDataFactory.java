package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty LiveData holder for the book pick when it is first accessed.
 */
final class BookPickLiveDataFactory extends Lambda<d2.l_2<BookPick>> implements ka.a_2<d2.l_2<BookPick>> {
    public static final BookPickLiveDataFactory INSTANCE = new BookPickLiveDataFactory();

    @Override
    public final d2.l_2<BookPick> a() {
        return new d2.l_2<>();
    }

    BookPickLiveDataFactory() {
        super(0);
    }
}
