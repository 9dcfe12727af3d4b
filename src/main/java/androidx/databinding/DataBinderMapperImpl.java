package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: it joins every module's mapper (each adds
 * the modules it depends on). The modules named by package (MergedDataBinderMapper appends
 * ".DataBinderMapperImpl") are loaded when a layout is first not found in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melbenix.model.DataBinderMapperImpl());
    addMapper(new com.melbenix.config.DataBinderMapperImpl());
    addMapper(new com.melbenix.commonlib.DataBinderMapperImpl());
    addMapper("com.melbenix.businesslayerlib");
    addMapper("com.melbenix.payment");
    addMapper("com.melbenix.drama");
    addMapper("com.melbenix.usercenter");
    addMapper("com.melbenix.home");
  }
}
