package androidx.databinding;

/**
 * The app's merged mapper. It is to add the application module's mapper, which brings in the
 * mappers of every library it depends on; until that mapper is in the build (its module mappers
 * wait for their bindings), the module mappers that are built are added directly.
 * DataBindingUtil uses it as the default mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    addMapper(new com.bralevex.library.login.DataBinderMapperImpl());
    addMapper(new com.bralevex.library.safetyguard.DataBinderMapperImpl());
  }
}
