/*
 * Mutable pair of a list request and the result class its response is parsed into, each read and
 * written through plain getters and setters.
 */
package i.m.a.list;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;

public class ListRequestConfig<T> {

    public BaseRequest request;

    public Class<BaseListResult<T>> resultType;

    public BaseRequest getRequest() {
        return request;
    }

    public void setRequest(BaseRequest request) {
        this.request = request;
    }

    public void setResultType(Class<BaseListResult<T>> resultType) {
        this.resultType = resultType;
    }

    public Class<BaseListResult<T>> getResultType() {
        return resultType;
    }
}
