/*
 * Lets the user pick a delivery time from a list passed in by the caller and returns the choice as
 * the activity result. populateTimes builds a single group, headed by the order_deliver_time_hint
 * string, whose children are the strings from the "deliver_time" extra, then expands every group.
 * Tapping a child puts that string back under the same "deliver_time" key with RESULT_OK and
 * finishes; group taps are consumed so the list stays expanded.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.DeliverTimeAdapter;
import com.evdevia.caigou.model.DeliverDay;
import com.evdevia.caigou.model.DeliverTimeGroup;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

public class DeliverTimeActivity extends MasterActivity implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener {

    /* SUB VIEWS */
    private ExpandableListView timeList;
    private DeliverTimeAdapter timeAdapter;

    /**
     *
     * ********************
     *
     * LIFECYCLE
     *
     * *******************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentLayout(R.layout.activity_deliver_time);
        context = this;

        initViews();
        onResumeView();

        // Must follow initViews, since populateTimes binds the adapter to timeList.
        populateTimes();
    }

    /* INITIALIZATION */

    @Override
    public void initViews() {
        super.initViews();

        timeList = (ExpandableListView) findViewById(R.id.elvTime);
        timeList.setGroupIndicator(null);

    }

    @Override
    public void onResumeView() {
        super.onResumeView();

        // The done button is hidden because a choice is made by tapping a time.
        getDoneButton().setVisibility(View.INVISIBLE);

        setTitle(R.string.deliver_time_title);
    }

    /* ACTIONS */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void populateTimes() {
        List<DeliverDay> groups = new ArrayList<DeliverDay>();

        DeliverTimeGroup group = new DeliverTimeGroup();
        group.setDay(getString(R.string.order_deliver_time_hint));

        {
            // Without the extra the group keeps DeliverTimeGroup's default times.
            if (getIntent().getStringArrayListExtra("deliver_time") != null) {
                group.setTimes(getIntent().getStringArrayListExtra("deliver_time"));
            }
        }

        groups.add(group);

        timeAdapter = new DeliverTimeAdapter(context, groups);

		/* bounding listview */
        timeList.setOnGroupClickListener(this);
        timeList.setOnChildClickListener(this);
        timeList.setAdapter(timeAdapter);

        // Groups are expanded in code because onGroupClick consumes every tap, so the user cannot
        // open or close a group.
        for (int i = 0; i < timeAdapter.getGroupCount(); i++)
            timeList.expandGroup(i);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        String time = (String) timeAdapter.getChild(groupPosition, childPosition);
        Intent data = new Intent();
        data.putExtra("deliver_time", time);
        setResult(Activity.RESULT_OK, data);
        finish();

        return false;
    }

}
