/*
 * Plain mutable holder for one dialog row: a title, a subtitle, a click handler and a code string,
 * each read and written through getters and setters with no checks.
 */
package app.dialog;

import android.view.View;

public class DialogItem {
	private String title;
	private String subtitle;
	private View.OnClickListener clickListener;
	/**
	 * Every field stays null until its setter runs.
	 */
	private String code;

	public String getSubtitle() {
		return this.subtitle;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public View.OnClickListener getClickListener() {
		return this.clickListener;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
