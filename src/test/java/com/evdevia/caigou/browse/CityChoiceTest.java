/*
 * Checks the city picker round trip. HomeActivity's tvLocation starts LocationChoiceActivity for a
 * result. With no city stored, the picker first locates and stores current city code "1" and name
 * 北京. Choosing 上海 from gvCityChoice finishes the picker with RESULT_OK. Handing that result back
 * to home makes it show 上海 and store selected city code "2".
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.Region2;
import com.evdevia.caigou.ui.HomeActivity;
import com.evdevia.caigou.ui.LocationChoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class CityChoiceTest {

    @Test
    public void cityPickedFromTheListBecomesTheHomePagesCity() throws Exception {
        TestServer.get();
        Host.newProcess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvLocation).performClick();
        // Home must start the picker with startActivityForResult; a plain startActivity would
        // leave this null.
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LocationChoiceActivity.class.getName(), asked.intent.getComponent().getClassName());

        LocationChoiceActivity choice = Host.start(asked.intent);
        // no city stored yet: the screen locates (the AMap stand-in says 北京市) and keeps its region
        Host.waitFor(() -> "1".equals(UserPrefs.getCurrentCityCode(choice)));
        assertEquals("北京", UserPrefs.getCurrentCityName(choice));
        GridView cities = (GridView) choice.findViewById(R.id.gvCityChoice);
        // More than one city must be loaded before the search for 上海 begins.
        Host.waitFor(() -> cities.getAdapter().getCount() > 1);
        // Finds 上海 by scanning adapter items by region_name, so the test doesn't depend on the
        // city order.
        int shanghai = 0;
        while (!"上海".equals(((Region2) cities.getAdapter().getItem(shanghai)).getRegion_name())) {
            shanghai++;
        }
        cities.performItemClick(null, shanghai, 0);
        // The item click finishes the picker synchronously, so no wait is needed here.
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());

        // Robolectric does not deliver results between activities; receiveResult hands home the
        // picker's result intent as onActivityResult would receive it.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        Host.waitFor(() -> Host.texts(home).startsWith("[上海]"));
        // The located city, read through getCurrentCityCode, and the chosen city, read through
        // getSelectedCityCode, are separate preferences.
        assertEquals("2", UserPrefs.getSelectedCityCode(home));
    }
}
