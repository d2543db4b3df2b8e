package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for order status responses on first access.
 */
final class OrderStatusLiveDataFactory extends Lambda<d2.l_2<Respond<String>>> implements ka.a_2<d2.l_2<Respond<String>>> {
    public static final OrderStatusLiveDataFactory INSTANCE = new OrderStatusLiveDataFactory();

    @Override
    public final d2.l_2<Respond<String>> a() {
        return new d2.l_2<>();
    }

    OrderStatusLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
