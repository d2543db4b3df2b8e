/*
 * Returns a new, valueless MutableLiveData for Admin responses each time invoke runs;
 * AdminLoginViewModel passes the shared INSTANCE to a Kotlin lazy, so the holder is built once per
 * view model.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Admin;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class AdminRespFactory extends Lambda<MutableLiveData<Resp<Admin>>>
        implements Function0<MutableLiveData<Resp<Admin>>> {
    public static final AdminRespFactory INSTANCE = new AdminRespFactory();

    @Override
    public final MutableLiveData<Resp<Admin>> invoke() {
        return new MutableLiveData<>();
    }

    AdminRespFactory() {
        super(0);
    }
}
