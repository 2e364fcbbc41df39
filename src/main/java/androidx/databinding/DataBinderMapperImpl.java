package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valrodex.pixel4d.DataBinderMapperImpl());
    }
}
