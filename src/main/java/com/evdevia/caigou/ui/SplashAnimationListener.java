package com.evdevia.caigou.ui;

import android.view.animation.Animation;

/**
 * When the splash animation ends, moves on to the guide or the home screen.
 */
class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A tap may already have left the splash screen.
        if (!activity.isFinishing()) {
            // finish runs after goHome so Back does not return to the splash screen.
            activity.goHome();
            activity.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
