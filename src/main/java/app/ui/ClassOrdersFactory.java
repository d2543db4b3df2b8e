/*
 * Supplies a new, empty MutableLiveData for class-order list responses on each invoke, so a Kotlin
 * lazy delegate can create the holder on first access.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.ClassOrder;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClassOrdersFactory extends Lambda<MutableLiveData<Resp<List<ClassOrder>>>> implements Function0<MutableLiveData<Resp<List<ClassOrder>>>> {
	@Override
	public final MutableLiveData<Resp<List<ClassOrder>>> invoke() {
		return new MutableLiveData<>();
	}

	public static final ClassOrdersFactory INSTANCE = new ClassOrdersFactory();

	ClassOrdersFactory() {
		// 0 is the Lambda arity, matching the no-argument invoke.
		super(0);
	}
}
