package app.select;

import app.recycler.adapter.core.quick.entity.b_2;

public interface SelectableItem extends b_2 {

	boolean isSelect();

	void setSelect(boolean select);

	/**
	 * When true, a tap in SingleSelectListener never selects the item.
	 */
	boolean isNotCanSelect();
}
