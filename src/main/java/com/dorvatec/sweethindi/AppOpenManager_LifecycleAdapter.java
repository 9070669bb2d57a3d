package com.dorvatec.sweethindi;

import androidx.lifecycle.b;
import androidx.lifecycle.c;

import unnamed.ag;
import unnamed.zi;

/**
 * Forwards only ON_START events to AppOpenManager.onStart.
 */
public class AppOpenManager_LifecycleAdapter implements b {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(ag owner, c.b event, boolean onAny, zi logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny are ignored.
    if (onAny) {
      return;
    }
    if (event == c.b.ON_START) {
      // When a logger is passed, onStart runs only if its check for "onStart" returns true.
      if (!hasLogger || logger.a("onStart", 1)) {
        appOpenManager.onStart();
      }
      return;
    }
  }
}
