/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerView: a FrameLayout holding a
 * play/pause control for its player, shown and hidden as the controller setters say.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final TextView controller;
    private final Runnable hideAction = this::hideController;
    private Player player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private int controllerShowTimeoutMs = 5000;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controller = new TextView(context);
        controller.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        controller.setPadding(pad, pad, pad, pad);
        controller.setVisibility(View.GONE);
        controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                    updateController();
                }
            }
        });
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayer(Player player) {
        this.player = player;
        if (player != null) {
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    updateController();
                }
            });
        }
        updateController();
        if (controllerAutoShow) {
            showController();
        }
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    /** Whether the controller shows by itself when a player is set. */
    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    /** How long the controller stays after it shows; 0 or less: until hidden. */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    /** There are no ads here, so this changes nothing. */
    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
    }

    /** Whether a touch on the view hides a shown controller (a touch always shows a hidden one). */
    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void showController() {
        if (!useController) {
            return;
        }
        controller.setVisibility(View.VISIBLE);
        updateController();
        removeCallbacks(hideAction);
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hideAction, controllerShowTimeoutMs);
        }
    }

    private void hideController() {
        removeCallbacks(hideAction);
        controller.setVisibility(View.GONE);
    }

    private void updateController() {
        controller.setText(player != null && player.getPlayWhenReady() ? "暂停" : "播放");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (controller.getVisibility() == View.VISIBLE && controllerHideOnTouch) {
                hideController();
            } else {
                showController();
            }
            performClick();
        }
        return true;
    }
}
