/*
 * Creates the empty holder that PasswordViewModel fills with each reset-password response.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

final class ResetResultLiveDataFactory extends Lambda<MutableLiveData<Respond<Object>>> implements Function0<MutableLiveData<Respond<Object>>> {
    public static final ResetResultLiveDataFactory INSTANCE = new ResetResultLiveDataFactory();

    @Override
    public final MutableLiveData<Respond<Object>> invoke() {
        return new MutableLiveData<>();
    }

    ResetResultLiveDataFactory() {
        super(0);
    }
}
