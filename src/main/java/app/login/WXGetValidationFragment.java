package app.login;

/**
 * Phone binding after a WeChat login the server could not match to an account: the same page as
 * GetValidationFragment, whose argument goes to LoginFragment as the login key.
 */
public class WXGetValidationFragment extends GetValidationFragment {

    public WXGetValidationFragment() {
    }

    public WXGetValidationFragment(String loginKey) {
        super(loginKey);
    }
}
