package androidx.databinding;

/**
 * The app's root mapper, in the form that the data-binding tool generates for an app module:
 * it merges the app's mapper with all the mappers it depends on. DataBindingUtil (stubs/lib)
 * loads it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // The tool app's mapper, with its dependencies. When the feed app's package joins the
        // build, com.quateto.shenguanji.DataBinderMapperImpl replaces it here: that mapper lists
        // the tool app's mapper among its own dependencies.
        addMapper(new com.garrilix.tool_cylkh.DataBinderMapperImpl());
    }
}
