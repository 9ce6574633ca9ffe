/*
 * Stand-in for the class that the data-binding build step generates in each app: it joins the
 * app's own mapper (com.brinora.DataBinderMapperImpl) and, through it, the libraries' mappers.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.brinora.DataBinderMapperImpl());
    }
}
