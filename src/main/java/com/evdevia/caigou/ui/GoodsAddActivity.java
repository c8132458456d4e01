/*
 * Lets the user edit a goods record: onCreate reads the "goodsId" extra, binds the views and
 * starts an async load, and fillGoodsForm copies a loaded GoodsDetail into the fields and adds one
 * view per existing picture. New photos come from a crop flow. startCrop stores a CropInfo in a
 * field and opens a popup, the camera or photo choice passes that CropInfo to CropPictureActivity,
 * and onActivityResult reads its output path to add a thumbnail and record the path in imagePaths.
 * Both the done button and the add button call uploadImages, which runs collectForm first, so the
 * parameter maps are always rebuilt from the current form before the upload task is started.
 * joinFileIds merges the ids in uploadedFiles with those of the loaded pictures.
 */
package com.evdevia.caigou.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.lib.entity.CropInfo;
import com.galvetor.lib.util.Logger;
import com.galvetor.lib.util.UiUtils;
import com.galvetor.lib.widgets.CropPictureActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.FileUtil;
import com.evdevia.caigou.action.NumberUtils;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.model.FileInfoResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.model.GoodsPicture;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.model.UploadedFile;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.CropPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 添加商品页面
 *
 */
public class GoodsAddActivity extends MasterActivity implements CropPopupWindow.CropPopupListener {

	private EditText nameEdit;
	private EditText priceEdit;
	private EditText stockEdit;
	private EditText introductionEdit;
	private EditText initPriceEdit;
	private EditText specEdit;
	private CheckBox recommendedCheck;
	private CheckBox ifShowCheck;
	private LinearLayout categoryLayout;
	private TextView categoryText;
	private Button addButton;
	private ImageView addImageView;
	LinearLayout imagesLayout;
	private CheckBox isRemainCheck;
	private CheckBox isPromotionCheck;
	private CheckBox isTimeCheck;
	private CheckBox isPopularityCheck;
	private CheckBox isDiscountCheck;
	LinearLayout remainLayout;
	LinearLayout promotionLayout;
	LinearLayout timeLayout;
	LinearLayout popularityLayout;
	LinearLayout discountLayout;
	/**
	 * Reset to "0" by showCategoryDialog when the category list comes back null or empty.
	 */
	String defaultCategoryId = "0";
	/**
	 * Reset to 0 in the same empty-list case as defaultCategoryId.
	 */
	int categoryIndex = 0;

	/**
	 * Sent as the "belong" value in imageParams.
	 */
	private final String belongType = "2";

	private String goodsNameValue;
	private String goodsPriceValue;
	private String initPriceValue;
	private String stockValue;
	private String introductionValue;

	/**
	 * Holds the local file paths of cropped photos added by addPicture. removePicture takes one
	 * out again by the view's tag string.
	 */
	List<String> imagePaths = new ArrayList<String>();
	/**
	 * Sent unchanged as "goods_file_id" in goodsParams.
	 */
	String goodsFileId;
	GoodsDetail goodsDetail;
	private CropInfo cropInfo;


	String goodsId;
	String categoryId;
	String categoryName;
	HashMap<String, Object> goodsParams;
	HashMap<String, Object> idParams;
	HashMap<String, Object> imageParams;
	ApiResponse<Object> goodsListResult;
	ApiResponse<GoodsDetail> detailResult;
	ApiResponse<FileInfoResponse> imageResult;
	ApiResponse<FileInfoResponse> categoryResult;
	ApiResponse<CategoryListResponse> categoryListResult;
	Store goodsFile;
	/**
	 * joinFileIds lists these ids before the ids of pictures already on the server.
	 */
	List<UploadedFile> uploadedFiles = new ArrayList<UploadedFile>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = GoodsAddActivity.class.getSimpleName();
		setContentLayout(R.layout.activity_goods_add);
		// Null when the extra is absent. It is later sent as "id" in both idParams and
		// imageParams.
		goodsId = getIntent().getStringExtra("goodsId");
		initViews();
		// Views are bound first because fillGoodsForm and the category text write into them.
		loadData();
	}

	@Override
	public void initViews() {
		super.initViews();
		nameEdit = (EditText) findViewById(R.id.goods_add_edittext_goods_name);
		priceEdit = (EditText) findViewById(R.id.goods_add_edittext_goods_price);
		stockEdit = (EditText) findViewById(R.id.goods_add_edittext_goods_stock);
		introductionEdit = (EditText) findViewById(R.id.etIntroduction);
		initPriceEdit = (EditText) findViewById(R.id.etInitPrice);
		specEdit = (EditText) findViewById(R.id.etSpec);
		categoryLayout = (LinearLayout) findViewById(R.id.goods_add_linearlayout_gcategory);
		// This click listener and the others below route to onClick, which dispatches by view id.
		categoryLayout.setOnClickListener(this);
		categoryText = (TextView) findViewById(R.id.goods_add_textview_gcategory);
		addButton = (Button) findViewById(R.id.goods_add_button_add);
		addButton.setOnClickListener(this);
		addImageView = (ImageView) findViewById(R.id.goods_add_imageview_add);
		addImageView.setOnClickListener(this);
		imagesLayout = (LinearLayout) findViewById(R.id.goods_add_linearlayout_images);
		// doneButton is inherited, and its click reaches onDoneClick, which uploads the images.
		doneButton.setImageResource(R.drawable.regenter);
		recommendedCheck = (CheckBox) findViewById(R.id.cbRecommended);
		ifShowCheck = (CheckBox) findViewById(R.id.cbIfShow);
		setTitle(R.string.goods_edit_title);
		remainLayout = (LinearLayout) findViewById(R.id.llIsRemain);
		promotionLayout = (LinearLayout) findViewById(R.id.llIsPromotion);
		timeLayout = (LinearLayout) findViewById(R.id.llIsTime);
		popularityLayout = (LinearLayout) findViewById(R.id.llIsPopularity);
		discountLayout = (LinearLayout) findViewById(R.id.llIsDiscount);

		isRemainCheck = (CheckBox) findViewById(R.id.cbIsRemain);
		isPromotionCheck = (CheckBox) findViewById(R.id.cbIsPromotion);
		isTimeCheck = (CheckBox) findViewById(R.id.cbIsTime);
		isPopularityCheck = (CheckBox) findViewById(R.id.cbIsPopularity);
		isDiscountCheck = (CheckBox) findViewById(R.id.cbIsDiscount);
	}

    public void fillGoodsForm() {
        if (goodsDetail != null) {
            Goods goods = goodsDetail.getGoods();
            if (goods != null) {
                nameEdit.setText(goods.getGoods_name());
                // The price is shown with two decimals through NumberUtils.formatNumber.
                priceEdit.setText(NumberUtils.formatNumber(goods.getPrice(), 2));
                introductionEdit.setText(goods.getIntroduction());
                stockEdit.setText(goods.getStock());
                // A zero or negative initial price leaves the field blank rather than showing
                // "0.00".
                if (goods.getInit_price() > 0) {
                    initPriceEdit.setText(NumberUtils.formatNumber(goods.getInit_price(), 2));
                }
                categoryText.setText(goods.getCate_name());
                // Appending "" turns the numeric category id into the string that collectForm
                // checks for emptiness, so a loaded record passes the category check.
                categoryId = goods.getCate_id() + "";
                categoryName = goods.getCate_name();
                recommendedCheck.setChecked(goods.getRecommended() == 1);
                ifShowCheck.setChecked(goods.getIf_show() == 1);
                specEdit.setText(goods.getSpec());
                isDiscountCheck.setChecked(goods.getIs_discount() == 1);
                isPopularityCheck.setChecked(goods.getIs_popularity() == 1);
                isPromotionCheck.setChecked(goods.getIs_promotion() == 1);
                isRemainCheck.setChecked(goods.getIs_remain() == 1);
                isTimeCheck.setChecked(goods.getIs_time() == 1);
            }

            // Server pictures are appended after any existing children. Their tag is the
            // GoodsPicture, not a path.
            if (goodsDetail.getPictures() != null) {
                for (int j = 0; j < goodsDetail.getPictures().size(); j++) {
					 imagesLayout.addView(createPictureView(goodsDetail.getPictures().get(j)));
                }
            }
        }
    }

    /**
     * Returns true only when the category id, name, price and stock are all non-empty. The checks
     * run in that order and only the first failure is toasted. Values are trimmed first, so input
     * made only of spaces counts as empty. Initial price and introduction are optional and may be
     * sent as "".
     */
    private boolean collectForm() {
        goodsNameValue = nameEdit.getText().toString().trim();
        goodsPriceValue = priceEdit.getText().toString().trim();
        initPriceValue = initPriceEdit.getText().toString().trim();
        stockValue = stockEdit.getText().toString().trim();
        introductionValue = introductionEdit.getText().toString().trim();
        if (TextUtils.isEmpty(categoryId)) {
            UiUtils.showToast(this, "请选择商品分类");
        } else if (TextUtils.isEmpty(goodsNameValue)) {
            UiUtils.showToast(this, "商品名称不能为空");
        } else if (TextUtils.isEmpty(goodsPriceValue)) {
            UiUtils.showToast(this, "价格不能为空");
        } else if (TextUtils.isEmpty(stockValue)) {
            UiUtils.showToast(this, "库存不能为空");
        } else {
            goodsParams = new HashMap<String, Object>();
            goodsParams.put("goods_name", goodsNameValue);
            goodsParams.put("price", goodsPriceValue);
            goodsParams.put("init_price", initPriceValue);
            goodsParams.put("stock", stockValue);
            goodsParams.put("introduction", introductionValue);
            goodsParams.put("cate_id", categoryId);
            goodsParams.put("cate_name", categoryName);
            goodsParams.put("if_show", ifShowCheck.isChecked() ? "1" : "0");
            goodsParams.put("recommended", recommendedCheck.isChecked() ? "1" : "0");
            goodsParams.put("goods_file_id", goodsFileId);
            goodsParams.put("spec", specEdit.getText().toString().trim());

            // When a record was loaded, server-only fields such as description, brand and tags are
            // carried over so the save keeps them.
            if (goodsDetail != null) {
                Goods goods = goodsDetail.getGoods();
                if (goods != null) {
                    goodsParams.put("description", goods.getDescription());
                    goodsParams.put("brand", goods.getBrand());
                    goodsParams.put("is_discount", String.valueOf(goods.getIs_discount()));
                    goodsParams.put("tags", goods.getTags());
                }
            }
            goodsParams.put("is_remain", isRemainCheck.isChecked() ? "1" : "0");
            goodsParams.put("is_promotion", isPromotionCheck.isChecked() ? "1" : "0");
            goodsParams.put("is_time", isTimeCheck.isChecked() ? "1" : "0");
            // This replaces the "is_discount" copied from the server above, because HashMap.put
            // overwrites, so the checkbox always wins.
            goodsParams.put("is_discount", isDiscountCheck.isChecked() ? "1" : "0");
            goodsParams.put("is_popularity", isPopularityCheck.isChecked() ? "1" : "0");
            // 修改图片用到的额外参数
            idParams = new HashMap<String, Object>();
            // goodsId may be null for a new record, and the null then goes into both maps.
            idParams.put("id", goodsId);
            imageParams = new HashMap<String, Object>();
            imageParams.put("instance", "goods_image");
            imageParams.put("belong", belongType);
            imageParams.put("id", goodsId);
            return true;
        }
        return false;
    }

	void deleteItem(String action, View picView) {
		// The callback receives picView so the matching thumbnail can be handled once the delete
		// task finishes.
		runAsync(new GoodsDetailTask(GoodsAddActivity.this, action), new DeletePictureCallback(this, picView),
				new AuditSilentErrorCallback(this), true, "删除中...");
	}

	final void submitForm() {
		// Saving only starts after collectForm succeeds and has filled goodsParams.
		if (collectForm()) {
			submitGoods();
		}
	}

	private void submitGoods() {
        runAsync(new GoodsQueryTask(GoodsAddActivity.this), new SaveGoodsCallback(GoodsAddActivity.this),
                new SaveGoodsErrorCallback(GoodsAddActivity.this), true, "提交中...");
	}

	final void loadGoods() {
		runAsync(new LoadGoodsInfoTask(this), new LoadGoodsInfoCallback(this),
				new GoodsAddErrorCallback(this), true, "加载中...");
	}

	final void chooseCategory() {
		loadCategories();
	}

	private void loadCategories() {
        runAsync(new CategoryLoadTask(GoodsAddActivity.this), new CategoryListCallback(GoodsAddActivity.this),
                new GoodsSilentErrorCallback(GoodsAddActivity.this), true, "正在加载,请稍候...");
	}

	void showCategoryDialog(List<Category> categoryList) {
		// With no categories the dialog is skipped, the current name is shown again and the
		// defaults are reset.
		if (categoryList == null || categoryList.size() < 1) {
			categoryText.setText(categoryName);
			defaultCategoryId = "0";
			categoryIndex = 0;
			return;
		}
		String[] strs = new String[categoryList.size()];
		for (int i = 0; i < categoryList.size(); i++) {
			strs[i] = categoryList.get(i).getCat_name();
		}

        new AlertDialog.Builder(this).setTitle("选择商品分类")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setSingleChoiceItems(strs, -1, new CategoryPickListener(this, categoryList))
                .setNegativeButton("取消", new CategoryResetListener(this)).show();
	}

	private void startCrop() {
		// 创建CropInfo对象
		cropInfo = new CropInfo();
		// Source and output each get their own new photo URI. onActivityResult reads the output
		// one.
		cropInfo.setSource(FileUtil.createPhotoUri(context));
		cropInfo.setOutput(FileUtil.createPhotoUri(context));

		// A 1:1 aspect ratio with a 1000 by 1000 output gives square pictures.
		cropInfo.setAspectX(1);
		cropInfo.setAspectY(1);

		cropInfo.setOutputX(1000);
		cropInfo.setOutputY(1000);

		cropInfo.setScale(false);

		// 显示Popup
		showCropPopup(cropInfo);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only resultCode is checked, so both request 1 (camera) and request 2 (album) land here.
		switch (resultCode) {
		case RESULT_OK:
			ImageView imageView = addPicture(cropInfo.getOutput().getPath());
			// Index 1 puts the newest photo right after the layout's first child, ahead of older
			// thumbnails.
			imagesLayout.addView(imageView, 1);
			break;
		}
	}

	private ImageView addPicture(String path) {
		Logger.log(path);
		imagePaths.add(path);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Each side is reduced by the sample factor, so the 1000-pixel crop is never decoded at
		// full size just for a thumbnail.
		opts.inSampleSize = 5; // 缩放5倍
		opts.inPurgeable = true;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		ImageView imageView = createThumbnail(bitmap);
		// The path tag is what removePicture turns back into a string to drop the entry from
		// imagePaths.
		imageView.setTag(path);
		imageView.setOnClickListener(new DeleteImageClickListener(this));
		return imageView;
	}

	private ImageView createThumbnail(Bitmap bitmap) {
		// 新建一个ImageView
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// 增加边界
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				UiUtils.dip2px(this, 100.0F), UiUtils.dip2px(this, 100.0F));
		int margin = UiUtils.dip2px(this, 5.0F);
		layoutParams.setMargins(margin, margin, margin, margin);
		imageView.setLayoutParams(layoutParams);
		imageView.setImageBitmap(bitmap);
		return imageView;
	}

	private ImageView createPictureView(GoodsPicture picture) {
		// 新建一个ImageView
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// 增加边界
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				UiUtils.dip2px(this, 100.0F), UiUtils.dip2px(this, 100.0F));
		int margin = UiUtils.dip2px(this, 5.0F);
		layoutParams.setMargins(margin, margin, margin, margin);
		imageView.setLayoutParams(layoutParams);
		imageView.setTag(picture);
		imageView.setOnClickListener(new RemovePictureClickListener(this));
		// The picture is fetched from its URL by the shared ImageLoader instance, not decoded from
		// a local file.
		ImageLoader.getInstance().displayImage(picture.getImg_url(), imageView);
		return imageView;
	}

	void removePicture(View view) {
		// Concatenation turns the tag into a String, and a null tag becomes "null". List.remove
		// then drops only the first equal entry.
		String path = "" + view.getTag();
		imagePaths.remove(path);
		imagesLayout.removeView(view);
	}

	private void uploadImages() {
		if (collectForm()) {
			uploadPictures();
		}
	}

	private void uploadPictures() {
		runAsync(new UploadPicturesTask(this), new UploadPicturesCallback(this),
				new UploadPicturesSilentErrorCallback(this), true, "上传图片中...");
	}

	/**
	 * Builds a comma list ending in a trailing comma, then cuts the last character off. For
	 * example, uploaded ids 7 and 9 give "7,9," and the result is "7,9". Each existing server
	 * picture adds its file id and a comma. An empty builder returns "".
	 */
	final String joinFileIds() {
		StringBuilder fileIds = new StringBuilder();
		// Uploaded file ids come first, then the ids of the loaded pictures. Both lists are
		// skipped when null.
		if (uploadedFiles != null) {
			for (int i = 0; i < uploadedFiles.size(); i++) {
				fileIds.append(uploadedFiles.get(i).getFile_id());
				fileIds.append(",");
			}
		}
		if ((goodsDetail != null && goodsDetail.getPictures() != null)) {
			for (int j = 0; j < goodsDetail.getPictures().size(); j++) {
				fileIds.append(goodsDetail.getPictures().get(j).getFile_id());
				fileIds.append(",");
			}
		}
		// A StringBuilder is a CharSequence, so TextUtils.isEmpty can check it directly before the
		// trailing comma is cut.
		return "" + (TextUtils.isEmpty(fileIds) ? "" : fileIds.substring(0,
				fileIds.length() - 1));
	}

	@Override
	public void onBackClick() {
		super.onBackClick();
	}

	@Override
	public void onDoneClick() {
		uploadImages();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.goods_add_imageview_add:
			startCrop();
			break;
		case R.id.goods_add_linearlayout_gcategory:
			chooseCategory();
			break;
		// The add button does the same as the done button. Both go through uploadImages, not
		// submitForm.
		case R.id.goods_add_button_add:
			uploadImages();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs onBackClick and then still passes the key to the superclass, so both handlers see the
		// back press.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackClick();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 显示剪切图片的Popup
	 */
	private void showCropPopup(final CropInfo info) {
		// A full-screen popup anchored to the bottom of the add-image view. The activity receives
		// the camera and album choices.
		final CropPopupWindow cropPop = new CropPopupWindow(context,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		cropPop.setListener(this);
		cropPop.showAtLocation(addImageView, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onCameraClick() {
		Bundle bundle = new Bundle();
		// The same CropInfo built in startCrop is passed on, so the crop screen gets the output
		// URI that onActivityResult reads. Action 1 and request code 1 mark the camera.
		bundle.putParcelable("info", cropInfo);
		bundle.putInt("action", 1);
		startPageForResultWithExtras(CropPictureActivity.class, 1, bundle);
	}

	@Override
	public void onPhotoClick() {
		Bundle bundle = new Bundle();
		// Action 2 and request code 2 mark the album choice, with the same CropInfo.
		bundle.putParcelable("info", cropInfo);
		bundle.putInt("action", 2);
		startPageForResultWithExtras(CropPictureActivity.class, 2, bundle);
	}

	/**
	 * 加载进入数据
	 */
	protected void loadData() {
        // The load runs with the shared loading message. Its result and error go to
        // AuditInfoCallback and LoadErrorCallback.
        runAsync(new AuditInfoTask(GoodsAddActivity.this), new AuditInfoCallback(GoodsAddActivity.this),
                new LoadErrorCallback(GoodsAddActivity.this), true, getString(R.string.alert_msg_loading));
	}
}
