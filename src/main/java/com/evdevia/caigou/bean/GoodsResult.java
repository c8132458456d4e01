package com.evdevia.caigou.bean;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * Reply of the stock check; only its status and message are read.
 */
public class GoodsResult extends BaseModel {
	/**
	 * Declares no fields of its own; all it holds is inherited from BaseModel.
	 */
	private static final long serialVersionUID = 5406711948113635281L;
}
