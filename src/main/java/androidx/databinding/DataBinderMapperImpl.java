package androidx.databinding;

/** Stand-in for the compiler-generated root mapper that DataBindingUtil instantiates. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortato.supervisor.DataBinderMapperImpl());
  }
}
