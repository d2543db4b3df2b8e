/*
 * Creates a new, valueless MutableLiveData for a response carrying a SiteStudyDetail list;
 * SiteStudyViewModel passes the singleton to a lazy, which builds the holder once on first access.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.SiteStudyDetail;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class SiteStudyListFactory extends Lambda<MutableLiveData<Resp<List<SiteStudyDetail>>>>
        implements Function0<MutableLiveData<Resp<List<SiteStudyDetail>>>> {
    public static final SiteStudyListFactory INSTANCE = new SiteStudyListFactory();

    @Override
    public final MutableLiveData<Resp<List<SiteStudyDetail>>> invoke() {
        return new MutableLiveData<>();
    }

    SiteStudyListFactory() {
        super(0);
    }
}
