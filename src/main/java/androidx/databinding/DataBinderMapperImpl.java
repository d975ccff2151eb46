package androidx.databinding;

/**
 * The app's merged mapper: it adds the application module's mapper, which brings in the mappers of
 * every library it depends on. DataBindingUtil uses it as the default mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrivan.driver.DataBinderMapperImpl());
  }
}
