package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Message3 extends BaseModel {
	private static final long serialVersionUID = 7598727925665387311L;
}
