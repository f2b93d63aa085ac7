/*
 * Registers the app module's mapper as the only child of this merged mapper, so every layout
 * lookup goes through it.
 */
package androidx.databinding;

/**
 * What the data-binding compiler writes for the app: the mapper DataBindingUtil loads, joining the app module's
 * mapper, which collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evravia.ai.DataBinderMapperImpl());
  }
}
