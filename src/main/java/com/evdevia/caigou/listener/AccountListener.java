/*
 * Single callback that hands over the clicked AccountTypeInfo.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.AccountTypeInfo;

/**
 * 第三方账号绑定/解绑
 */
public interface AccountListener {
    public void onAccountClick(AccountTypeInfo account);
}
