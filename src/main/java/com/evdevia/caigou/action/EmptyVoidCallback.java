/*
 * Result callback for Void tasks that ignores the result.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.task.Callback;

class EmptyVoidCallback implements Callback<Void> {
  @Override
  public void onResult(Void aVoid) {
  }
}
