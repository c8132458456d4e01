/*
 * Checks two sides of push messaging. Logging in through the login screen must set the push
 * agent's alias to the user id, and logging out from settings must clear it. A PushRequest
 * protobuf message must keep its fields, its JSON entity and an unrecognised field across
 * serialising and parsing.
 */
package com.evdevia.caigou.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.ToggleButton;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.SettingActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import com.umeng.message.PushAgent;
import com.umeng.message.protobuffer.PushMessage.PushRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void loginSetsThePushAliasAndLogoutRemovesIt() {
        TestServer.get().reset();
        // The same PushAgent instance is read before and after the screens act, so its alias
        // reflects what login and logout did to it.
        PushAgent push = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("buyer");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        ((ToggleButton) login.findViewById(R.id.tbAuto)).setChecked(true);
        login.findViewById(R.id.btLogin).performClick();
        // Login finishes asynchronously, so the alias is only compared once it has been set.
        Host.waitFor(() -> push.getAlias() != null);
        assertEquals("1", push.getAlias());
        assertEquals("EVDEVIA", push.getAliasType());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // On the settings screen btLogin is the logout button; its confirm dialog must be accepted
        // before the alias is cleared.
        settings.findViewById(R.id.btLogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> push.getAlias() == null);
    }

    @Test
    public void pushRequestSurvivesTheWire() throws Exception {
        byte[] entity = "{\"title\":\"订单已发货\",\"order_sn\":\"2024030112\"}".getBytes("UTF-8");
        PushRequest sent = PushRequest.newBuilder().setVersion("1.0").setSignature("sig").setSerialNo(7)
                .setTimestamp(1709280000).setChecksum("c1").setSalt("s1")
                .setEncryption(PushRequest.entityEncodingFormat.JSON_AES).setEntity(ByteString.copyFrom(entity))
                .build();
        // Round trip: toByteArray then parseFrom must give a message equal to the one sent.
        PushRequest read = PushRequest.parseFrom(sent.toByteArray());
        assertEquals(sent, read);
        assertEquals("1.0", read.getVersion());
        assertEquals(7, read.getSerialNo());
        assertEquals(PushRequest.entityEncodingFormat.JSON_AES, read.getEncryption());
        // The entity bytes are UTF-8 JSON, so toStringUtf8 recovers the text and its title.
        assertEquals("订单已发货", new org.json.JSONObject(read.getEntity().toStringUtf8()).getString("title"));

        // An encryption number the schema doesn't know is kept as an unknown field, not dropped.
        byte[] unknown = PushRequest.newBuilder(read).clearEncryption()
                .setUnknownFields(UnknownFieldSet.newBuilder()
                        .addField(7, UnknownFieldSet.Field.newBuilder().addVarint(5).build()).build())
                .build().toByteArray();
        // The raw field 7 carries varint 5 after clearEncryption. The asserts expect no encryption
        // to be reported and the same byte length on re-serialising, which holds only if the
        // parser carries the value along as an unknown field.
        PushRequest odd = PushRequest.parseFrom(unknown);
        assertFalse(odd.hasEncryption());
        // An enum field that is not set reads as its default, JSON here.
        assertEquals(PushRequest.entityEncodingFormat.JSON, odd.getEncryption());
        assertEquals(unknown.length, odd.toByteArray().length);
    }
}
