/*
 * Three-button picture menu: a camera or photo tap notifies the CropPopupListener and then closes
 * the popup, while cancel only closes it. The buttons are wired in initViews, and the listener is
 * optional, so each callback is skipped while it is null.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.evdevia.caigou.R;

public class CropPopupWindow extends BasePopupWindow implements View.OnClickListener {
	private Button cameraButton;
	private Button photoButton;
	private Button cancelButton;

    private Context context;

    private CropPopupListener listener;

	public void setListener(CropPopupListener listener) {
		this.listener = listener;
	}

	public CropPopupWindow(Context context, int width, int height) {
		super(LayoutInflater.from(context).inflate(R.layout.view_picture_menu,
				null), width, height);

		this.context = context;
	}

	@Override
	public void initViews() {
		cameraButton = (Button) findViewById(R.id.btCamera);
		cameraButton.setOnClickListener(this);

		photoButton = (Button) findViewById(R.id.btPhoto);
		photoButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btCancel);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Cancel reaches no listener method, so the caller only sees the popup close.
		case R.id.btCancel:
		    dismiss();
			break;
		case R.id.btCamera:
			// The callback runs before dismiss, so the listener acts while the popup is still
			// showing.
			if (listener != null) listener.onCameraClick();
			dismiss();
			break;
		case R.id.btPhoto:
			if (listener != null) listener.onPhotoClick();
			dismiss();
			break;
		}
	}

	public interface CropPopupListener {
		void onCameraClick();
		void onPhotoClick();
	}
}
