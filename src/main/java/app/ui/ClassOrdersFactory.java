package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.ClassOrder;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the class orders holder. Each invoke builds a new, empty holder.
 */
final class ClassOrdersFactory extends Lambda implements Function0<d2.l_2<Resp<List<ClassOrder>>>> {
	@Override
	public final d2.l_2<Resp<List<ClassOrder>>> invoke() {
		return new d2.l_2<>();
	}

	public static final ClassOrdersFactory INSTANCE = new ClassOrdersFactory();

	ClassOrdersFactory() {
		super(0);
	}
}
