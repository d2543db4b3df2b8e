/*
 * Produces a new MutableLiveData for an Item-list response on each invoke. StudentViewModel feeds
 * the singleton to a lazy, so the identity-number-type holder exists only once first read and
 * stays empty until loadIdNumberTypes succeeds.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class IdNumberTypeListFactory extends Lambda<MutableLiveData<Respond<List<Item>>>>
        implements Function0<MutableLiveData<Respond<List<Item>>>> {
    public static final IdNumberTypeListFactory INSTANCE = new IdNumberTypeListFactory();

    @Override
    public final MutableLiveData<Respond<List<Item>>> invoke() {
        return new MutableLiveData<>();
    }

    IdNumberTypeListFactory() {
        super(0);
    }
}
