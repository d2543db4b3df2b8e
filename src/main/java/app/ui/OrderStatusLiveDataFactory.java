/*
 * Creates the empty holder behind PayViewModel.orderStatus(), which PayCallback fills when the pay
 * type is "2".
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

final class OrderStatusLiveDataFactory extends Lambda<MutableLiveData<Respond<String>>> implements Function0<MutableLiveData<Respond<String>>> {
    public static final OrderStatusLiveDataFactory INSTANCE = new OrderStatusLiveDataFactory();

    @Override
    public final MutableLiveData<Respond<String>> invoke() {
        return new MutableLiveData<>();
    }

    OrderStatusLiveDataFactory() {
        super(0);
    }
}
