/*
 * Makes an empty MutableLiveData for a String response each time it is invoked; RegisterViewModel
 * hands the singleton to a lazy for its update-reply holder.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class StringRespFactory extends Lambda<MutableLiveData<Resp<String>>>
        implements Function0<MutableLiveData<Resp<String>>> {
    public static final StringRespFactory INSTANCE = new StringRespFactory();

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringRespFactory() {
        super(0);
    }
}
