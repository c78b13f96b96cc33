package app.archives.area;

import com.cc.jzlibrary.BaseRequest;

/**
 * Body of the area list request: the parent area id (0 = provinces).
 */
public class AreaRequest extends BaseRequest {
    public int pid;

    public void setPid(int pid) {
        this.pid = pid;
    }
}
