/*
 * Returns a new MutableLiveData for a RegInfo response on every invoke; RegisterViewModel hands
 * the singleton to a lazy so its department-data holder is created once, on first use.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.RegInfo;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class RegInfoRespFactory extends Lambda<MutableLiveData<Resp<RegInfo>>>
        implements Function0<MutableLiveData<Resp<RegInfo>>> {
    public static final RegInfoRespFactory INSTANCE = new RegInfoRespFactory();

    @Override
    public final MutableLiveData<Resp<RegInfo>> invoke() {
        return new MutableLiveData<>();
    }

    RegInfoRespFactory() {
        super(0);
    }
}
