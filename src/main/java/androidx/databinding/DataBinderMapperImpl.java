package androidx.databinding;

/** The mapper DataBindingUtil loads by name, as data binding's compiler generates it: the app's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app's generated mapper is the only one added here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.example.sj.aobo.beginnerappasversion.DataBinderMapperImpl());
    }
}
