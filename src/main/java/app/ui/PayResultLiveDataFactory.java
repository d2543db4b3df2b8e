/*
 * Creates the empty Resp<String> holder that PayViewModel keeps lazily in payResultLiveData.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.internal.Lambda;

final class PayResultLiveDataFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final PayResultLiveDataFactory INSTANCE = new PayResultLiveDataFactory();

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    PayResultLiveDataFactory() {
        super(0);
    }
}
