/*
 * Shows a points history in which each Score row gets a signed, colored amount, its date and a
 * remark. The holder pattern caches the three text views per inflated row. The sign and the color
 * are both chosen on each bind from the record's type.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Score;

import java.util.List;

public class ScoreAdapter extends BaseAdapter {
	
	private Context context;
	private List<Score> scores;

	public ScoreAdapter(Context context, List<Score> scores) {
		
		this.context = context;
		this.scores = scores;
	}

	@Override
	public int getCount() {
		
		return scores.size();
	}

	@Override
	public Object getItem(int position) {
		
		return scores.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        ScoreViewHolder scoreViewHolder = new ScoreViewHolder();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.view_score_item, null);
            scoreViewHolder.scoreView = (TextView) convertView.findViewById(R.id.tvScore);
            scoreViewHolder.dateView = (TextView) convertView.findViewById(R.id.tvDate);
            scoreViewHolder.remarkView = (TextView) convertView.findViewById(R.id.tvRemark);
            convertView.setTag(scoreViewHolder);
        } else {
            scoreViewHolder = (ScoreViewHolder) convertView.getTag();
        }

        // A type of "in", in any letter case, means points were gained and shows green with a plus
        // sign, so type "IN" with integral 20 shows "+20". Any other type, including an empty one,
        // shows red with a minus sign, as in "-20". A null type throws here.
        if (scores.get(position).getType().equalsIgnoreCase("in")) {
            // The color is set in both branches because a recycled row may still carry the other
            // color.
            scoreViewHolder.scoreView.setTextColor(context.getResources().getColor(R.color.green));
            scoreViewHolder.scoreView.setText("+" + String.valueOf(scores.get(position).getIntegral()));
        } else {
            scoreViewHolder.scoreView.setTextColor(context.getResources().getColor(R.color.red));
            scoreViewHolder.scoreView.setText("-" + String.valueOf(scores.get(position).getIntegral()));
        }

        scoreViewHolder.dateView.setText(scores.get(position).getAddTime());
        scoreViewHolder.remarkView.setText(scores.get(position).getRemark());
		
		return convertView;
	}


    static class ScoreViewHolder {

        TextView scoreView;
        TextView dateView;
        TextView remarkView;
    }

}
