package com.evvemex.csg.lv5.sdk.detect.distance;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.R;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceViewNew;
import com.evvemex.csg.lv5.sdk.view.EggView;
import com.evvemex.csg.lv5.sdk.view.RadarView;
import com.megvii.lv5.a0;
import com.megvii.lv5.b;
import com.megvii.lv5.b5;
import com.megvii.lv5.c5;
import com.megvii.lv5.c_2;
import com.megvii.lv5.d5;
import com.megvii.lv5.f0;
import com.megvii.lv5.f3;
import com.megvii.lv5.g0;
import com.megvii.lv5.g1;
import com.megvii.lv5.g4;
import com.megvii.lv5.i3;
import com.megvii.lv5.i5;
import com.megvii.lv5.j;
import com.megvii.lv5.j5;
import com.megvii.lv5.l0;
import com.megvii.lv5.l3;
import com.megvii.lv5.m3;
import com.megvii.lv5.n5;
import com.megvii.lv5.o4;
import com.megvii.lv5.o5;
import com.megvii.lv5.p3;
import com.megvii.lv5.s4;
import com.megvii.lv5.t2;
import com.megvii.lv5.u0;
import com.megvii.lv5.v4;
import com.megvii.lv5.x2;
import com.megvii.lv5.x4;
import com.megvii.lv5.z4;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link Activity} subclass for detecting.
 */
public class DistanceFlashFaceLivenessDetectActivity extends DetectBaseActivity implements n5, p3.c_2, f3, m3, o5, i3 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Holds the activity weakly, so a listener kept by a dialog does not keep a finished activity
     * alive.
     */
    public static class ActivityClickListener implements View.OnClickListener {
        public WeakReference<DistanceFlashFaceLivenessDetectActivity> activityRef;

        public ActivityClickListener(DistanceFlashFaceLivenessDetectActivity activity) {
            activityRef = new WeakReference<>(activity);

        }

        @Override
        public void onClick(View v) {
            final DistanceFlashFaceLivenessDetectActivity activity = activityRef.get();
            if (activity != null) {
                // Clicks that arrive while the activity is finishing are ignored.
                if (activity.isFinishing()) {
                    return;
                }


                if (v.getId() == R.id.ll_detect_close) {

                    activity.onCloseClick();
                } else if (v.getId() == R.id.tv_face_dialog_left) {
                    if (activity.alertDialog != null) {
                        activity.alertDialog.dismiss();
                    }


                    c_2.a = activity.logTag;
                    c5.a(((c_2.a) null).a //记录埋点
                            .a("click_cancel_quit", activity.bizToken, activity.detectMode));

                    // Cancelling the quit resets the attempt to INITIAL and restarts the preview.
                    // The next step 1 then counts as a first attempt again.
                    activity.attemptState = AttemptState.INITIAL;
                    activity.retryCount++;
                    l3.a.a.a(activity.previewSurface);
                    u0.b(activity);

                } else if (v.getId() == R.id.tv_face_dialog_right) {
                    activity.b();

                }
            }

        }
    }

    public int detectMode = 1;
    public boolean stayStillMode = false;


    public int retryCount = 0;

    public String logTag = "";


    public volatile boolean detectFinished = false;
    public boolean debugMode = false;
    public boolean firstAccessibilityAnnounce = true;
    public boolean accessibilityEnabled = false;
    public boolean promptShown = false;

    public RelativeLayout statusLayout;
    public HashMap<String, byte[]> imageData;
    public String bizToken;
    public String qualityText;

    public boolean offsetOpen = false;
    public LinearLayout closeLayout;
    public TextView topTipsView;
    public int currentStep;


    public ImageView closeImage;

    public ImageView poweredByImage;
    public boolean permissionRequested = false;


    public RadarView radarView;


    public volatile boolean cameraActive = false;

    public int permissionMode = 0;

    /**
     * The attempt state.
     */
    public enum AttemptState {
        /**
         * No detection attempt has started yet.
         */
        INITIAL,

        /**
         * The first detection attempt.
         */
        FIRST_ATTEMPT,

        /**
         * A later attempt.
         */
        RETRY,
    }

    public volatile AttemptState attemptState = AttemptState.INITIAL;


    public TextView statusTipsView;

    public TextView finishTipsView;
    public v4 audioPlayer;
    public View.OnClickListener clickListener;

    public SurfaceTexture previewSurface;

    public CameraGLSurfaceViewNew cameraView;

    public l0 config;

    public EggView eggView;

    public int previewWidth;

    public int previewHeight;

    public TextView longModeTipsView;

    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 初始化相机
                case 100:
                    RelativeLayout.LayoutParams layoutParams = null;
                    previewWidth = config.m2[0];
                    previewHeight = config.m2[1];
                    // Aspect ratio of the preview from config m2. Example: 640x480 gives 1.333.
                    float ratio = previewWidth * 1.0f / previewHeight;
                    eggView.setScaleCamera(ratio);

                    eggView.setVisibility(View.VISIBLE);
                    layoutParams = (RelativeLayout.LayoutParams) cameraView.getLayoutParams();
                    // Default layout: the preview is as wide as b5.b, with its height scaled by
                    // the ratio, and centered. The other branch sizes the preview to the egg frame
                    // instead.
                    if (!config.K2 && displayMode != x4.FULL_EXPAND) {
                        layoutParams.width = b5.b;
                        layoutParams.height = (int) (b5.d * ratio);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                    } else {
                        // The preview height is matched to the egg frame, and the width follows
                        // the ratio. FULL_EXPAND inverts the ratio first. Example: an egg height
                        // of 900 with 640x480 gives a width of 900*480/640 = 675.
                        int eggHeight = eggView.getEggFrameBottom() - eggView.getEggFrameTop();
                        layoutParams.height = eggHeight;

                        if (displayMode == x4.FULL_EXPAND) {

                            ratio = previewHeight * 1.0f / previewWidth;
                        }

                        layoutParams.width = (int) (eggHeight * ratio);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // The top margin aligns the preview with the top edge of the egg frame.
                        layoutParams.topMargin = eggView.getEggFrameTop();
                    }
                    cameraView.setLayoutParams(layoutParams);

                    // Marks that layout is done. A surface arriving after this may start the
                    // preview itself.
                    cameraActive = true;
                    // The delayed start covers the case where the surface arrived before this
                    // message. It is skipped if the preview was already started there, or if a
                    // screen-capture mode is active.
                    cameraView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!previewStopped.get() && permissionMode == 0) {
                                l3.a.a.a(previewSurface);
                            }
                        }
                    }, 300);

                    RelativeLayout.LayoutParams statusTipsParam = null;
                    if (b.b) {
                        statusTipsParam = (RelativeLayout.LayoutParams) statusLayout.getLayoutParams();
                        statusTipsParam.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        // Room for three 22dp lines and two 12dp gaps plus 10px. The bottom layout
                        // below overrides this with a fixed 100dp.
                        statusTipsParam.height = b5.a(appContext, 22.0f) * 3 + b5.a(appContext, 12.0f) * 2 + 10;
                        int margin = b5.a(appContext, 48.0f);
                        int marginBottom = 0;
                        if (tipsAtBottom) {
                            marginBottom = b5.a(appContext, 50.0f);
                            margin = b5.a(appContext, 24.0f);
                            statusTipsParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            statusTipsParam.height = b5.a(appContext, 100.0f);
                        } else {
                            // Places the status block so it ends 5dp above the egg frame.
                            statusLayout.setY(eggView.getEggFrameTop() - statusTipsParam.height - b5.a(appContext, 5.0f));
                        }
                        statusTipsParam.setMargins(margin, 0, margin, marginBottom);
                        statusLayout.setLayoutParams(statusTipsParam);
                        statusLayout.setVisibility(View.VISIBLE);

                    } else {
                        statusTipsParam = (RelativeLayout.LayoutParams) statusTipsView.getLayoutParams();
                        if (!config.K2 && displayMode != x4.FULL_EXPAND) {
                            // Screens taller than 16:9 get a 94dp top margin and others get 86dp.
                            // Example: 1080x2340 gives a ratio of about 2.17, so 94dp is used.
                            statusTipsParam.topMargin = b5.e * 1.0f / b5.d > 16.0f / 9 ? b5.a(appContext, 94.0f) : b5.a(appContext, 86.0f);
                        } else {
                            // Roughly centers a 20dp-tall tip between the top of the screen and
                            // 39dp below the egg top.
                            statusTipsParam.topMargin = (eggView.getEggFrameTop() + b5.a(appContext, 39.0f)) / 2 - b5.a(appContext, 20)/2;
                        }
                        statusTipsView.setLayoutParams(statusTipsParam);
                        statusTipsView.setVisibility(View.VISIBLE);
                    }

                    RelativeLayout.LayoutParams finishTipsParam = (RelativeLayout.LayoutParams) finishTipsView.getLayoutParams();
                    if (b.b) {
                        finishTipsParam.topMargin = eggView.getCenterYBig() + b5.a(appContext, 16);
                        finishTipsParam.width = eggView.getRadiusBig() * 2 - b5.a(appContext, 12);
                    } else {
                        finishTipsParam.topMargin = eggView.getCenterYOrg();
                    }
                    finishTipsView.setLayoutParams(finishTipsParam);
                    finishTipsView.setVisibility(View.VISIBLE);
                    break;
                // 该 step 需更新质量检测结果
                case 102:
                    Bundle data = msg.getData();
                    int qualityResult = data.getInt("qualityResult");

                    qualityText = getQualityTip(qualityResult, currentStep);
                    // Quality 14 and every result during the first attempt use the accent color.
                    // Results in later attempts use the error color.
                    if (qualityResult == 14 || attemptState == AttemptState.FIRST_ATTEMPT) {
                        showTip(getTipsView(), qualityText, getResources().getColor(accentColorRes));
                    } else {
                        showTip(getTipsView(), qualityText, getResources().getColor(errorColorRes));
                    }
                    //语音播报逻辑
                    onAudioPromptChanged(qualityResult == 8 ? f0.AUDIO_TYPE_CLOSER : (qualityResult == 9 ? f0.AUDIO_TYPE_FARER : f0.AUDIO_TYPE_NONE));
                    break;
                case 104:
                    Bundle bundle = msg.getData();

                    String detectToken = bundle.getString("bizToken");
                    int error = bundle.getInt("errorcode");
                    String errorMsg = bundle.getString("errormessage");
                    byte[] eye_info = bundle.getByteArray("delta");
                    HashMap<String, byte[]> imageDatas = (HashMap<String, byte[]>) bundle.getSerializable("imagedata");

                    finishWithResult(error, errorMsg, detectToken, eye_info, imageDatas);
                    break;
                case 106:

                    float percentage = msg.getData().getFloat("progress");

                    eggView.setGrowRatio(percentage);

                    if (offsetOpen) {
                        float toCenterX = config.X0;
                        // Linear interpolation from the configured offset to zero as the egg
                        // grows. Progress 0 gives X0 and 1 gives 0. Example: X0=40 at progress
                        // 0.25 gives 40 - 40*0.25 = 30.
                        float currentX = toCenterX + (0 - toCenterX) * percentage;

                        float toCenterY = config.Y0;
                        float currentY = toCenterY + (0 - toCenterY) * percentage;

                        cameraView.setPreviewOffset(currentX, currentY);
                        String logStr = "currentX = " + currentX + ", currentY = " +currentY + ", progress = "+ percentage;
                    }
                    break;

                case 108:
                    stopDetection();
                    break;
                case 109:
                    p3.r = true;
                    break;
                case 111:
                    synchronized (this) {
                        detectFinished = true;
                        closeLayout.setVisibility(View.GONE);
                    }
                    break;
                case 115:
                    Bundle bundleStep = msg.getData();
                    int step = bundleStep.getInt("curStep");
                    // Step 14 keeps the current background color; every other step resets it to
                    // bgColorRes.
                    if (step != 14) {
                        eggView.setBgColor(getResources().getColor(bgColorRes));
                        u0.a(DistanceFlashFaceLivenessDetectActivity.this, getResources().getColor(bgColorRes));
                    }
                    if (step == 1) {
                        // Step 1 marks the start of an attempt. INITIAL becomes FIRST_ATTEMPT and
                        // FIRST_ATTEMPT becomes RETRY. RETRY stays as it is, and the cancel-quit
                        // path resets it to INITIAL.
                        if(attemptState == AttemptState.INITIAL){
                            attemptState = AttemptState.FIRST_ATTEMPT;
                        }else if(attemptState == AttemptState.FIRST_ATTEMPT){
                            attemptState = AttemptState.RETRY;
                        }
                        if (audioPlayer != null) {
                            audioPlayer.b();
                        }
                        if (offsetOpen) {
                            cameraView.setPreviewOffset(config.X0, config.Y0);
                        }
                        detectFinished = false;
                        updateCloseButton();
                        eggView.setAnimationState(EggView.AnimationState.FarMirror);
                        eggView.startStateAnimation();
                        // 透明度循环变化的呼吸动画
                        if (eggView.pulseAnimator != null && eggView.pulseAnimator.isRunning()) {
                            eggView.pulseAnimator.cancel();
                        }
                        // Alpha goes 255 → 76 → 255 over 1500 ms and repeats until cancelled.
                        ValueAnimator breathAnimator = ValueAnimator.ofInt(255, 76, 255);
                        breathAnimator.setInterpolator(new LinearInterpolator());
                        breathAnimator.addUpdateListener(new j5(eggView));
                        breathAnimator.setDuration(1500L);
                        breathAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        eggView.pulseAnimator = breathAnimator;
                        breathAnimator.start();

                        radarView.setVisibility(View.GONE);

                        statusTipsView.setVisibility(View.VISIBLE);
                        finishTipsView.setVisibility(View.GONE);
                    } else {
                        if (step == 2) {
                            showTip(getTipsView(), getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_home_closer_prompt_text))), getResources().getColor(accentColorRes));
                            eggView.setAnimationState(EggView.AnimationState.Moving);
                            ValueAnimator slideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            slideAnimator.setDuration(1000L);
                            slideAnimator.addUpdateListener(new g0(DistanceFlashFaceLivenessDetectActivity.this));
                            slideAnimator.start();

                            onAudioPromptChanged(f0.AUDIO_TYPE_SLOWLY_APPROACH);
                        } else if (step == 3) {
                            if (b.b) {
                                showTip(getTipsView(), getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_home_closer_prompt_image_text))), getResources().getColor(accentColorRes));
                            }
                            eggView.setAnimationState(EggView.AnimationState.Guide_Strong);
                            // The same rule as the pulse: a running guide animator is cancelled
                            // before the new one is stored.
                            if (eggView.guideAnimator != null && eggView.guideAnimator.isRunning()) {
                                eggView.guideAnimator.cancel();
                            }
                            ValueAnimator guideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            guideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            guideAnimator.addUpdateListener(new i5(eggView));
                            guideAnimator.setDuration(1000L);
                            guideAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            eggView.guideAnimator = guideAnimator;
                            guideAnimator.start();
                            eggView.startStateAnimation();

                            // Clears the preview offset that step 1 set when offset is open.
                            cameraView.setPreviewOffset(0, 0);
                        } else if (step == 4) {


                            statusTipsView.setVisibility(View.VISIBLE);

                            eggView.setAnimationState(EggView.AnimationState.NearMirror);

                            eggView.startStateAnimation();
                        } else if (step == 14) {
                            // During step 14 the close button shows the alternate icon when g2 is
                            // set. It is hidden when o2 is off.
                            if(config.o2 && config.g2){
                                closeImage.setImageDrawable(closeIconAltDrawable);
                            }
                            if(!config.o2){
                                closeLayout.setVisibility(View.GONE);
                            }

                            eggView.setAnimationState(EggView.AnimationState.Progressing);
                            //停止提示语播报
                            if (accessibilityEnabled) {
                                View v = getTipsView();
                                AccessibilityManager accessibilityManager = (AccessibilityManager) v.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
                                accessibilityManager.interrupt();
                            }

                            // In stay-still mode the tip is drawn with -1, which is opaque white
                            // (0xFFFFFFFF).
                            if (stayStillMode) {
                                showTip(getTipsView(), getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_home_promptStayStill_text))), -1);
                            } else {
                                showTip(getTipsView(), getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_home_promptStayStill_text))), getResources().getColor(accentColorRes));
                            }

                            //语音播报
                            onAudioPromptChanged(f0.AUDIO_TYPE_HOLD_ON);

                        } else if (step == 13) {
                            //过曝
                            statusTipsView.setVisibility(View.VISIBLE);

                            TextView textView = getTipsView();
                            if (attemptState == AttemptState.FIRST_ATTEMPT) {
                                showTip(textView, getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_too_bright_text))), getResources().getColor(accentColorRes));
                            } else {
                                showTip(textView, getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_too_bright_text))), getResources().getColor(errorColorRes));
                            }
                            finishTipsView.setVisibility(View.GONE);


                        } else if (step == 16) {
                            p3.r = true;
                            //隐藏关闭按钮
                            closeLayout.setVisibility(View.GONE);
                            radarView.setScaning(false);
                            radarView.setVisibility(View.GONE);


                            eggView.setAnimationState(EggView.AnimationState.Finish);

                            finishTipsView.setVisibility(View.VISIBLE);
                            showTip(finishTipsView, getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_home_promptWait_text))), -1);
                        } else if (step == 17) {
                            eggView.setAnimationState(EggView.AnimationState.WhiteBlance);
                            radarView.setCenterYParam(eggView.getCenterYOrg());

                            radarView.setSpeed(6);
                            radarView.setScaning(true);
                            radarView.setVisibility(View.VISIBLE);
                            p3.r = true;
                        }

                    }
                    break;
                case 117:
                    float percentageScreenLight = msg.getData().getFloat("progress");
                    eggView.setProgressRatio(percentageScreenLight);
                    break;
                case 118:
                    String s = msg.getData().getString("color");
                    // Colors are applied only in stay-still mode. A non-empty string that
                    // Color.parseColor cannot read makes it throw.
                    if (s != null && s.length() > 0 && stayStillMode) {
                        eggView.setBgColor(Color.parseColor(s));
                        u0.a(DistanceFlashFaceLivenessDetectActivity.this, Color.parseColor(s));
                    }
                    break;
            }
        }

    };

    public long lastPromptTime;
    public f0 lastAudioPrompt = null;
    public boolean audioPlaying = false;
    public boolean destroyed = false;
    public AtomicBoolean previewStopped = new AtomicBoolean(false);


    @Override

    public void a(float percentage) {
        Bundle bundle = new Bundle();
        bundle.putFloat("progress", percentage);
        sendUiMessage(117, bundle);
    }

    @Override
    public void a(int quality) {
        Bundle bundle = new Bundle();

        bundle.putInt("qualityResult", quality);

        // With accessibility on, quality tips are dropped until promptShown becomes true, 3500 ms
        // after initData. This lets the opening announcement finish first.
        if (!accessibilityEnabled || promptShown) {
            sendUiMessage(102, bundle);
        }
    }

    @Override
    public void a(int errorCode, int detectType) {
    }

    /**
     * Callbacks from other threads are marshalled through this handler, so all view changes run on
     * the main looper.
     */
    public final void sendUiMessage(int i, Bundle bundle) {
        Message msg = new Message();
        msg.what = i;
        msg.setData(bundle);
        uiHandler.sendMessage(msg);
    }

    @Override
    public void a(int nextStep, String message, x2 result, byte[] eyeOpen, byte[] closeMouth) {
        Bundle bundle = new Bundle();
        bundle.putString("bizToken", bizToken);
        bundle.putInt("errorcode", nextStep);
        bundle.putString("errormessage", message);
        bundle.putByteArray("delta", eyeOpen);
        bundle.putSerializable("imagedata", imageData);

        // resultInfo must be set before message 104 posts, because finishWithResult reads it on
        // the main thread.
        resultInfo = o4.a(result);

        sendUiMessage(104, bundle);

    }

    public final void finishWithResult(int error, String errorMsg, String detectToken, byte[] eye_info, HashMap<String, byte[]> imageDatas) {
        // Guards against reporting twice. The first result to reach here finishes the activity,
        // and later ones are ignored.
        if (!isFinishing()) {
            resultCallback.a(error, errorMsg, detectToken, resultInfo, eye_info, imageDatas);
            finish();
        }
    }

    /**
     * Throttles spoken distance prompts. A new prompt type replaces the last one, but only
     * SLOWLY_APPROACH and HOLD_ON play at once; other new types stay silent and clear
     * audioPlaying. The same type can play again only after 500 ms and when audioPlaying is false.
     * Example: CLOSER at t=0 is silent, and CLOSER again at t=600 plays.
     */
    public final void onAudioPromptChanged(f0 prompt) {
        long now = System.currentTimeMillis();
        boolean played;
        if (prompt != lastAudioPrompt) {
            lastAudioPrompt = prompt;
            lastPromptTime = now;
            if (prompt == f0.AUDIO_TYPE_SLOWLY_APPROACH || prompt == f0.AUDIO_TYPE_HOLD_ON) {
                playDistancePrompt(prompt);
                played = true;
            } else {
                played = false;
            }
        } else {
            // audioPlaying is cleared only by a call that changes the prompt type. So after a
            // repeat plays, further repeats of that type stay silent until the type changes.
            if (now - lastPromptTime < 500 || audioPlaying) {
                return;
            }
            playDistancePrompt(prompt);
            played = true;
        }
        audioPlaying = played;
    }


    @Override
    public void a(HashMap<String, byte[]> stepImages) {
        this.imageData = stepImages;
    }

    @Override
    public void a(String color) {

        Bundle bundle = new Bundle();
        bundle.putString("color", color);

        sendUiMessage(118, bundle);
    }

    @Override
    public void a(s4 errorType, String outerOrderNo) {
        String errorStr = "";
        if (errorType == s4.DEVICE_NOT_SUPPORT
                || errorType == s4.CAMERA_NOT_SUPPORT) {
            errorStr = "camera_fail";
        } else if (errorType == s4.GO_TO_BACKGROUND) {
            errorStr = "go_to_background";
        } else if (errorType == s4.USER_CANCEL) {
            errorStr = "user_cancel";
        } else if (errorType == s4.SCRN_AUTHORIZATION_FAIL) {
            errorStr = "scrn_authorized_fail";
        }

        c_2.a = logTag;
        c5.a(((c_2.a) null).a
                .a("fail_detect:" + errorStr, bizToken, detectMode));

        t2 loadOpt = o4.a(errorType);
        l3.a.a.a(loadOpt);
    }

    @Override
    public void a(Throwable e) {
        // Error 1005 carries the converted throwable wrapped in braces and an empty byte array,
        // with no images.
        finishWithResult(1005, String.format("{%s}", o4.a(e)), bizToken, "".getBytes(), null);
    }

    @Override
    public void b() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        c_2.a = logTag;
        c5.a(((c_2.a) null).a //记录埋点
                .a("click_confirm_quit", bizToken, detectMode));
        // Confirming the quit is reported as a user cancel.
        a(s4.USER_CANCEL, bizToken);

    }

    @Override
    public void b(int step) {
        currentStep = step;
        // Steps 16 and 17 mark detection as finished. This stops the quit dialog and makes
        // background exit skip the failure report.
        if (step == 16
                || step == 17) {
            detectFinished = true;
        }

        Bundle msgData = new Bundle();

        msgData.putInt("curStep", step);

        sendUiMessage(115, msgData);
    }

    @Override
    public void b(int errorCode, int detectType) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distance_flash_liveness_ex;
    }


    @Override
    public void c(int bgColor) {
        rootView.setBackgroundColor(bgColor);
        u0.a(this, bgColor);

    }

    @Override
    public void initData() {
        debugMode = b.a;
        g1 detector = g1.j.a;
        // detector.k is set under the detector's lock, as releaseResources clears it under the
        // same lock.
        synchronized (detector) {
            detector.k = this;
        }
        detector.m = this;
        bizToken = o4.a(getApplicationContext());
        config = o4.g(this);

        audioPlayer = new v4(this);
        offsetOpen = config.b1;
        if (!config.i3) {
            eggView.setOffsetOpen(offsetOpen);
        }

        detectMode = config.a;

        statusTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(titleTextSizeRes));
        finishTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(finishTextSizeRes));

        longModeTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(titleTextSizeRes));

        finishTipsView.setTextColor(Color.WHITE);

        if (b.b) {
            d5.a(longModeTipsView, 3, 8);
            d5.a(finishTipsView, 2, 8);
        }

        if (!showPoweredBy) {
            poweredByImage.setVisibility(View.GONE);
        } else {
            poweredByImage.setImageDrawable(poweredByDrawable);
            poweredByImage.setVisibility(View.VISIBLE);
        }

        if (config.s2 == 1) {

            String homeTips = getResources().getString(z4.a(appContext).e(getString(R.string.key_liveness_home_distance_prompt_mode_text)));
            if (!debugMode && TextUtils.isEmpty(homeTips)) {
                homeTips = config.t2;
            }
            if (!TextUtils.isEmpty(homeTips)) {
                topTipsView.setVisibility(View.VISIBLE);
                topTipsView.setText(homeTips);

                if (tipsBgColorRes != 0) {
                    topTipsView.setBackgroundColor(getResources().getColor(tipsBgColorRes));
                }

                if (tipsTextColorRes != 0) {
                    topTipsView.setTextColor(getResources().getColor(tipsTextColorRes));
                }
            }
        }


        updateCloseButton();

        accessibilityEnabled = u0.c(this);
        // Spoken prompts are off when config M2 is set or accessibility is on, so they do not
        // overlap with screen-reader speech.
        if (config.M2 || accessibilityEnabled) {
            audioPlayer = null;
        } else {
            if (showInitialTip) {
                playInitialTip(initialTipRes);
            }
        }
        permissionMode = config.G2;
        // When o4.n is false, the permission mode falls back to 0 whatever the config says.
        if (!o4.n(this)) {
            permissionMode = 0;
        }
        stayStillMode = o4.g(this).g2;

        float farMax = config.N0;
        float nearMin = config.p1;
        float nearMax = config.o1;
        StringBuilder builder = new StringBuilder();
        builder.append("farMax:").append(farMax).append(" nearMin:").append(nearMin).append(" nearMax:").append(nearMax).append(" ");
        // FULL_EXPAND ignores the configured distances and uses fixed fractions.
        if (displayMode == x4.FULL_EXPAND) {
            nearMin = 0.60f;
            nearMax = 0.70f;
            farMax = 0.45f;
        }
        // The big egg width is the middle of the near range. Example: 0.60 and 0.70 give 0.65.
        eggView.setPercentWidthBig((nearMax + nearMin) / 2);
        eggView.setPercentWidthSmall(farMax);
        if (accessibilityEnabled) {
            closeLayout.setContentDescription(getResources().getString(z4.a(DistanceFlashFaceLivenessDetectActivity.this)
                    .e(getString(R.string.key_liveness_home_close_button_text))));
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    promptShown = true;
                }
            }, 3500);
        }

        c_2.a = "liveness-sdk";
        c5.a(((c_2.a) null).a.a("enter_page_success", bizToken, detectMode));

    }


    @Override
    public void initView() {
        cameraView = (CameraGLSurfaceViewNew) findViewById(R.id.liveness_layout_cameraView);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.previewCallback = this;
        cameraView.surfaceCallback = this;
        cameraView.renderer = new p3(null, null, this, this);
        cameraView.renderer.c = cameraView.renderRequester;
        cameraView.setPreserveEGLContextOnPause(true);
        cameraView.setEGLContextClientVersion(2);
        cameraView.setRenderer(cameraView.renderer);
        cameraView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        radarView = (RadarView) findViewById(R.id.radar_view);
        eggView = (EggView) findViewById(R.id.egg_view);
        eggView.setProgressCallback(this);
        eggView.setStatusBarColorCallback(this);

        clickListener = new DistanceFlashFaceLivenessDetectActivity.ActivityClickListener(this);
        topTipsView = (TextView) findViewById(R.id.tv_liveness_top_tips);
        statusTipsView = (TextView) findViewById(R.id.tv_status_tips);
        finishTipsView = (TextView) findViewById(R.id.tv_finish_tips);

        poweredByImage = findViewById(R.id.iv_face_powerby);

        closeImage = findViewById(R.id.iv_liveness_homepage_close);
        closeLayout = (LinearLayout) findViewById(R.id.ll_detect_close);
        closeLayout.setOnClickListener(clickListener);
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root);

        statusLayout = findViewById(R.id.rl_status_tips);
        longModeTipsView = findViewById(R.id.tv_status_tips_long_mode);
    }

    @Override
    public void showQuitDialog() {
        // The quit dialog is shown only while detection is running and the close button is
        // enabled. Showing it stops detection, so cancelling must restart the preview.
        if (!detectFinished && config.o2) {
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = dialogHelper.a(!config.K2, clickListener);

                c_2.a = logTag;
                c5.a(((c_2.a) null).a //记录埋点
                        .a("click_quit_icon", bizToken, detectMode));
                stopDetection();

            }
        }
    }

    /**
     * Runs at most once: destroyed is set only after every step succeeds. A throw is swallowed and
     * leaves destroyed false, so a later call tries again.
     */
    public final void releaseResources() {
        if (destroyed) {
            return;
        }
        try {
            g1 detector = g1.j.a;
            synchronized (detector) {
                detector.k = null;
            }
            detector.m = null;
            cameraView.onPause();
            if (uiHandler != null) {
                // Drops all pending UI messages and runnables, including the delayed promptShown
                // update.
                uiHandler.removeCallbacksAndMessages(null);
            }
            if (audioPlayer != null) {
                audioPlayer.a();
            }
            if (eggView != null) {
                eggView.stopAnimations();
            }
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            g4.b.a.a((Context) this);
            destroyed = true;
        } catch (Throwable e) {
        }
    }

    public final void stopDetection() {
        // Clearing the handler drops UI messages already queued, including a pending result
        // message 104. The delayed preview start is posted on cameraView, so it is not removed
        // here.
        uiHandler.removeCallbacksAndMessages(null);
        a0 manager = g1.j.a.n;
        try {
            // Stopping the current task is best-effort. A failure is printed and the manager is
            // still told to stop through K.
            j task = manager.a_5;
            if (task != null) {
                task.a.n();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        g1.j.a.n.K();
        eggView.stopAnimations();


        if (audioPlayer != null) {
            audioPlayer.b();

            audioPlayer.b(-1, null);
        }
    }

    /**
     * Leaving the screen during detection reports GO_TO_BACKGROUND and finishes with error 1017.
     * After the detection has finished, leaving only stops it. Resources are released only when
     * the activity is finishing.
     */
    public final void handleBackgroundExit() {
        try {
            stopDetection();
            if (!isFinishing()) {
                if (!detectFinished) {
                    // The flag in c_2 is set before the failure is logged and reported.
                    c_2.d = true;
                    a(s4.GO_TO_BACKGROUND, bizToken);
                    finishWithResult(1017,
                            s4.GO_TO_BACKGROUND.b,
                            bizToken, null, null);
                }
            }
            if (isFinishing()) {
                releaseResources();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final TextView getTipsView() {
        return b.b ? longModeTipsView : statusTipsView;
    }

    public final void updateCloseButton() {

        if (config.o2) {
            closeImage.setImageDrawable(closeIconDrawable);
            closeLayout.setVisibility(View.VISIBLE);
        } else {
            closeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the screen-capture request. Capture needs API 21 or higher, so older devices
        // fail with MOBILE_PHONE_NOT_SUPPORT_SCRN.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            c_2.a = "liveness-sdk";
            c5.a(((c_2.a) null).a.a("scrn_user_click_yes", bizToken, detectMode));
            permissionPending = false;
            if (Build.VERSION.SDK_INT >= 21) {
                g4.b.a.a(requestCode, resultCode, data, true);
                l3.a.a.a(previewSurface);
            } else {
                a(s4.MOBILE_PHONE_NOT_SUPPORT_SCRN, bizToken);
            }
        } else {
            c_2.a = "liveness-sdk";
            c5.a(((c_2.a) null).a.a("scrn_user_click_no", bizToken, detectMode));
            // Mode 1 makes recording mandatory. Declining shows a dialog that cannot be cancelled,
            // and confirming it fails the attempt.
            if (permissionMode == 1) { //强制用户录屏
                String message = getResources().getString(screenDialogMessageRes);
                String confirm = getResources().getString(screenDialogButtonRes);
                new AlertDialog.Builder(DistanceFlashFaceLivenessDetectActivity.this)
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionPending = false;
                                dialog.dismiss();
                                a(s4.SCRN_AUTHORIZATION_FAIL, bizToken);
                            }
                        })
                        .create()
                        .show();
            } else {
                // In the optional mode, declining continues without capture, and the window is
                // marked secure instead.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                permissionPending = false;
                l3.a.a.a(previewSurface);
            }
        }

        // This event is logged on every result, whether permission was granted or declined.
        c_2.a = "liveness-sdk";
        c5.a(((c_2.a) null).a.a("scrn_pass_permissions_detect", bizToken, detectMode));
    }

    @Override
    public void a() {


    }

    @Override
    public void onPause() {
        super.onPause();
        // While the screen-capture permission dialog is up, the pause comes from that dialog, so
        // it must not count as leaving the screen.
        if (permissionPending) {
            return;
        }
        // Config S2 selects whether leaving is detected in onPause or in onStop; only one of them
        // acts.
        if (!config.S2) {
            handleBackgroundExit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (config.S2) {
            handleBackgroundExit();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (detectFinished) {
            return;
        }

    }

    @Override
    public void a(byte[] byteData, int width, int height) {
        p3 frameRenderer = cameraView.renderer;
        // Flag p is set on every frame before the frame is handed to the renderer.
        frameRenderer.p.set(true);
        // NV21 帧缓冲区大小
        frameRenderer.q = new byte[width * height * 3 / 2];
        // Frames go to the renderer only while its counter o is below 2. The render request below
        // is still issued for every frame.
        if (frameRenderer.o < 2) {
            frameRenderer.a(byteData, width, height, null);
        }
        cameraView.requestRender();
    }

    public final void playDistancePrompt(f0 audioType) {
        // 语音类型序号 1-4 依次对应 向前、后退、慢慢靠近、保持不动
        int type = audioType.ordinal();
        // soundId stays -1 for any other ordinal, and then nothing is played.
        int soundId = -1;

        if (type == 1) {
            soundId = z4.a(DistanceFlashFaceLivenessDetectActivity.this).d(getResources().getString(R.string.key_distance_move_forward_m4a));
        } else if (type == 2) {
            soundId = z4.a(DistanceFlashFaceLivenessDetectActivity.this).d(getResources().getString(R.string.key_distance_move_back_m4a));
        } else if (type == 3) {
            soundId = z4.a(DistanceFlashFaceLivenessDetectActivity.this).d(getResources().getString(R.string.key_distance_approach_slowly_m4a));
        } else if (type == 4) {
            soundId = z4.a(DistanceFlashFaceLivenessDetectActivity.this).d(getResources().getString(R.string.key_distance_hold_still_m4a));
        }

        String soundFileName = null;
        String prependPath = null;
        if (type == 1) {
            soundFileName = getResources().getString(R.string.key_distance_move_forward_m4a);
        } else if (type == 2) {
            soundFileName = getResources().getString(R.string.key_distance_move_back_m4a);
        } else if (type == 3) {
            soundFileName = getResources().getString(R.string.key_distance_approach_slowly_m4a);
        } else if (type == 4) {
            soundFileName = getResources().getString(R.string.key_distance_hold_still_m4a);
        }
        // prependPath stays null when audioDir is empty, and then the player receives only the
        // sound id.
        if (!TextUtils.isEmpty(audioDir)) {
            prependPath = audioDir + "/" + soundFileName + ".m4a";
        }

        if (soundId != -1 && audioPlayer != null) {
            audioPlayer.a(soundId, prependPath);
        }
    }

    @Override
    public void a(boolean b) {
        offsetOpen = b;
        offsetFlag = b;
        // Turning offset off also clears the preview offset. Turning it on restores the configured
        // X0/Y0.
        if (!b) {
            eggView.setOffsetOpen(false);
            cameraView.setPreviewOffset(0, 0);
        } else {
            eggView.setOffsetOpen(true);
            cameraView.setPreviewOffset(config.X0, config.Y0);
        }
    }

    public void a(SurfaceTexture surfaceTexture) {
        previewSurface = surfaceTexture;


        sendUiMessage(100, new Bundle());
        // Permission mode 0 starts the preview here only if message 100 has already run, and then
        // sets previewStopped so the delayed start queued by message 100 is skipped. Otherwise
        // that delayed start opens the preview. Either way the preview is started once.
        if (permissionMode == 0) {
            if (cameraActive) {
                l3.a.a.a(previewSurface);
                previewStopped.set(true);
            }
        } else if (permissionMode == 1 && !u0.a((Context) this)) {
            a(s4.NO_AUDIO_RECORD_PERMISSION, bizToken);
        } else {
            g4 screenRecorder = g4.b.a;
            //检测屏幕录制权限
            if (screenRecorder.d == null && (!permissionRequested || permissionPending)) {
                if (!permissionRequested) {
                    c_2.a = "liveness-sdk";
                    c5.a(((c_2.a) null).a.a("scrn_enter_permissions_detect", bizToken, detectMode));
                    permissionRequested = true;
                    // permissionPending must be set before the request. The system dialog pauses
                    // the activity, and onPause skips the background exit while this flag is true.
                    permissionPending = true;
                    screenRecorder.a(this);
                }
                return;
            }
            // Reached when capture was already granted (d set) or after a completed request.
            // Recording is bound to this activity before the preview starts.
            screenRecorder.a(this);
            l3.a.a.a(previewSurface);
        }
    }

    public final void showTip(TextView tipsView, String tipsText, int color) {
        // An empty tip clears the text, but the color is still applied.
        if (TextUtils.isEmpty(tipsText)) {
            tipsView.setText("");
        } else {
            tipsView.setText(tipsText);
            // Only tips that are not blank after trimming are announced. Only the first announced
            // tip takes focus.
            if (accessibilityEnabled && !TextUtils.isEmpty(tipsText.trim())) {
                tipsView.announceForAccessibility(tipsText);
                if (firstAccessibilityAnnounce) {
                    firstAccessibilityAnnounce = false;
                    if (accessibilityEnabled) {
                        tipsView.requestFocus();
                        tipsView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }
        }
        tipsView.setTextColor(color);
    }


}
