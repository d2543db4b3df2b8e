/*
 * Returns a new MutableLiveData for an Item-list response on each invoke; StudentViewModel gives
 * the singleton to a lazy, so the training-type holder is built only when first read.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class TrainTypeListFactory extends Lambda<MutableLiveData<Respond<List<Item>>>>
        implements Function0<MutableLiveData<Respond<List<Item>>>> {
    public static final TrainTypeListFactory INSTANCE = new TrainTypeListFactory();

    @Override
    public final MutableLiveData<Respond<List<Item>>> invoke() {
        return new MutableLiveData<>();
    }

    TrainTypeListFactory() {
        super(0);
    }
}
