/*
 * Builds an empty MutableLiveData for an Item-list response whenever invoked; StudentViewModel
 * gives the singleton to a lazy, so the school-list holder exists only after first access.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class SchoolListFactory extends Lambda<MutableLiveData<Respond<List<Item>>>>
        implements Function0<MutableLiveData<Respond<List<Item>>>> {
    public static final SchoolListFactory INSTANCE = new SchoolListFactory();

    @Override
    public final MutableLiveData<Respond<List<Item>>> invoke() {
        return new MutableLiveData<>();
    }

    SchoolListFactory() {
        super(0);
    }
}
