package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads by this name; it hands every layout to the app's
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zk.teslamonitor.DataBinderMapperImpl());
  }
}
