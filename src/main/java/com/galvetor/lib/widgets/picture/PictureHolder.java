package com.galvetor.lib.widgets.picture;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

/**
 * 当你需要一个{@link android.graphics.Picture Picture}实例时使用此类<br/>
 * 此类实例化了Picture对象并包含其边界对象
 * @see android.graphics.Picture
 */
public class PictureHolder{
	private Picture picture;
	private RectF bounds;
	/**
	 * Stays null until setClipBounds is called, so callers of getClipBounds must handle null.
	 */
	private RectF clipBounds=null;

	PictureHolder(Picture picture,RectF bounds){
		this.picture=picture;
		this.bounds=bounds;
	}

	void setClipBounds(RectF valor){
		clipBounds=valor;
	}

	/**
	 * 由{@link android.graphics.Picture Picture}实例化一个{@link android.graphics.drawable.PictureDrawable}
	 * 对象
	 * @return {@link android.graphics.drawable.PictureDrawable PictureDrawable}
	 */
	public PictureDrawable toDrawable(){
		// Each call creates a new drawable that shares this same Picture.
		return new PictureDrawable(picture);
	}

	/**
	 * 获取Picture的实例
	 * @return {@link Picture}
	 */
	public Picture getPicture(){
		return picture;
	}

	/**
	 * 返回Picture的边界
	 * @return {@link RectF}
	 */
	public RectF getBounds(){
		return bounds;
	}

	public RectF getClipBounds(){
		return clipBounds;
	}

}
