/*
 * Callback for a dialog that ends either cancelled or with a non-null Account.
 */
package app.dialog;

import androidx.annotation.NonNull;

import com.cc.jzlibrary.login.Account;

public interface AccountListener {
	void onCancel();

	void onAccount(@NonNull Account account);
}
