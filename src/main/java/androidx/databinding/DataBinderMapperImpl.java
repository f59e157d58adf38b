package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the data-binding compiler generates it in a real build. It
 * merges the app's mapper, whose collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ja.fcta.DataBinderMapperImpl());
    }
}
