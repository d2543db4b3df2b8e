/*
 * Creates the empty holder that PasswordViewModel fills with each verify-code response.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

final class VerifyCodeLiveDataFactory extends Lambda<MutableLiveData<Respond<String>>> implements Function0<MutableLiveData<Respond<String>>> {
    public static final VerifyCodeLiveDataFactory INSTANCE = new VerifyCodeLiveDataFactory();

    @Override
    public final MutableLiveData<Respond<String>> invoke() {
        return new MutableLiveData<>();
    }

    VerifyCodeLiveDataFactory() {
        super(0);
    }
}
