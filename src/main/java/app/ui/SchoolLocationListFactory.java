/*
 * Returns a fresh MutableLiveData for an Item-list response on each call; StudentViewModel wraps
 * the singleton in a lazy, creating the school-location holder once, the first time it is read.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class SchoolLocationListFactory extends Lambda<MutableLiveData<Respond<List<Item>>>>
        implements Function0<MutableLiveData<Respond<List<Item>>>> {
    public static final SchoolLocationListFactory INSTANCE = new SchoolLocationListFactory();

    @Override
    public final MutableLiveData<Respond<List<Item>>> invoke() {
        return new MutableLiveData<>();
    }

    SchoolLocationListFactory() {
        super(0);
    }
}
