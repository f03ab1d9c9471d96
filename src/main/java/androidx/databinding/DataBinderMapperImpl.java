package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: the app's own mapper, joined with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velsazo.mijnstucommapp.DataBinderMapperImpl());
    }
}
