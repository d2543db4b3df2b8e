/*
 * Creates an empty MutableLiveData for payment-result responses on each invoke, for use as a lazy
 * initializer.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayResultFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
	@Override
	public final MutableLiveData<Resp<String>> invoke() {
		return new MutableLiveData<>();
	}

	public static final PayResultFactory INSTANCE = new PayResultFactory();

	PayResultFactory() {
		// Arity 0 for the no-argument invoke.
		super(0);
	}
}
