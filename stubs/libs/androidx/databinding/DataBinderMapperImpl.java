// A stand-in for the data binding compiler's generated androidx.databinding.DataBinderMapperImpl
// (generated form), written from its caller DataBindingUtil: it merges the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.velvebex.mh.DataBinderMapperImpl());
  }
}
