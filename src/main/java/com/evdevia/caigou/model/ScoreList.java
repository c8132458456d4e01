/*
 * Carries one page of Score entries, a PageInfo and a total score kept as text. The total is set
 * separately and is not computed from the list.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class ScoreList extends BaseModel {

	private static final long serialVersionUID = 1250199817863670856L;
	private List<Score> scores;
	private PageInfo pageInfo;
	/**
	 * A String, so it is null until set.
	 */
	private String total_score;

	public List<Score> getScores() {
		return scores;
	}

	public void setScores(List<Score> scores) {
		this.scores = scores;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public String getTotal_score() {
		return total_score;
	}

	public void setTotal_score(String total_score) {
		this.total_score = total_score;
	}

}
