/*
 * Supplies a fresh, valueless MutableLiveData for an Item-list response each time it is invoked;
 * StudentViewModel passes it to a lazy, so the progress holder is built only when first read.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class ProgressListFactory extends Lambda<MutableLiveData<Respond<List<Item>>>>
        implements Function0<MutableLiveData<Respond<List<Item>>>> {
    public static final ProgressListFactory INSTANCE = new ProgressListFactory();

    @Override
    public final MutableLiveData<Respond<List<Item>>> invoke() {
        return new MutableLiveData<>();
    }

    ProgressListFactory() {
        super(0);
    }
}
