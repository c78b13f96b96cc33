/*
 * Dialog that lets the user pick a province and then one of its cities from two pickers, fed by
 * AreaSelectorPresenter through the AreaSelectorView callbacks. The constructor wires the pickers
 * and then starts loading provinces. onProvinces selects the first province and requests its
 * cities, and onCities selects the first city. Picking another province clears the chosen city and
 * requests the new list, so confirm reports a city only once that list has arrived. Confirm passes
 * the city id, and the province and city names joined together, to whichever listeners are set.
 */
package app.dialog.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.archives.area.AreaPickerView;
import app.archives.area.AreaSelectorPresenter;

import app.util2.ValueCallback;
import app.picker.PickerView;
import app.dialog2.ContentDialog;

import java.util.List;

import vip.apptech.hangjia.R;

public class AreaSelectorDialog extends ContentDialog implements AreaSelectorView {
	private AreaSelectorPresenter presenter;
	private int textSize;
	private AreaPickerView provincePicker, cityPicker;
	private int provinceId, cityId;
	private String provinceName, cityName;
	private ValueCallback<Integer> idListener;
	private ValueCallback<String> nameListener;

	public AreaSelectorDialog(@NonNull Context context) {
		super(context);

		setContentView(LayoutInflater.from(context).inflate(R.layout.area_selector, null));

		// Maximum picker text size in pixels, 17 scaled by screen density; at density 2.0 this is
		// 34.
		textSize = (int) (context.getResources().getDisplayMetrics().density * 17);

		// The pickers are set up before the presenter is created and loading starts, because
		// onProvinces and onCities write into them.
		initProvincePicker();
		initCityPicker();
		initAreaPicker();

		findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// cityId stays 0 until a city list for the current province has been applied, so a
				// confirm tap before then is ignored.
				if (cityId > 0) {
					if (idListener != null) {
						idListener.get(cityId);
					}
					if (nameListener != null) {
						// The two names are joined with no separator.
						nameListener.get(provinceName + cityName);
					}
				}
			}
		});
		findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AreaSelectorDialog.this.dismiss();
			}
		});

		presenter = new AreaSelectorPresenter(this);
		presenter.loadProvinces();
	}

	private void initAreaPicker() {
		AreaPickerView areaPickerView = findViewById(R.id.areaPickerView);
	}

	public void setIdListener(ValueCallback<Integer> listener) {
		this.idListener = listener;
	}

	public void setNameListener(ValueCallback<String> listener) {
		this.nameListener = listener;
	}

	public void setTitle(String title) {
		TextView titleTextView = findViewById(R.id.titleTextView);
		titleTextView.setText(title);
	}

	@Override
	public void onProvinces(@Nullable List<AreaItem> provinces) {
		if (provinces != null) {
			provincePicker.setData(provinces);
			// A non-null list needs at least one item, because the first entry is selected by
			// index 0.
			AreaItem p = provinces.get(0);
			provincePicker.setSelected(0);
			provinceName = p.getName();
			provinceId = p.getAreaId();
			presenter.loadChildAreas(provinceId);
		}
	}

	@Override
	public void onCities(@Nullable List<AreaItem> cities, int parentId) {
		if (cities != null) {
			// Ignore results for a province that is no longer selected
			if (parentId == provinceId) {
				cityPicker.setData(cities);
				AreaItem city = cities.get(0);
				cityPicker.setSelected(0);
				cityName = city.getName();
				cityId = city.getAreaId();
			}
		}
	}

	private void initCityPicker() {
		cityPicker = findViewById(R.id.cityPickerView);
		cityPicker.setOnSelectListener(new PickerView.OnSelectListener<AreaItem>() {
			@Override
			public void onSelect(int position) {
				AreaItem c = cityPicker.getDataList().get(position);
				cityName = c.getName();
				cityId = c.getAreaId();
			}
		});
		cityPicker.setMaxTextSize(textSize);
	}

	private void initProvincePicker() {
		provincePicker = findViewById(R.id.provincePickerView);
		provincePicker.setOnSelectListener(new PickerView.OnSelectListener<AreaItem>() {
			@Override
			public void onSelect(int position) {
				AreaItem p = provincePicker.getDataList().get(position);
				provinceName = p.getName();
				provinceId = p.getAreaId();
				// Until the new province's cities arrive, cityId is 0 so confirm does nothing.
				// onCities drops any results whose parentId no longer matches.
				cityId = 0;
				cityName = null;
				presenter.loadChildAreas(provinceId);
			}
		});
		provincePicker.setMaxTextSize(textSize);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		presenter.detach();
	}
}
