/*
 * Captures the generic List<AddressInfo> type so Gson can parse a list with its element type at
 * runtime.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.AddressInfo;

import java.util.List;

class AddressListType extends TypeToken<List<AddressInfo>> {
}
