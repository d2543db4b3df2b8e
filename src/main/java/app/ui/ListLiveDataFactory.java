/*
 * Creates the empty Resp<List<Object>> holder that InvoiceViewModel keeps lazily in listLiveData.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class ListLiveDataFactory extends Lambda<MutableLiveData<Resp<List<Object>>>> implements Function0<MutableLiveData<Resp<List<Object>>>> {
    public static final ListLiveDataFactory INSTANCE = new ListLiveDataFactory();

    @Override
    public final MutableLiveData<Resp<List<Object>>> invoke() {
        return new MutableLiveData<>();
    }

    ListLiveDataFactory() {
        super(0);
    }
}
