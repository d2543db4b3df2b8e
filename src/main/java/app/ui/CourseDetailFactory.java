/*
 * Supplies a new, empty MutableLiveData for course-detail responses on each invoke, so a Kotlin
 * lazy delegate can create the holder on first access.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.CourseDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CourseDetailFactory extends Lambda<MutableLiveData<Resp<CourseDetail>>> implements Function0<MutableLiveData<Resp<CourseDetail>>> {
    @Override
    public final MutableLiveData<Resp<CourseDetail>> invoke() {
        return new MutableLiveData<>();
    }

    public static final CourseDetailFactory INSTANCE = new CourseDetailFactory();

    CourseDetailFactory() {
        // 0 is the Lambda arity, matching the no-argument invoke.
        super(0);
    }
}
