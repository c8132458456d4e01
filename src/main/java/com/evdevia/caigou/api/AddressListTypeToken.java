/*
 * Subclassing TypeToken fixes List<Address> as the type deleteAddress asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.Address;

import java.util.List;

class AddressListTypeToken extends TypeToken<List<Address>> {
    final AddressApi owner;

    AddressListTypeToken(AddressApi owner) {
        this.owner = owner;
    }
}
