/*
 * Runs the address submission as a Callable: call delegates to submitAddress, which asks the
 * activity to send the address.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class AddressAddCallable implements Callable {

    final AddressAddActivity addressAddActivity;

    AddressAddCallable(AddressAddActivity addressAddActivity) {
        this.addressAddActivity = addressAddActivity;
    }

    @Override
    public Object call() throws Exception {
        return submitAddress();
    }

    public Void submitAddress() throws Exception {
        addressAddActivity.sendAddress();
        // Returns null because Void has no instance; the result callback reads the outcome from
        // the activity's request.
        return null;
    }
}
