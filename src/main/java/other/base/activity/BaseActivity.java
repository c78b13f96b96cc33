package other.base.activity;

/**
 * 基础Activity类
 */
public abstract class BaseActivity extends info.cc.view.BaseActivity {
}
