package com.garvotia.driver.tasks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/*
 * Changes the page animation of a ViewPager.
 * It cancels the horizontal offset of each page, so the previous View is shifted
 * upward off the screen and the new View is shifted onto the screen from below.
 */
public class TaskDetailsPageTransformer implements ViewPager.PageTransformer{
    /**
     * A multiplier above 1 moves the page vertically farther than the swipe does, so it leaves the
     * screen early.
     */
    private static final float ANIM_SCALER = 1.75f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Cancels the pager's sideways scroll: at position 0.5 on a 400px-wide page, this shifts
        // it by -200px.
        page.setTranslationX(page.getWidth() * position * -1);
        page.setTranslationY(position * page.getHeight() * ANIM_SCALER);
    }
}
