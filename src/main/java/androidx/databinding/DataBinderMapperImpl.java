package androidx.databinding;

/**
 * The app's root mapper, in the form that the data-binding tool generates for an app module:
 * it merges the app's mapper with all the mappers it depends on. DataBindingUtil (stubs/lib)
 * loads it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // The app module's mapper; its dependencies bring the other modules' mappers (the tool
        // app's, common's, the quiz's, withdraw's).
        addMapper(new com.quateto.shenguanji.DataBinderMapperImpl());
    }
}
