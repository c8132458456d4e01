/*
 * Groups one Goods with its picture list, its volume price list and a list of CartItem specs, all
 * null until filled.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class GoodsDetail extends BaseModel {
	private static final long serialVersionUID = -6034226579438265801L;

	private Goods goods;
	private List<GoodsPicture> pictures;
	private List<VolumePrice> volume_price_list;
	/**
	 * specs has a getter but no setter in this class, so code here cannot assign it; getSpecs
	 * returns null until the field is filled some other way.
	 */
	private List<CartItem> specs;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public List<GoodsPicture> getPictures() {
		return pictures;
	}

	public void setPictures(List<GoodsPicture> pictures) {
		this.pictures = pictures;
	}

	public List<VolumePrice> getVolume_price_list() {
		return volume_price_list;
	}

	public void setVolume_price_list(List<VolumePrice> volume_price_list) {
		this.volume_price_list = volume_price_list;
	}

	public List<CartItem> getSpecs() {
		return specs;
	}

}
