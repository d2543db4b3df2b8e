package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the pay result holder. INSTANCE keeps no state, so all view models share it.
 */
final class PayResultFactory extends Lambda implements Function0<d2.l_2<Resp<String>>> {
	@Override
	public final d2.l_2<Resp<String>> invoke() {
		return new d2.l_2<>();
	}

	public static final PayResultFactory INSTANCE = new PayResultFactory();

	PayResultFactory() {
		super(0);
	}
}
