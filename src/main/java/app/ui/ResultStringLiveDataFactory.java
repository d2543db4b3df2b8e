/*
 * Creates the empty Resp<String> holder that InvoiceViewModel keeps lazily in resultLiveData.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.internal.Lambda;

final class ResultStringLiveDataFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final ResultStringLiveDataFactory INSTANCE = new ResultStringLiveDataFactory();

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    ResultStringLiveDataFactory() {
        super(0);
    }
}
