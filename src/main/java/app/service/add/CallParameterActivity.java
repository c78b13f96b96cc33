/*
 * Edits three call settings (a support status, a price and a number) that arrive as the
 * "avStatus", "avPrice" and "avNum" extras of the launching intent. onCreate fills the two text
 * fields and a two-option wheel from those extras. An OptionPicker dialog wraps the wheel, so a
 * pick updates supportStatus and its label. On save, onViewClicked writes the current values back
 * into the same intent and returns it with RESULT_OK, so the caller gets its original extras with
 * these three replaced.
 */
package app.service.add;

import app.util2.ImageLoader;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widget.form.input.DigitsInputFilter;
import widget.form.input.OptionItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.request.ui.TitleBarHelper;

import core.ui.util.LayoutHelper;
import app.util2.ValueCallback;
import core.ui.widget.WheelPicker;
import core.ui.widget.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class CallParameterActivity extends BaseActivity
{
    @BindView(R.id.numberEditText)
    public EditText numberEditText;
    @BindView(R.id.supportStatusTextView)
    public TextView supportStatusTextView;
    @BindView(R.id.supportNextImageView)
    public ImageView supportNextImageView;
    @BindView(R.id.priceEditText)
    public EditText priceEditText;

    /**
     * Dialog that hosts the wheel; the support row opens it, and it is dismissed after a pick and
     * again on destroy.
     */
    public OptionPicker<OptionItem> supportPicker;
    /**
     * Status returned on save; it starts from the intent (1 when missing or not positive) and
     * changes only through the picker callback.
     */
    public int supportStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_service_call_parameter);
        ButterKnife.bind(this);

        LayoutHelper helper = new LayoutHelper();
        helper.attach(this);
        View contentView =findViewById(android.R.id.content);
        helper.fitView(contentView, R.id.titleLayoutParent);
        helper.padView(contentView, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.init(this, getString(R.string.expert_service_add_call));

        ImageLoader.load(R.drawable.service_add_next, supportNextImageView, false, false);


        int avStatus = getIntent().getIntExtra("avStatus", 0);
        // A missing or non-positive status falls back to 1, the value of the first option, so a
        // fresh entry starts on it.
        if (avStatus <= 0)
        {
            avStatus = 1;
        }

        this.supportStatus = avStatus;

        float avPrice = getIntent().getFloatExtra("avPrice", 0);
        // Non-positive prices show as an empty field rather than "0.0"; for example 12.5 shows as
        // "12.5" and 0 shows nothing.
        priceEditText.setText(avPrice <= 0 ? null : String.valueOf(avPrice));
        priceEditText.setFilters(new InputFilter[]{new DigitsInputFilter()});

        int avNum = getIntent().getIntExtra("avNum", 0);
        numberEditText.setText(avNum <= 0 ? null : String.valueOf(avNum));


        // This local wheel shadows the supportPicker field, which is why the callback below
        // reaches the dialog through CallParameterActivity.this.
        WheelPicker<OptionItem> supportPicker = new WheelPicker<OptionItem>(this, null)
        {
            @Override
            public String getItemText(int index)
            {
                return getDataList() != null ? getDataList().get(index).text : "";
            }
        };

        // Scales the maximum text size by screen density, for example 20 × 3.0 = 60 on a density-3
        // screen.
        supportPicker.setMaxTextSize(getResources().getDisplayMetrics().density * 20);
        supportPicker.setIsLoop(false);
        List<OptionItem> supportOptions = new ArrayList<>();
        supportOptions.add(new OptionItem("支持", 1));
        supportOptions.add(new OptionItem("不支持", 2));
        supportPicker.setData(supportOptions);
        // Preselects the option whose value equals supportStatus; a status such as 3 matches
        // neither option, so the wheel and label stay unset while 3 is still what save returns.
        for (int i = 0; i < supportOptions.size(); i++)
        {
            if (supportStatus == supportOptions.get(i).value)
            {
                supportPicker.setSelected(i);
                supportStatusTextView.setText(supportOptions.get(i).text);
                break;
            }
        }
        this.supportPicker = new OptionPicker<>(this);
        this.supportPicker.callback = new ValueCallback()
        {
            @Override
            public void get(@Nullable Object obj)
            {
                OptionItem optionItem = (OptionItem) obj;
                // A null pick changes nothing and leaves the dialog open.
                if (optionItem != null)
                {
                    supportStatus = optionItem.value;
                    supportStatusTextView.setText(optionItem.text);
                    CallParameterActivity.this.supportPicker.dismiss();
                }
            }
        };
        this.supportPicker.setView(supportPicker);

    }

    @OnClick({R.id.supportLayout, R.id.saveTextView})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.supportLayout:
            {
                supportPicker.show();
            }
            break;
            case R.id.saveTextView:
            {
                // Writing into getIntent() and returning that same intent keeps any other extras
                // the caller passed in.
                getIntent().putExtra("avStatus",supportStatus);
                float price = 0;
                try
                {
                    // An empty or unparseable field throws here, and the catch leaves price at 0,
                    // which onCreate shows as empty on the next visit.
                    price = Float.parseFloat(priceEditText.getText().toString());
                }catch (Throwable t){ }
                getIntent().putExtra("avPrice",price);
                int num = 0;
                try
                {
                    // Empty or non-integer text leaves num at 0, mirroring the price handling
                    // above.
                    num = Integer.parseInt(numberEditText.getText().toString());
                }catch (Throwable t){}
                getIntent().putExtra("avNum",num);
                setResult(RESULT_OK,getIntent());
                finish();
            }
            break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // supportPicker is assigned in onCreate, so this check only matters if onCreate stopped
        // before that point.
        if (supportPicker != null)
        {
            supportPicker.dismiss();
        }
    }
}
