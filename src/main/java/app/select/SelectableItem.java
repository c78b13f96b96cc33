/*
 * List entries that carry a selection flag and can refuse selection.
 */
package app.select;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface SelectableItem extends MultiItemEntity {

	boolean isSelect();

	void setSelect(boolean select);

	boolean isNotCanSelect();
}
