/*
 * Fixes BaseListResult's element type to AreaItem, so the area list response can be parsed by
 * passing AreaResult.class.
 */
package app.archives.area;

import app.dialog.area.AreaItem;

import com.cc.jzlibrary.BaseListResult;

public class AreaResult extends BaseListResult<AreaItem> {
}
