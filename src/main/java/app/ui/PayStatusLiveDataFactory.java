package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for card pay responses on first access.
 */
final class PayStatusLiveDataFactory extends Lambda<d2.l_2<Respond<String>>> implements ka.a_2<d2.l_2<Respond<String>>> {
    public static final PayStatusLiveDataFactory INSTANCE = new PayStatusLiveDataFactory();

    @Override
    public final d2.l_2<Respond<String>> a() {
        return new d2.l_2<>();
    }

    PayStatusLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
