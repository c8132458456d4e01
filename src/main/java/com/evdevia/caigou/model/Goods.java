/*
 * Holds what is shown about one goods: ids, names and images, and prices as floats and formatted
 * strings. It also keeps stock and sales, store and category, descriptive texts and a set of int
 * flags. Only is_collect and position have setters, so those two are the values the client can
 * change itself. Every other field stays 0 or null unless filled by code that writes private
 * fields directly.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Goods extends BaseModel {
	private static final long serialVersionUID = 8606986518227412831L;

	private int goods_id;
	private String goods_name;
	private String default_image;
	private String goods_thumb;
	/**
	 * price and init_price are floats for arithmetic, while the formated_ fields hold display
	 * strings. Nothing here keeps the two forms in step.
	 */
	private float price;
	private float init_price;
	private String formated_shop_price;
	private String formated_market_price;
	private String formated_mini_price;
	private String formated_goods_price;
	private String formated_subtotal;
	/**
	 * goods_number is an int while stock and sales are strings, so the two kinds of count are read
	 * in different ways.
	 */
	private int goods_number;
	private int wholesale;
	private String specification;
	private String spec;
	private int default_spec;
	/**
	 * Null when never filled, so parsing it as a number needs a null check first.
	 */
	private String stock;
	private String sales;
	private String comments;
	private int store_id;
	private String store_name;
	private String region_name;
	private int rec_id;
	/**
	 * is_collect is the only flag with a setter, so the collect state can be updated locally after
	 * a change. The other flags only report what was filled in.
	 */
	private int is_collect;
	private int is_attention;
	private int cate_id;
	private String cate_name;
	/**
	 * brand and goods_brand are separate strings, and neither is derived from the other here.
	 */
	private String brand;
	private String goods_brand;
	private String goods_brief;
	private String production_place;
	private String best_before;
	private String storage;
	private String introduction;
	private String description;
	private String tags;
	private int recommended;
	/**
	 * These int flags stay 0 when never filled.
	 */
	private int if_show;
	private int is_discount;
	private int is_popularity;
	private int is_promotion;
	private int is_remain;
	private int is_time;
	private String add_time;
	/**
	 * position has a setter and no link to any other field, so a caller can store its own value
	 * here, such as a list index.
	 */
	private int position;

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getDefault_image() {
		return default_image;
	}

	public String getGoods_thumb() {
		return goods_thumb;
	}

	public float getPrice() {
		return price;
	}

	public float getInit_price() {
		return init_price;
	}

	public String getFormated_shop_price() {
		return formated_shop_price;
	}

	public String getFormated_market_price() {
		return formated_market_price;
	}

	public String getFormated_mini_price() {
		return formated_mini_price;
	}

	public String getFormated_goods_price() {
		return formated_goods_price;
	}

	public String getFormated_subtotal() {
		return formated_subtotal;
	}

	public int getGoods_number() {
		return goods_number;
	}

	public int getWholesale() {
		return wholesale;
	}

	public String getSpecification() {
		return specification;
	}

	public String getSpec() {
		return spec;
	}

	public int getDefault_spec() {
		return default_spec;
	}

	public String getStock() {
		return stock;
	}

	public String getSales() {
		return sales;
	}

	public String getComments() {
		return comments;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getRegion_name() {
		return region_name;
	}

	public int getRec_id() {
		return rec_id;
	}

	public int getIs_collect() {
		return is_collect;
	}

	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}

	public int getIs_attention() {
		return is_attention;
	}

	public int getCate_id() {
		return cate_id;
	}

	public String getCate_name() {
		return cate_name;
	}

	public String getBrand() {
		return brand;
	}

	public String getGoods_brand() {
		return goods_brand;
	}

	public String getGoods_brief() {
		return goods_brief;
	}

	public String getProduction_place() {
		return production_place;
	}

	public String getBest_before() {
		return best_before;
	}

	public String getStorage() {
		return storage;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getDescription() {
		return description;
	}

	public String getTags() {
		return tags;
	}

	public int getRecommended() {
		return recommended;
	}

	public int getIf_show() {
		return if_show;
	}

	public int getIs_discount() {
		return is_discount;
	}

	public int getIs_popularity() {
		return is_popularity;
	}

	public int getIs_promotion() {
		return is_promotion;
	}

	public int getIs_remain() {
		return is_remain;
	}

	public int getIs_time() {
		return is_time;
	}

	public String getAdd_time() {
		return add_time;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Stores the value as given with no range check, so a negative value is kept.
	 */
	public void setPosition(int position) {
		this.position = position;
	}
}
