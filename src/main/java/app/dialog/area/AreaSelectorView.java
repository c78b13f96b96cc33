/*
 * Callbacks the area presenter uses to deliver the provinces and the cities of one province.
 */
package app.dialog.area;

import androidx.annotation.Nullable;

import java.util.List;

public interface AreaSelectorView {
	void onProvinces(@Nullable List<AreaItem> provinces);

	void onCities(@Nullable List<AreaItem> cities, int parentId);
}
