/*
 * Models a category that can nest further categories in two lists and carry brands and a collect
 * flag. toString returns only the name, so list displays show that name.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class Category extends BaseModel {
	private static final long serialVersionUID = -6120373630236679771L;

	private int cat_id;
	private String cat_name;
	private String cat_logo;
	/**
	 * cats and children both hold Category, so the type forms a tree of any depth. Only cats has a
	 * setter.
	 */
	private List<Category> cats;
	private List<Category> children;
	private List<Brand> brands;
	private int is_collect;

	public int getCat_id() {
		return cat_id;
	}

	public void setCat_id(int cat_id) {
		this.cat_id = cat_id;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getCat_logo() {
		return cat_logo;
	}

	public List<Category> getCats() {
		return cats;
	}

	public void setCats(List<Category> cats) {
		this.cats = cats;
	}

	public List<Category> getChildren() {
		return children;
	}

	public List<Brand> getBrands() {
		return brands;
	}

	public void setBrands(List<Brand> brands) {
		this.brands = brands;
	}

	public int getIs_collect() {
		return is_collect;
	}

	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}

	/**
	 * The name, as spinners show it.
	 */
	@Override
	public String toString() {
		// Returns null when cat_name was never set, because the getter and toString read the same
		// field.
		return cat_name;
	}
}
