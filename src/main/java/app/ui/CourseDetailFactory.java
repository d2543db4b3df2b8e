package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.CourseDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the course detail holder. The lazy delegate calls it once per view model.
 */
final class CourseDetailFactory extends Lambda implements Function0<d2.l_2<Resp<CourseDetail>>> {
    @Override
    public final d2.l_2<Resp<CourseDetail>> invoke() {
        return new d2.l_2<>();
    }

    public static final CourseDetailFactory INSTANCE = new CourseDetailFactory();

    CourseDetailFactory() {
        super(0);
    }
}
