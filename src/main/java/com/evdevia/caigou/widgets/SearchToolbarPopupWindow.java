/*
 * Popup with three tappable rows, for barcode, camera and shopping, each forwarded to an optional
 * ToolbarActionListener. Views are looked up in initViews and click handlers are attached in
 * initListeners. initListeners therefore depends on initViews having run first.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evdevia.caigou.R;

public class SearchToolbarPopupWindow extends BasePopupWindow  implements
		View.OnClickListener {
    private LinearLayout barcodeButton;
	private LinearLayout cameraButton;
	private LinearLayout shoppingButton;
    private ToolbarActionListener listener;

	public SearchToolbarPopupWindow(Context context, int width, int height) {
		super(LayoutInflater.from(context).inflate(R.layout.app_search_toolbar_button,
				null), width, height);
	}

	@Override
	public void initViews() {
        barcodeButton = (LinearLayout) findViewById(R.id.search_barcode_btn);
		cameraButton = (LinearLayout) findViewById(R.id.search_camera_btn);
		shoppingButton = (LinearLayout) findViewById(R.id.color_shopping_btn);
	}

	@Override
	public void initListeners() {
        barcodeButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		shoppingButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.search_barcode_btn:
            if (listener != null)
                listener.onBarcodeClick();
            break;
		case R.id.search_camera_btn:
			if (listener != null) listener.onCameraClick();
			break;
        case R.id.color_shopping_btn:
            if (listener != null)
                listener.onShoppingClick();
            break;
        default:
            break;
        }
        // The dismiss call sits after the switch, so every click handled here closes the popup.
        // That holds whether or not a listener is set and even for an unmatched id. In each case
        // the callback runs before the popup closes.
        dismiss();
	}

    public void setListener(ToolbarActionListener listener) {
        this.listener = listener;
    }

    public interface ToolbarActionListener {
        void onBarcodeClick();
        void onCameraClick();
        void onShoppingClick();
    }
}
