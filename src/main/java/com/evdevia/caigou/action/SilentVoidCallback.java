/*
 * Result callback for Void tasks that discards the result.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.task.Callback;

class SilentVoidCallback implements Callback<Void> {
  @Override
  public void onResult(Void aVoid) {
  }
}
