package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. The Android build would generate it for the app; here it
 * is written by hand and adds the app's mapper (which brings in the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.telbezo.ticketprinter.DataBinderMapperImpl());
  }
}
