/*
 * Creates the empty holder that PayViewModel fills from loadPayStatus and exposes read-only
 * through payUrl().
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

final class PayUrlLiveDataFactory extends Lambda<MutableLiveData<Respond<String>>> implements Function0<MutableLiveData<Respond<String>>> {
    public static final PayUrlLiveDataFactory INSTANCE = new PayUrlLiveDataFactory();

    @Override
    public final MutableLiveData<Respond<String>> invoke() {
        return new MutableLiveData<>();
    }

    PayUrlLiveDataFactory() {
        super(0);
    }
}
