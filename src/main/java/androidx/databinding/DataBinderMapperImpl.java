package androidx.databinding;

/**
 * The app's mapper, as the data-binding compiler generates it; DataBindingUtil loads it by name.
 * It collects the mappers of com.garvotia.driver, com.garvotia.cookbook and
 * com.garvotia.localcookbook. The driver mapper is added by its package (the library appends
 * ".DataBinderMapperImpl"), so it is loaded when a layout is not found among the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvotia.cookbook.DataBinderMapperImpl());
    addMapper(new com.garvotia.localcookbook.DataBinderMapperImpl());
    addMapper("com.garvotia.driver");
  }
}
