package app.service.list;

import com.cc.jzlibrary.BaseListResult;

/**
 * Binds BaseListResult to Service so list pages parse into Service items.
 */
public class ServiceListResult extends BaseListResult<Service> {

}
