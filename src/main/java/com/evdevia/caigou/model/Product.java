package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Product extends BaseModel {
	private static final long serialVersionUID = -5742348010138431844L;
}
