/*
 * Captures the generic type List<AccountTypeInfo> for Gson, which a plain class literal cannot
 * express because of type erasure. It also holds the service it was made for.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.AccountTypeInfo;

import java.util.List;

/**
 * Supplies List<AccountTypeInfo> as the parse type for fetchAccountTypes.
 */
class AccountTypeListType extends TypeToken<List<AccountTypeInfo>> {

    final UserService userService;

    AccountTypeListType(UserService userService) {
        super();
        this.userService = userService;
    }
}
