/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerView: a FrameLayout holding a
 * play/pause control for its player. The control shows when showController is called and stays:
 * the one caller turns the control on and auto-show, the timeout and hiding on touch off, so those
 * setters keep nothing.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final TextView controller;
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new TextView(context);
        controller.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        controller.setPadding(pad, pad, pad, pad);
        controller.setVisibility(View.GONE);
        controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
                updateController();
            }
        });
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayer(Player player) {
        this.player = player;
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                updateController();
            }
        });
        updateController();
    }

    public void setUseController(boolean useController) {
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
    }

    /** There are no ads here either. */
    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
    }

    public void showController() {
        controller.setVisibility(View.VISIBLE);
    }

    private void updateController() {
        controller.setText(player.getPlayWhenReady() ? "暂停" : "播放");
    }
}
